package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.selnevo.kalyan.online.R

/** Messages and dialogs shared by the screens, and the app key the request bodies send. */
object SnackbarUtils {

    /** The app key sent with every request; set by the app's settings (system property "app.key"). */
    @JvmStatic
    fun appKey(): String = System.getProperty("app.key", "")

    @JvmStatic
    fun show(view: View, message: String) {
        // Plain messages use LENGTH_SHORT, while showError uses LENGTH_LONG so errors stay on
        // screen longer.
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * This does the same as show under another name.
     */
    @JvmStatic
    fun showSnackbar(view: View, message: String) = show(view, message)

    @JvmStatic
    fun showError(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** Shows [message] with an OK button that closes [finish]. */
    @JvmStatic
    fun showSuccess(context: Context, message: String, finish: Activity) {
        // The dialog is not cancelable, so neither back nor a touch outside closes it; only OK
        // dismisses it and finishes the activity.
        AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the activity finishes so it does not outlive the
                // activity's window.
                finish.finish()
            }.show()
    }

    /**
     * Asks the user to pick one of two choices, labelled [positiveBtnTitle] and [negativeBtnTitle];
     * the chosen button's listener runs and the dialog closes. The activity's title heads the
     * dialog unless [hideTitle].
     */
    @JvmStatic
    fun showConfirmDialog(
        activity: Activity,
        hideTitle: Boolean,
        positive: View.OnClickListener,
        negative: View.OnClickListener,
        positiveBtnTitle: String,
        negativeBtnTitle: String,
    ) {
        val builder = AlertDialog.Builder(activity)
        // activity.title is read when the dialog is built, so a later title change does not show.
        if (!hideTitle) builder.setTitle(activity.title)
        // getButton(which) hands the pressed button to the listener as its View.
        builder.setPositiveButton(positiveBtnTitle) { dialog, which -> positive.onClick((dialog as AlertDialog).getButton(which)) }
        builder.setNegativeButton(negativeBtnTitle) { dialog, which -> negative.onClick((dialog as AlertDialog).getButton(which)) }
        // The dialog stays cancelable, so back dismisses it without running either listener.
        builder.show()
    }

    /**
     * showSessionDialog, showChoiceDialog and showOptionDialog all forward unchanged to
     * showConfirmDialog.
     */
    @JvmStatic
    fun showSessionDialog(activity: Activity, hideTitle: Boolean, positive: View.OnClickListener, negative: View.OnClickListener, positiveBtnTitle: String, negativeBtnTitle: String) =
        showConfirmDialog(activity, hideTitle, positive, negative, positiveBtnTitle, negativeBtnTitle)

    @JvmStatic
    fun showChoiceDialog(activity: Activity, hideTitle: Boolean, positive: View.OnClickListener, negative: View.OnClickListener, positiveBtnTitle: String, negativeBtnTitle: String) =
        showConfirmDialog(activity, hideTitle, positive, negative, positiveBtnTitle, negativeBtnTitle)

    /**
     * isBackSnack is passed on as hideTitle.
     */
    @JvmStatic
    fun showOptionDialog(activity: Activity, isBackSnack: Boolean, yesButtonClickListener: View.OnClickListener, noButtonClickListener: View.OnClickListener, yes: String, no: String) =
        showConfirmDialog(activity, isBackSnack, yesButtonClickListener, noButtonClickListener, yes, no)

    /** Opens a WhatsApp chat with [phone]; without WhatsApp, says so on [view]. */
    @JvmStatic
    fun openWhatsApp(activity: Activity, phone: String, view: View) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$phone")))
        } catch (e: ActivityNotFoundException) {
            // We land here when no installed app can handle the view intent; the failure is shown
            // on view instead.
            show(view, activity.getString(R.string.whatsapp_not_installed))
        }
    }

    /** The subtype of [uri]'s MIME type ("mp4" for audio/mp4), else its file extension. */
    @JvmStatic
    fun getFileType(context: Context?, uri: Uri): String =
        context?.contentResolver?.getType(uri)?.substringAfter('/') ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
}
