/*
 * Shows a URL in a WebView inside a data-bound activity. On creation it applies the background
 * color from the companion's bgColorResId and passes the intent to CommWebViewModel. The view
 * model answers through viewEvents: LoadingUrl sets up the WebView and loads the page, and
 * BackClick pops back. The color is shared companion state set by startCommonWebActivity, so an
 * activity started any other way uses whichever value was set last. A JavaScript bridge named
 * feedback lets page scripts open the feedback screen through ARouter.
 */
package com.tormenix.common.ui.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.ColorRes
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.CommonWebActivityBinding
import com.tormenix.common.viewmodel.CommWebAction
import com.tormenix.common.viewmodel.CommWebEvent
import com.tormenix.common.viewmodel.CommWebViewModel
import com.tormenix.database.api.bean.TitleBean
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.launch

class CommonWebActivity : BaseViewDataActivity<CommWebViewModel>() {

    /**
     * This is assigned in addCreateEvent. While it is null, loadingUrl and the onDestroy cleanup
     * do nothing.
     */
    private var binding: CommonWebActivityBinding? = null

    /**
     * Loaded into the WebView in place of a page that fails to load.
     */
    private val errorHtml = "<html><body></body></html>"

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.common_web_activity, BR.state, getStateViewModel())
    }

    override fun initObserve() {
        lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it){
                    is CommWebEvent.BackClick->{
                        popBackStack()
                    }
                    is CommWebEvent.LoadingUrl->{
                        loadingUrl(it.url)
                    }
                }

            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding = getBinding()
        binding?.bgContent?.setBackgroundResource(bgColorResId)
        getStateViewModel()?.disposeIntent(CommWebAction.GetExtrasByIntent(intent))
    }



    private fun loadingUrl(url: String) {
        // Connectivity is read once per load. The result picks the cache mode below and decides
        // whether the network toast is shown.
        val networkAvailable = NetworkUtils.isConnected()
        binding?.commonWebView?.let {
            it.settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                cacheMode = if (networkAvailable) {
                    //有网络 优先使用缓存 无缓存则从网络加载
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                } else {
                    //无网络则有缓存加载 无缓存不加载
                    WebSettings.LOAD_CACHE_ONLY
                }
                // A wide viewport with overview mode fits the page to the screen width. Pinch zoom
                // works, but the on-screen zoom buttons stay hidden.
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            it.webViewClient = object : WebViewClient() {
                // This is the older, error-code form of the callback. It replaces the failed
                // content with errorHtml.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    view.loadData(errorHtml, "text/html", "UTF-8")
                }
            }
            // Page scripts reach JsFunction through the global name feedback.
            it.addJavascriptInterface(JsFunction(), "feedback")
            it.loadUrl(url)
        }
        if (!networkAvailable) {
            // The offline toast appears after loading starts, even when the page can still come
            // from the cache.
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        binding?.commonWebView?.let {
            it.clearHistory()
            it.clearFormData()
            // The cast assumes the WebView is still attached to a ViewGroup. The view is removed
            // from its parent before destroy is called.
            val parent = it.parent as ViewGroup
            parent.removeView(it)
            it.destroy()
        }
    }


    inner class JsFunction {

        @JavascriptInterface
        fun postMessage() {
            val op = ARouter.getInstance().build("/feedback/feedbackHomeActivity")
            op.navigation()
        }
    }

    inner class CommonWebConfig {
        /**
         * getString needs an activity instance, which is why this is an inner class. Its back
         * action pops the back stack.
         */
        val titleBean = TitleBean(getString(R.string.key_register)) {
            popBackStack()
        }
    }

    companion object {

        const val TITLE = "title"

        const val URL = "url"

        /**
         * This is a companion var; each start call sets it, and opens that pass no color get
         * the default.
         */
        @ColorRes
        var bgColorResId = R.color.color_fa

        /**
         * The color is stored on the companion, not in the intent extras, so it only affects the
         * CommonWebActivity created after this call.
         */
        fun startCommonWebActivity(
            context: Context,
            title: String,
            url: String,
            @ColorRes bgColorResId: Int? = null
        ) {
            val intent = Intent(context, CommonWebActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(URL, url)
                // A null color resets to the default color.
                this@Companion.bgColorResId = bgColorResId ?: R.color.color_fa
            }
            context.startActivity(intent)
        }
    }
}
