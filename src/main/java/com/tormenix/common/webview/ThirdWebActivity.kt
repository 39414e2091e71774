/*
 * Shows a web page whose URL comes from the launching intent's "OPEN_THIRD_EXPLAIN" extra.
 * onCreate sets up edge-to-edge drawing and status bar padding, then setWeb configures the WebView
 * with JavaScript, DOM storage and zoom, loads the URL and registers JsFunction for page scripts
 * under the name "feedback". Page scripts can call feedback.postMessage() to open the feedback
 * home screen through ARouter, or feedback.back() to close every open ThirdWebActivity.
 */
package com.tormenix.common.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.module.base.enableEdge
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter

class ThirdWebActivity : AppCompatActivity() {
    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        setContentView(R.layout.activity_fitbit_login)
        val cslContent = findViewById<ConstraintLayout>(R.id.csl_content)
        // Applies the status bar height as padding to the content container.
        CommonViewBindingAdapter.setPaddingStatusBarHeight(cslContent, true)
        setWeb()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWeb() {
        webView = findViewById(R.id.login_webview)
        webView?.apply {
            settings.apply {
                setJavaScriptEnabled(true)
                //启用数据库
                setDatabaseEnabled(true)
                //启用DOM Storage功能
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true) //支持缩放
                builtInZoomControls = true //显示缩放控件
                displayZoomControls = false
            }
            // If the extra is missing, nothing is loaded and the WebView stays blank.
            intent.getStringExtra("OPEN_THIRD_EXPLAIN")?.let { url ->
                LogUtils.d("third app explain : $url")
                loadUrl(url)
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets this WebView load each link the page navigates to,
                    // rather than handing it to another app.
                    return false
                }
            }
            requestFocus()
            // Methods of JsFunction marked @JavascriptInterface become callable from page
            // JavaScript as feedback.name(). The WebView calls them on its own background thread,
            // not on the main thread.
            addJavascriptInterface(JsFunction(), "feedback")
        }
    }

    inner class JsFunction {

        @JavascriptInterface
        fun postMessage() {
            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
        }

        @JavascriptInterface
        fun back() {
            // Walks the app's whole activity list and finishes every ThirdWebActivity instance,
            // not only this one.
            val activitys = ActivityUtils.getActivityList()
            activitys.forEach {
                if (it is ThirdWebActivity) {
                    it.finish()
                }
            }

        }
    }
}
