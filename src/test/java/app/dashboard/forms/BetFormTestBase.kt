package app.dashboard.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import backend.StubBackend
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.waitFor as waitUntilDone

/** Starts the stand-in backend with one signed-in user (wallet 500, bets 10..1000) and opens forms for game 7. */
abstract class BetFormTestBase {
    /**
     * One backend per test, started before and shut down after each test, so bets and wallets
     * never carry over.
     */
    val backend = StubBackend()
    lateinit var user: StubBackend.User

    @Before
    fun startBackend() {
        backend.start()
        // Bets of 10 to 1000 points; the wallet of 500 below is the tighter limit in most tests.
        backend.minBid = 10
        backend.maxBid = 1000
        user = StubBackend.User("501", "Asha", "9876543210", "a@example.com").apply { wallet = 500 }
        // Users are looked up by mobile number.
        backend.users[user.mobile] = user
        // commit rather than apply, so the id is on disk before the activity reads it in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", Context.MODE_PRIVATE).edit()
            .putString("userid", user.id).commit()
    }

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * status defaults to 1; the session tests pass 2 to open a form whose open session has ended.
     */
    fun <T : Activity> open(type: Class<T>, status: Int = 1): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "Morning Market")
            .putExtra("game_id", "7").putExtra("id", "12").putExtra("game_status", status)
        // setup() runs create, start and resume, so the form has already asked for its limits when
        // this returns.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Presses [which] button of the latest (AlertDialog) dialog. */
    fun choose(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // Idling runs whatever the click posted before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper deliver the backend's answers until [done] holds (at most 10 s). */
    fun waitUntil(done: () -> Boolean) = check(waitUntilDone(done)) { "timed out" }
}
