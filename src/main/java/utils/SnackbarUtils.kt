package utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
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

    /** The subtype of [uri]'s MIME type ("mp4" for audio/mp4), else its file extension. */
    @JvmStatic
    fun getFileType(context: Context?, uri: Uri): String =
        context?.contentResolver?.getType(uri)?.substringAfter('/') ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
}
