package com.selnevo.kalyan.online.presentation.feature.add_point

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.addpoint.handlers.MyBrowser
import app.binding.ActivityWebViewBinding
import com.selnevo.kalyan.online.R

/** Shows the page of the "url" extra; MyBrowser closes it with RESULT_OK when the page goes to google.com. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // The !! throws when the layout has no web_view.
        val webView = binding.root.findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        // MyBrowser gets the activity so it can finish it with RESULT_OK.
        webView.webViewClient = MyBrowser(this)
        // Without a "url" extra nothing loads and the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
