package testing

/**
 * Runs the main looper (and a waiting snackbar's turn) until [done] holds or ten seconds pass, and says whether it
 * holds ([done] is asked once a turn, so it may take what it checks): the backend stand-in answers on OkHttp's threads and Retrofit hands the answers to the main looper.
 */
fun waitFor(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    var holds = done()
    while (!holds && System.currentTimeMillis() < deadline) {
        Snackbars.settle()
        // A real pause lets OkHttp's threads answer; the looper's clock does not move them.
        Thread.sleep(5)
        holds = done()
    }
    return holds
}
