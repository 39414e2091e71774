/*
 * Binding adapters that load an HTML string or a URL into a WebView and do nothing when the bound
 * value is null. initWeb runs an init callback later through post, after a verbose log line.
 */
package com.tormenix.module.binding_adapter

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.LogUtils

object WebViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("setWebStr")
    fun setWebStr(webView: WebView, str: String?) {
        str?.apply { webView.loadDataWithBaseURL(null, this, "text/html", "utf-8", null) }
    }

    @JvmStatic
    @BindingAdapter("setWebUrl")
    fun setWebUrl(webView: WebView, url: String?) {
        url?.apply { webView.loadUrl(this) }
    }

    @JvmStatic
    @BindingAdapter("initWeb")
    fun initWeb(webView: WebView, initEvent: (WebView) -> Unit) {
        webView.post {
            LogUtils.v("initWeb")
            initEvent(webView)
        }
    }

}
