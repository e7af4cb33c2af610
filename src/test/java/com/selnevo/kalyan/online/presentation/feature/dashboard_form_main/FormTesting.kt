package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.StubBackend
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Snackbars
import testing.waitFor as waitUntilDone

/** What the game-form tests share: a signed-in user with a wallet on the stand-in backend, and waiting for answers. */
object FormTesting {

    /**
     * Each call puts a fresh user with id "77" under its mobile number, replacing any earlier one,
     * so a test sees one user only.
     */
    fun signIn(backend: StubBackend, wallet: Int): StubBackend.User {
        // Drops the snackbar manager left by an earlier test before this test can put up its first
        // snackbar.
        Snackbars.reset()
        val user = StubBackend.User("77", "Asha", "9876543210", "asha@example.com")
        user.wallet = wallet
        backend.users[user.mobile] = user
        // commit() writes before it returns, so a screen started right after already reads this
        // "userid".
        RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", 0).edit().putString("userid", user.id).commit()
        return user
    }

    fun intent(activity: Class<out Activity>, game: String, title: String, session: String): Intent =
        Intent(RuntimeEnvironment.getApplication(), activity).putExtra("game", game).putExtra("title", title)
            .putExtra("session", session)

    /** Lets the main looper deliver the backend's answers until [done] holds (at most ten seconds). */
    fun waitFor(done: () -> Boolean) {
        waitUntilDone(done)
        // Runs what was posted after the last check of done, so the answer's effects are on screen
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of the snackbar showing on [activity], or null. */
    fun snackbar(activity: Activity): String? = Snackbars.text(activity)
}

/** A game-form test's stand-in backend, started with a signed-in user holding [wallet] points and shut down after. */
abstract class FormTestBase(private val wallet: Int = 1000) {
    /**
     * A new server for each test, on a free port, since JUnit makes a new instance per test.
     */
    val backend = StubBackend()

    @Before
    fun setUp() {
        backend.start()
        FormTesting.signIn(backend, wallet)
    }

    @After
    fun tearDown() = backend.shutdown()
}
