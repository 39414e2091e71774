/*
 * Shows a web page, whose address comes in the "web_view_url" intent extra, below a title bar that
 * is set through data binding. initObserve reads the extra and passes a non-empty value to
 * loadingUrl. loadingUrl sets up the WebView's settings, its two clients and a JavaScript bridge,
 * then starts the load. While the page plays fullscreen content, the chrome client hides the
 * WebView and title bar and shows that content in a separate container. It keeps the content view
 * and its callback in two fields until the content is hidden. enableEdge draws the screen under
 * the system bars and pads it by their insets, and onDestroy detaches and destroys the WebView.
 */
package com.tormenix.module_eightelectrode.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.ActivityWebBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.WebViewModel

class WebActivity:BaseViewDataActivity<WebViewModel>()  {

    /**
     * Replaces the page whenever the WebViewClient reports a load error, so the WebView's own
     * error screen is never left showing.
     */
    private val errorHtml:String = "<html><body></body></html>"
    private var customView:View? = null //全局变量  用于存储 webView 的视图引用，当 webView 进入全屏模式时，将其视图保存在此变量中，以便后续退出全屏时使用
    private var customViewCallback:WebChromeClient.CustomViewCallback? = null //全局变量 用于 webChromeClient 中的视图隐藏

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout's config variable gets a WebConfig, which gives the title bar its text and
        // its back handler.
        return DataBindingConfig(R.layout.activity_web,0,null).addBindingParam(
            BR.config, WebConfig()
        )
    }
    override fun initObserve() {
        BarUtils.transparentStatusBar(this)    // 设置状态栏透明
        BarUtils.setStatusBarLightMode(this,true)
        // If the extra is missing or empty, nothing is loaded and the WebView stays blank.
        val url = intent.getStringExtra("web_view_url")
        url?.let {
            if(it.isNotEmpty()){
                loadingUrl(it)
            }
        }
    }

    private fun loadingUrl(url:String){
        // Connectivity is checked once for each load, and the result decides both the cache mode
        // and the toast at the end.
        val checkNetWork = NetworkUtils.isConnected()
        val binding:ActivityWebBinding? = getBinding()
        binding?.run {
            val webSettings = binding.commonWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            // When online, a cached copy is used if there is one, otherwise the page comes from
            // the network. When offline, only the cache is read, so a page that was never cached
            // cannot load.
            webSettings.setCacheMode(if (checkNetWork) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_CACHE_ONLY)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true

            // 设置 WebView 支持缩放
            webSettings.setSupportZoom(true)
            webSettings.setBuiltInZoomControls(true)
            // 不显示缩放控件
            webSettings.setDisplayZoomControls(false)

            binding.commonWebView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // This four-argument callback swaps the WebView's content for errorHtml each
                    // time it fires.
                    view.loadData(errorHtml, "text/html", "UTF-8")
                }
            }

            binding.commonWebView.webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    // Only one custom view is supported at a time. A second request is ended at
                    // once through its own callback, so the page is not left waiting.
                    if (customView != null) {
                        // 如果已经有自定义视图，那么直接隐藏 callback，因为不支持多个自定义视图
                        callback.onCustomViewHidden();
                        return;
                    }
                    customView = view;
                    customViewCallback = callback;

                    // 通知 activity 播放自定义全屏视频
                    binding.fullScreenContainer.addView(customView);
                    binding.fullScreenContainer.setVisibility(View.VISIBLE);
                    // The WebView and title bar are hidden so the custom view fills the screen,
                    // and the screen is then locked to landscape.
                    binding.commonWebView.setVisibility(View.GONE);
                    binding.clTitle.setVisibility(View.GONE)
                    setFullscreen(true);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                override fun onHideCustomView() {
                    // If no custom view is showing, nothing happens. Otherwise the normal layout
                    // comes back and the system chooses the orientation again.
                    customView?.let {
                        // 通知 activity 停止播放自定义全屏视频
                        binding.fullScreenContainer.removeView(it);
                        customView = null;
                        binding.fullScreenContainer.setVisibility(View.GONE);
                        binding.commonWebView.setVisibility(View.VISIBLE);
                        binding.clTitle.setVisibility(View.VISIBLE)
                        setFullscreen(false);
                        requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }
            }
            // Page scripts reach JsFunction as window.feedback.
            binding.commonWebView.addJavascriptInterface(JsFunction(),"feedback")
            binding.commonWebView.loadUrl(url)
        }

        if (!checkNetWork) {
            // The toast still shows when the binding is null and no load was started.
            ToastUtil.showCenterMsg(com.tormenix.common.R.string.key_networkException_popup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val binding:ActivityWebBinding? = getBinding()
        binding?.run {
            val webView = binding.commonWebView
            if (webView != null) {
                webView.clearHistory()
                webView.clearFormData()
                // The WebView is removed from its parent before destroy(), so the view tree no
                // longer holds it.
                val parent = webView.parent
                (parent as ViewGroup).removeView(webView)
                webView.destroy()
            }
        }
    }

    private fun setFullscreen(fullscreen: Boolean) {
    }

    override fun enableEdge() {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window,false)
        window.navigationBarColor = Color.WHITE
        // Top padding is never added, so content sits under the status bar, which initObserve
        // makes transparent. In landscape, padding goes on the right and bottom. In portrait, only
        // the bottom is padded. The insets are returned without being consumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { v: View, insets: WindowInsetsCompat ->
            setStatusMode()
            val orientation = resources.configuration.orientation
            val systemInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                v.setPadding(0, 0, systemInsets.right, systemInsets.bottom)
            } else {
                v.setPadding(0, 0, 0, systemInsets.bottom)
            }
            insets
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val attrs = window.attributes
            // On Android P and later, this lets the window extend into a display cutout along the
            // screen's short edges.
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    inner class JsFunction{
        @JavascriptInterface
        fun postMessage(){
            ARouter.getInstance().build("/feedback/feedbackHomeActivity")
                .navigation()
        }
    }

    inner class WebConfig{
        val titleEntity:TitleEntity
        init {
            // This is built in init because getString needs the activity, and WebConfig is an
            // inner class so it can reach the activity.
            titleEntity = TitleEntity(
                getString(R.string.key_bodycomposition_tutorial),
                backListener = View.OnClickListener {
                    popBackStack()
                })
        }
    }
}
