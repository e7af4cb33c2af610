/*
 * Checks how WebViewActivity's WebViewClient treats redirects; open() starts the screen with a url
 * extra and confirms the page loaded it. A redirect to a Google host, even one written in mixed
 * case, finishes the screen with RESULT_OK. Hosts that only contain the word keep the page open.
 */
package app.addpoint

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.add_point.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun open(): Pair<WebViewActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "https://pay.example.test/start")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        assertEquals("https://pay.example.test/start", shadowOf(webView).lastLoadedUrl)
        return activity to webView
    }

    @Test
    fun redirectToGoogleSubdomainFinishesWithOk() {
        val (activity, webView) = open()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.Google.com/?status=done")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun otherHostsKeepThePageOpen() {
        val (activity, webView) = open()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://notgoogle.com/")
        // The first host ends in google.com with no dot before it, and the second begins with
        // google.com; neither counts as a Google host.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://google.com.example.test/")
        assertFalse(activity.isFinishing)
    }
}
