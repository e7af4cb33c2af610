package app.addpoint

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.StubBackend
import com.razorpay.Checkout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Snackbars
import testing.waitFor as waitUntilDone

/** What the add-point tests share: a signed-in user on the stand-in backend, and ways to wait and read messages. */
open class AddPointScreens {

    /**
     * JUnit builds a new instance for each test, so every test gets its own backend.
     */
    val backend = StubBackend()
    lateinit var user: StubBackend.User

    fun startBackend() {
        // Reset first, so no snackbar text from an earlier test is read.
        Snackbars.reset()
        backend.start()
        // Cleared so that waits on Checkout.current see only this test's checkout.
        Checkout.current = null
        user = StubBackend.User("501", "Asha", "9876500001", "asha@example.test")
        backend.users[user.mobile] = user
        // These keys form the signed-in user the screens read. commit() writes before returning,
        // so the values are in place before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", 0).edit()
            .putString("userid", user.id).putString("mobile", user.mobile).putString("user_name", user.firstName)
            .putString("email", user.email).commit()
    }

    /** Runs the main looper (and a waiting snackbar's turn) until [condition] holds (answers arrive from OkHttp's threads). */
    fun waitFor(condition: () -> Boolean) = assertTrue(waitUntilDone(condition))

    fun snackbarText(activity: Activity): String? = Snackbars.text(activity)

    fun find(view: View, id: Int): TextView? {
        if (view.id == id && view is TextView) return view
        // Children are searched last to first, so the most recently added match wins, such as the
        // newest snackbar.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The user's focus in a field (Robolectric's activity keeps its own current focus). */
    fun focus(activity: Activity, view: View) {
        view.requestFocus()
        shadowOf(activity).setCurrentFocus(view)
    }

    /**
     * Only the last alert still showing counts, so dismissed alerts are skipped.
     */
    fun latestAlert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    fun pressOk() {
        latestAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the click's effects, such as dismissing or finishing, before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun alertText(): String? = latestAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()
}
