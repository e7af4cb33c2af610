package app.settings

import androidx.lifecycle.Observer

/** Observes a LiveData with a function; [id] tells the call sites apart. */
class FunctionWrapper<T>(val id: Int, val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        // id plays no part here; every value goes to function.
        function(value)
    }
}
