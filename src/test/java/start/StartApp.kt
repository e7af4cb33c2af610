// The host's part of starting the app: runs it in Robolectric with the backend stand-in, launches the launcher screen
// (or the activity named by -Dscreen=...) and prints what the screen shows. Not a test: run it with -Dtest=StartApp.
package start

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Started first, so its base-URL property is set before the activity makes any request.
        val backend = StubBackend().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val screen = System.getProperty("screen").orEmpty()
            // Without -Dscreen the package's launcher activity is used; the !! fails if there is
            // none.
            val name = if (screen.isEmpty()) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
            } else {
                // Matches a full class name or one ending in "." plus the given name; first throws
                // when no activity matches.
                app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
                    .map { it.name }.first { it == screen || it.endsWith(".$screen") }
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            println("== ${app.applicationInfo.loadLabel(app.packageManager)}: $name (backend at ${backend.url()})")
            show(activity.window.decorView)
        } finally {
            backend.shutdown()
        }
    }

    private fun show(view: View) {
        // An invisible view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // EditText and Button extend TextView, so they must be matched first; an empty EditText
        // prints its hint inside the brackets.
        when (view) {
            is EditText -> println("[${view.text.ifEmpty { view.hint ?: "" }}]")
            is Button -> println("<${view.text}>")
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
