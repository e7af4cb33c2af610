package app.auth.signup

import androidx.lifecycle.LiveDataScope
import app.data.AppRepository
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse

// Sends the sign-up request and emits the server's response to the live data.
class SignUpCoroutine(
    private val repository: AppRepository,
    private val requestBody: SignUpRequestBody
) {
    /**
     * Emits exactly one value per call; an exception thrown by signUp propagates to the caller and
     * nothing is emitted.
     */
    suspend fun run(scope: LiveDataScope<SignUpResponse>) {
        val response = repository.api.signUp(requestBody)
        // emit suspends until the value is dispatched to the LiveData's observers on the main
        // thread.
        scope.emit(response)
    }
}
