/*
 * Shows a web page in a WebView, taking its URL from the launching intent's "OPEN_THIRD_EXPLAIN"
 * extra, with JavaScript, DOM storage and pinch zoom enabled. Page script can call back into the
 * app through an object named "feedback", which either opens the feedback screen or closes these
 * activities.
 */
package com.tormenix.health.ui.activitys.migrate

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.health.R

class ThirdWebActivity: AppCompatActivity() {

    var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fitbit_login)
        setWeb()
    }

    private fun setWeb() {
        webView = findViewById(R.id.login_webview)

        webView?.apply {
            //允许JavaScript执行
            settings.javaScriptEnabled = true
            settings.databaseEnabled = true
            //允许DOM Storage
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT;
            settings.useWideViewPort=true
            settings.loadWithOverviewMode = true;
            settings.setSupportZoom(true);
            // 设置出现缩放工具
            settings.setBuiltInZoomControls(true);
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);
            // Nothing is loaded when the extra is missing, so the WebView stays blank.
            intent.getStringExtra("OPEN_THIRD_EXPLAIN")?.let{
                LogUtils.d("third app explain : " + it)
                loadUrl(it)
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false lets the WebView load every link itself instead of handing
                    // it to another app.
                    return false
                }
            }
            requestFocus()
            addJavascriptInterface(JsFunction(), "feedback")
        }

    }

    inner class JsFunction {
        @JavascriptInterface
        fun postMessage(){
            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
        }
        @JavascriptInterface
        fun back(){
           // Finishes every open ThirdWebActivity, not only this one, so stacked instances all
           // close together.
           for (activity in ActivityUtils.getActivityList()){
               if (activity is ThirdWebActivity){
                   activity.finish()
               }
           }
        }

    }

}
