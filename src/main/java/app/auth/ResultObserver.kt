package app.auth

import app.settings.FunctionWrapper

/** The sign-up files' name for FunctionWrapper, with its arguments in their order. */
fun <T> ResultObserver(function: (T) -> Unit, id: Int) = FunctionWrapper(id, function)
