/*
 * Shows a web page whose URL and title come from the launching intent's extras under web_view_url
 * and web_view_title. initObserve keeps the data binding, turns on JavaScript and script-opened
 * windows, disables the cache, installs mWebViewClient and exposes JsCallJava to page scripts,
 * then loads the URL. mWebViewClient reads the stored binding to hide the WebView when the main
 * page fails, and a script calling authorizationSuccess closes the activity.
 */
package com.tormenix.common.ui.activity

import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.hjq.language.MultiLanguages
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.ActivityNormalWebBinding
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.getAppLocale

class NormalWebActivity : BaseViewDataActivity<NormalWebViewModel>() {
    override fun initViewModel() {
        super.initViewModel()
        // Applies the locale returned by getAppLocale to the app once the base view model setup
        // has run.
        MultiLanguages.setAppLanguage(this,getAppLocale())
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_normal_web,
            BR.state,
            stateViewModel
        )
    }

    /**
     * Stays null until initObserve assigns it; the client callbacks use safe calls, so an error
     * reported before then changes nothing.
     */
    var binding: ActivityNormalWebBinding? =null
    override fun initObserve() {
        binding = getBinding()
        binding?.run {
            webview.run {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webViewClient = mWebViewClient
                // Page scripts reach JsCallJava through a global object named interactionMethod,
                // and only its @JavascriptInterface methods can be called from them.
                this.addJavascriptInterface(JsCallJava(), "interactionMethod")
                settings.javaScriptCanOpenWindowsAutomatically = true
            }
            imgBack.setOnClickListener {
                finish()
            }
        }
        // Without extras nothing is loaded and the title keeps its layout text; a missing key
        // falls back to an empty string.
        val dataBundle = intent.extras
        if (dataBundle != null ){
            val webTitle = dataBundle.getString("web_view_title","")
            val url = dataBundle.getString("web_view_url","")
            // An empty URL skips loading, but the title is still set, so a bundle without
            // web_view_title clears it.
            if (url.isNotEmpty()){
                binding?.webview?.loadUrl(url)
            }
            binding?.webTitle?.text = webTitle
        }
    }

    val mWebViewClient: WebViewClient = object : WebViewClient() {

        // Older-API overload; both onReceivedError overloads hide the page on a main-page load failure.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            binding?.webview?.visibility = View.INVISIBLE
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Subresource failures, such as a missing image, leave the page visible; only a failed
            // main document hides the WebView.
            if (request.isForMainFrame) {
                binding?.webview?.visibility = View.INVISIBLE
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
        }
    }
    private fun setTopColor() {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }
    inner class JsCallJava {
        @JavascriptInterface
        fun login(action:String?,token:String?) {
        }

        @JavascriptInterface
        fun sendCode(code:String) {
        }
        @JavascriptInterface
        fun authorizationSuccess(action: String ?, token: String?){
            // Both arguments are ignored; the call only finishes the hosting activity.
            this@NormalWebActivity.finish()
        }
    }
}
