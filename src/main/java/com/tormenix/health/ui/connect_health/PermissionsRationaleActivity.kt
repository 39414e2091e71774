/*
 * Hosts a screen that loads a fixed web page into the layout's WebView and shows the page's own
 * title in the header. onCreate first styles the status bar, then lets the base class build the
 * data-bound layout, and only then calls setWeb, which needs that layout's views. The bound
 * PermissionsRationaleConfig supplies a title entity whose back action closes the screen.
 */
package com.tormenix.health.ui.connect_health

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.BarUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig

class PermissionsRationaleActivity : BaseViewDataActivity<PermissionsRationaleViewModel>() {

    /**
     * The only page this screen loads; setWeb passes it to loadUrl once per onCreate.
     */
    private val webUrl: String = "https://company.example/pages/privacy-policy"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made transparent and given dark (light-mode) icons before
        // super.onCreate runs.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the webview from the bound layout can be found; if the view
        // is missing, setWeb does nothing.
        setWeb()

    }


    /**
     * Binds the layout with stateViewModel as BR.state and a fresh PermissionsRationaleConfig as
     * BR.config, whose title starts empty until the page reports its title.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_health_connect_permissions_rationale, BR.state, stateViewModel)
            .addBindingParam(BR.config, PermissionsRationaleConfig())

    }


    private fun setWeb(){
        val mWebView = findViewById<WebView>(R.id.webview)
        // Without a webview in the layout, no settings, clients or load are applied.
        if (mWebView != null) {
            val webSettings = mWebView.getSettings()
            webSettings.setJavaScriptEnabled(true)
            webSettings.setDatabaseEnabled(true)
            webSettings.setDomStorageEnabled(true)
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
            // Wide viewport together with overview mode lets a page that declares a wide layout
            // open zoomed out to fit the screen width.
            webSettings.setUseWideViewPort(true)
            webSettings.setLoadWithOverviewMode(true)

            webSettings.setSupportZoom(false)

            webSettings.setBuiltInZoomControls(false)

            webSettings.setDisplayZoomControls(false)


            // The clients below are assigned in the same call, right after the load is requested.
            mWebView.loadUrl(webUrl)

            // 设置WebView的页面加载监听
            mWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // 交由WebView自身加载，不跳转外部浏览器
                    return false
                }
            }
            // 设置WebView的WebChromeClient监听，用于页面标题等信息的变化
            mWebView.webChromeClient = object : WebChromeClient() {
                // Each title the page reports overwrites the header text; a null title clears it
                // to an empty string.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    val titleView = findViewById<AppCompatTextView>(R.id.tv_include_title)
                    titleView?.text = title ?: ""
                }
            }
            // 设置WebView可以获取焦点
            mWebView.requestFocus()
        }
    }


    /**
     * The screen observes nothing from its view model.
     */
    override fun initObserve() {

    }



    /**
     * Bound as BR.config. Its title entity starts with an empty title, and its back action finishes
     * the activity.
     */
    inner class PermissionsRationaleConfig {
        /**
         * Empty title text at first; the back action calls finish on the enclosing activity.
         */
        val titleEntity: TitleEntity = TitleEntity("") {
            finish()
        }
    }

}
