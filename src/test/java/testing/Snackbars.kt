package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reading snackbars in tests. Material's SnackbarManager is one instance for the whole test JVM and shows one snackbar
 * at a time: a new one waits until the one showing has run its exit animation, which only runs as the paused main
 * looper's clock moves on. A record left from an earlier test (its animation tied to a looper that test reset) would
 * keep every later snackbar waiting, so each test starts with a fresh manager. The manager holds a waiting snackbar
 * only weakly, so a collection can drop it before its turn: each read drops the manager too, so that the next snackbar
 * is shown at once instead of waiting behind the one read.
 */
object Snackbars {
    /**
     * Reached by name through reflection; its fields are opened with setAccessible.
     */
    private val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")

    private fun field(name: String) = manager.getDeclaredField(name).apply { isAccessible = true }

    /** Drops the manager left by an earlier test; call before the test's first snackbar. */
    fun reset() = field("snackbarManager").set(null, null)

    /** Runs the main looper, and its clock while a snackbar waits to be shown (bounded). */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // No manager means no snackbar since the last reset, so nothing can be waiting.
        val instance = field("snackbarManager").get(null) ?: return
        var steps = 0
        // At most 40 × 50 ms = 2 s of looper clock for the showing snackbar's exit animation.
        while (field("nextSnackbar").get(instance) != null && steps++ < 40) looper.idleFor(Duration.ofMillis(50))
        looper.idle()
    }

    /**
     * The text of the last snackbar put up on [activity] while the queue settles (one on its way: up to 1 s), else of
     * the newest one showing, or null. It is caught as it is added: a snackbar that a late answer to an earlier screen
     * puts up would dismiss this one from the screen. The snackbar read stays showing until its time runs out.
     */
    fun text(activity: Activity): String? {
        val content: ViewGroup = activity.findViewById(android.R.id.content)
        var added: String? = null
        // Set before settling, so a snackbar added while the queue runs is caught even if it is
        // removed again.
        content.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { textOf(child)?.let { added = it.text.toString() } }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        settle()
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        // At most 20 × 50 ms = 1 s for a snackbar still on its way.
        while (added == null && find(content) == null && steps++ < 20) looper.idleFor(Duration.ofMillis(50))
        content.setOnHierarchyChangeListener(null)
        // Dropping the manager after the read lets the next snackbar show at once.
        return (added ?: find(content)?.text?.toString()).also { reset() }
    }

    private fun textOf(view: View): TextView? = view.findViewById(com.google.android.material.R.id.snackbar_text)

    /** Snackbars are added to the content view (no layout here has a CoordinatorLayout); the newest is last. */
    private fun find(content: ViewGroup): TextView? =
        (content.childCount - 1 downTo 0).firstNotNullOfOrNull { textOf(content.getChildAt(it)) }
}
