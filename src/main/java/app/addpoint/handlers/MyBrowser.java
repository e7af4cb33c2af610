/*
 * Intercepts every navigation in the payment WebView, logs each URL, and closes the activity with
 * RESULT_OK once a URL's host is google.com or one of its subdomains.
 */
package app.addpoint.handlers;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnevo.kalyan.online.presentation.feature.add_point.WebViewActivity;
import nb.Intrinsics;

import java.util.Locale;

public final class MyBrowser extends WebViewClient {
        public final WebViewActivity activity;

        public MyBrowser(WebViewActivity webViewActivity) {
            this.activity = webViewActivity;
        }

        @Override // android.webkit.WebViewClient
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.e(view, "view");
            Intrinsics.e(url, "url");
            Log.e("TAG", url);
            // Close the page with an OK result once the redirect reaches google.com
            if (isGoogleHost(url)) {
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
            // Returning true for every URL stops the WebView from loading any link itself, whether
            // or not the host matched.
            return true;
        }

        private static boolean isGoogleHost(String url) {
            String host = Uri.parse(url).getHost();
            if (host == null) {
                return false;
            }
            String lower = host.toLowerCase(Locale.ROOT);
            return lower.equals("google.com") || lower.endsWith(".google.com");
        }
    }
