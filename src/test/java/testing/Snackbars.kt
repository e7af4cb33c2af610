package testing

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reading snackbars in tests. Material's SnackbarManager is one instance for the whole test JVM and shows one snackbar
 * at a time: a new one waits until the one showing has run its exit animation, which only runs as the paused main
 * looper's clock moves on. A record left from an earlier test (its animation tied to a looper that test reset) would
 * keep every later snackbar waiting, so each test starts with a fresh manager.
 */
object Snackbars {
    private val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")

    private fun field(name: String) = manager.getDeclaredField(name).apply { isAccessible = true }

    /** Drops the manager left by an earlier test; call before the test's first snackbar. */
    fun reset() = field("snackbarManager").set(null, null)

    /** Runs the main looper, and its clock while a snackbar waits to be shown (bounded). */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val instance = field("snackbarManager").get(null) ?: return
        var steps = 0
        while (field("nextSnackbar").get(instance) != null && steps++ < 40) looper.idleFor(Duration.ofMillis(50))
        looper.idle()
    }

    /** The text of the snackbar showing on [activity] once the queue has settled (one on its way: up to 1 s), or null. */
    fun text(activity: Activity): String? {
        settle()
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        while (find(activity) == null && steps++ < 20) looper.idleFor(Duration.ofMillis(50))
        return find(activity)?.text?.toString()
    }

    private fun find(activity: Activity): TextView? =
        activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text)
}
