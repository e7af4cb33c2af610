package utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Messages and dialogs shared by the screens, and the app key the request bodies send. */
object SnackbarUtils {

    /** The app key sent with every request; set by the app's settings (system property "app.key"). */
    @JvmStatic
    fun appKey(): String = System.getProperty("app.key", "")

    @JvmStatic
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
