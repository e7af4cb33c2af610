package com.selnevo.kalyan.online.presentation.feature.add_point

/** A backend answer as the add-point screens observe it: loading, the answer, or an error message. */
sealed class NetworkResult<T>(open val data: T?, val message: String?) {
    class Success<T>(override val data: T) : NetworkResult<T>(data, null)
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    /**
     * Loading carries neither data nor message, while Error may carry data alongside its message.
     */
    class Loading<T> : NetworkResult<T>(null, null)
}
