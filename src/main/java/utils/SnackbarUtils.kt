package utils

import android.content.ContentResolver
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

    /** The type of a file: the extension of its MIME type for a content URI, else the extension of its path. */
    @JvmStatic
    fun getFileType(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(java.io.File(uri.path ?: "")).toString())
        }
}
