/*
 * Shows a web page in a WebView, with a back button that closes the screen, after applying
 * edge-to-edge layout, a light status bar and the app's language. The page is loaded only when a
 * network check passes; otherwise a toast is shown and the WebView stays empty. Page script
 * reaches the activity through a bridge object, and a failed main-frame load makes the WebView
 * invisible.
 */
package com.tormenix.bodyscale.ui.web

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.hjq.language.MultiLanguages
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ActivityFullWebBinding
import com.tormenix.module.base.enableEdge
import com.tormenix.module.utils.getAppLocale
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil

class FullWebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullWebBinding
    /**
     * A main-frame failure hides the page. INVISIBLE keeps its layout space. The request-based
     * callbacks also fire for subresources, so they only act on main-frame requests.
     */
    val mWebViewClient: WebViewClient = object : WebViewClient() {
        // This older callback has no request details, so any error it reports hides the page.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            binding.webview.visibility = View.INVISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) binding.webview.visibility = View.INVISIBLE
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (request?.isForMainFrame == true) binding.webview.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The binding must exist before the listeners and WebView settings below touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_web)
        MultiLanguages.setAppLanguage(this, getAppLocale())
        binding.ivBack.setOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = mWebViewClient
        // Script on the page calls these methods on an object named interactionMethod; JavaScript
        // must be enabled, as set above, for the bridge to be reachable.
        binding.webview.addJavascriptInterface(JsCallJava(), "interactionMethod")
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        val checkFlag = NetWorkUtils.isNetworkAvailable(this)
        if (!checkFlag) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        } else {
            binding.webview.loadUrl("https://challenge.example/")
        }
    }

    /**
     * Switches the status bar from translucent to an opaque colorPrimary fill; the
     * system-bar-background flag is needed for statusBarColor to take effect.
     */
    private fun setTopColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Bridge methods run on a WebView background thread, not the main thread; authorizationSuccess
     * closes the activity and ignores both of its arguments.
     */
    inner class JsCallJava {
        @JavascriptInterface
        fun authorizationSuccess(action: String?, token: String?) {
            this@FullWebActivity.finish()
        }

        @JavascriptInterface
        fun login(action: String?, token: String?) {}

        @JavascriptInterface
        fun sendCode(code: String) {}
    }


}
