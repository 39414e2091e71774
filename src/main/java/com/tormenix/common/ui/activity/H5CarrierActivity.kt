/*
 * Hosts a WebView page whose address arrives as the "load_url" extra and is handed to the view
 * model as a ReceiveLoadUrl action, with the WebView configured through the H5CarrierConfig object
 * given to data binding. A loading dialog opens once the activity is started and stays open until
 * page script calls feedback.hideLoading. That call also sets progress to 100, which then stops
 * onReceivedError and onResume from switching to the error state. Page script reaches native code
 * through the JsFunction bridge, while native code calls back into the page with
 * evaluateJavascript for back presses and user info. Fullscreen view state is kept in H5Element's
 * customView fields, which showCustomView sets and which initObserve and onDestroy clear.
 */
package com.tormenix.common.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.language.MultiLanguages
import com.hjq.permissions.XXPermissions
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.base.BasePermissionActivity
import com.tormenix.common.beans.PermissionBean
import com.tormenix.common.databinding.ActivityH5CarrierBinding
import com.tormenix.common.dialog.PermissionDialog
import com.tormenix.common.functions.Optimization4Function
import com.tormenix.common.ui.customize.ErrorStateView
import com.tormenix.common.utils.WebViewKeyboardUtils
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.common.viewmodel.H5CarrierAction
import com.tormenix.common.viewmodel.H5CarrierViewModel
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.EmailUtils
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage

import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSize

class H5CarrierActivity : BasePermissionActivity<H5CarrierViewModel>() {
    private val msgLoadingDialog: MsgLoadingDialog by lazy { MsgLoadingDialog(this) }

    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
            // Confirming at once lets a script alert() return without any dialog, and returning
            // true tells the WebView the alert was handled.
            result.confirm()
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            LogUtils.v(newProgress)
        }

        // Fullscreen requests from the page, such as video, go to showCustomView, which keeps only
        // one view at a time.
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            showCustomView(view, callback)
        }

        override fun onHideCustomView() {
            hideCustomView()
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.v(url)
            val flag = false
            //邮箱链接交给系统邮箱处理
            if (url.startsWith("mailto:")) {
                val emailAddress = url.substring(
                    7,
                    url.length
                )
                EmailUtils.routeSystemEmail(this@H5CarrierActivity, emailAddress)
            }
            // True is returned for every URL unless loadUrl throws: http and https addresses are
            // loaded again in this same WebView, and any other scheme, mailto included, is not
            // loaded here.
            return try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url)
                }
                true
            } catch (e: Exception) {
                flag
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            LogUtils.v(error?.errorCode, error?.description)
            //已经加载了100%后,之后的出错不处理
            if (null != H5Element.customView) return
            if (getStateViewModel()?.pageProgress?.value == 100) return
            // When the device is online, errors are only logged and the error state is not shown.
            if (!NetworkUtils.isConnected()) {
                getStateViewModel()?.disposeAction(H5CarrierAction.ChangeErrorState)
            }
        }
    }

    private fun showLoading() {
        LogUtils.v("showLoading")
        // Skips a second show, and any show once the activity is destroyed.
        if (msgLoadingDialog.isShowing || isDestroyed) return
        msgLoadingDialog.showLoading()
    }

    private fun hideLoading() {
        if (!msgLoadingDialog.isShowing) return
        msgLoadingDialog.dismiss()
    }

    private fun isTrustedOrigin(pageUrl: String?): Boolean {
        val loadUrl = getStateViewModel()?.loadUrl?.value ?: return false
        val page = Uri.parse(pageUrl ?: return false)
        val origin = Uri.parse(loadUrl)
        return page.host != null && page.scheme == origin.scheme && page.host == origin.host && page.port == origin.port
    }

    override fun onDestroy() {
        if ((getBinding() as ActivityH5CarrierBinding?)?.wvActivityCarrier != null) {
            // removeAllCookies with a null callback clears the app-wide WebView cookie store, not
            // only this page's cookies.
            CookieManager.getInstance().removeAllCookies(null)
        }
        super.onDestroy()
        msgLoadingDialog.dismiss()
        // These fields are static, so they are cleared here to keep a later instance from seeing
        // this page's fullscreen view.
        H5Element.customView = null
        H5Element.customViewCallback = null
    }

    private var healthAppViewModel: HealthAppViewModel? = null
    override fun initViewModel() {
        super.initViewModel()
        // Application-scoped, so appUserInfo read in getUserInfo is shared with other screens.
        healthAppViewModel = getApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as state and a new H5CarrierConfig as config, which holds
        // initWeb, the retry callback and backEvent.
        return DataBindingConfig(R.layout.activity_h5_carrier, BR.state, getStateViewModel())
                .addBindingParam(BR.config, H5CarrierConfig())
    }

    override fun initObserve() {
        // Reset before the page loads, so neither the fullscreen guards nor the error guards see a
        // view left from before.
        H5Element.customView = null
        H5Element.customViewCallback = null
        // lifecycleScope cancels this coroutine on destroy, so a page that ends before STARTED
        // never shows the dialog.
        lifecycleScope.launch {
            //页面可见时展示加载框，由H5调用hideLoading关闭
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                showLoading()
            }
        }
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        AutoSize.autoConvertDensityOfGlobal(this)  //xml转换为java对象，并转化
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In the network-error state, back keeps its normal behaviour; otherwise the key is
            // consumed and the page's onKeyUpBack gets the current time in milliseconds as a
            // string.
            if (getStateViewModel()?.errorState?.value == ErrorStateView.ErrorState.NetError) {
                super.onKeyUp(keyCode, event)
            } else {
                runOnUiThread {
                    (getBinding() as ActivityH5CarrierBinding?)?.wvActivityCarrier?.evaluateJavascript("javascript:onKeyUpBack('${TimeUtils.getNowMills()}')") {
                        //js call java
                        LogUtils.v(it)
                    }
                }
                true
            }
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Inner class so its lambdas can reach this activity's clients, bridge and view model.
     */
    inner class H5CarrierConfig {
        /**
         * Attaches the two clients, turns on script, DOM storage and zoom without on-screen zoom
         * buttons, allows content debugging only in debug builds, and registers JsFunction under
         * the name "feedback".
         */
        val initWeb: (WebView) -> Unit = {
            it.webChromeClient = webChromeClient
            it.webViewClient = webViewClient

            //--------------- WebSettings---SwitchOnFF StartTime ---------------
            val webSettings: WebSettings? = it.settings
            webSettings?.javaScriptEnabled = true //设置支持js,默认是false
            webSettings?.databaseEnabled = true //数据库
            webSettings?.domStorageEnabled = true
            webSettings?.cacheMode = WebSettings.LOAD_DEFAULT //设置缓存
            webSettings?.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
            webSettings?.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
            webSettings?.setSupportZoom(true) //支持缩放
            webSettings?.builtInZoomControls = true //启用内置缩放
            webSettings?.displayZoomControls = false //隐藏h5的缩放按钮,但缩放功能可用
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            //--------------- WebSettings---SwitchOnFF EndTime ---------------

            it.requestFocus()
            it.addJavascriptInterface(JsFunction(), "feedback")
        }

        val errorStateCallback = object : ErrorStateView.ErrorStateCallback {
            // Returns true only when online and a loadUrl has been stored, after dispatching that
            // URL again; offline it shows the network toast and returns false.
            override fun retry(currentState: ErrorStateView.ErrorState): Boolean {
                if (NetworkUtils.isConnected()) {
                    getStateViewModel()?.loadUrl?.value?.let {
                        getStateViewModel()?.disposeAction(H5CarrierAction.ReceiveLoadUrl(it))
                        return true
                    }
                } else {
                    ToastUtil.showCenterMsg(StringUtils.getString(R.string.key_networkException_popup))
                }
                return false
            }
        }

        fun backEvent() {
            popBackStack()
        }
    }

    override fun addCreateEvent() {
        super.addCreateEvent()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Without this extra no ReceiveLoadUrl is dispatched here.
        intent?.getStringExtra("load_url")?.let {
            getStateViewModel()?.disposeAction(H5CarrierAction.ReceiveLoadUrl(it))
        }
        // Stays "" when absent; getUserInfo sends it to the page as pageType.
        intent?.getStringExtra("page_type")?.let {
            routePageType = it
        }
        val contentView = findViewById<View>(android.R.id.content)
        // Built on the root content view; the instance is not kept in a field.
        WebViewKeyboardUtils(contentView)
    }

    private var routePageType: String = ""

    override fun onResume() {
        super.onResume()
        // Same checks as onReceivedError: skipped while fullscreen or once progress is 100, and
        // only offline switches to the error state.
        if (null == H5Element.customView) {
            if (getStateViewModel()?.pageProgress?.value != 100) {
                if (!NetworkUtils.isConnected()) {
                    getStateViewModel()?.disposeAction(H5CarrierAction.ChangeErrorState)
                }
            }
        }
        // Runs checkCameraOrPhoto(6) again on every resume and passes its result to dialogDismiss.
        dialogDismiss(Optimization4Function.checkCameraOrPhoto(6))
    }

    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        LogUtils.v(view, H5Element.customView, H5Element.customViewCallback)
        // A null view is ignored.
        if (null == view) return
        if (null != H5Element.customView) {
            // A second request while one view is held is told right away that it was hidden, so
            // only the first view and callback are kept.
            callback?.onCustomViewHidden()
            return
        }
        H5Element.customView = view
        H5Element.customViewCallback = callback
        startBlackCarrier()
    }

    private fun hideCustomView() {
        LogUtils.v(H5Element.customView, H5Element.customViewCallback)
        if (null == H5Element.customView) return
        // Only finishes the top activity when it is a BlackCarrierActivity; the H5Element fields
        // are not cleared here.
        ActivityUtils.getTopActivity().let {
            when (it) {
                is BlackCarrierActivity -> {
                    it.finish()
                }
            }
        }
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the main thread,
     * which is why getUserInfo posts its WebView work with runOnUiThread.
     */
    inner class JsFunction {
        @JavascriptInterface
        fun back() {
            // Finishes every H5CarrierActivity in the activity list, not only this one.
            ActivityUtils.getActivityList().forEach {
                if (it is H5CarrierActivity) {
                    it.finish()
                }
            }
        }

        @JavascriptInterface
        fun browseTime(duration: Int) {
            // The duration from the page is logged as the "lex_chat_click" event.
            logCustomerEvent("lex_chat_click", hashMapOf<String, Any>("duration" to duration))
        }

        @JavascriptInterface
        fun postMessage() {
            LogUtils.v("postMessage")

            ARouter.getInstance().build("/feedback/feedbackHomeActivity").navigation()
        }

        @JavascriptInterface
        fun saveImage(imgUrl: String) {
            // Steps in order: offline shows a toast; if checkCameraOrPhoto(6) fails,
            // handlerPermission(6) runs and nothing is saved; otherwise the three media
            // permissions are requested.
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showCenterMsg(StringUtils.getString(R.string.key_networkException_popup))
                return
            }
            if (!Optimization4Function.checkCameraOrPhoto(6)) {
                handlerPermission(6)
                return
            }
            val activity = this@H5CarrierActivity
            XXPermissions.with(activity)
                .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.WRITE_EXTERNAL_STORAGE").request { _, _ ->
                    Glide.with(activity).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
        }

        @JavascriptInterface
        fun showToast(msg: String) {
            LogUtils.v(msg)
            ToastUtil.showCenterMsg(msg)
        }

        @JavascriptInterface
        fun hideLoading() {
            LogUtils.v("hideLoading")
            this@H5CarrierActivity.hideLoading()
            // Progress 100 makes onReceivedError and onResume ignore later errors.
            this@H5CarrierActivity.getStateViewModel()?.disposeAction(H5CarrierAction.ChangeProgress(100))
        }

        @JavascriptInterface
        fun getUserInfo() {
            // The local function has the same name as the bridge method. LinkedHashMap keeps the
            // keys in insertion order in the JSON. Without user info only language, timeZone and
            // pageType are sent.
            fun getUserInfo(): String {
                val params = LinkedHashMap<String, Any?>()
                params["language"] = getLanguage()
                params["timeZone"] = TimeZoneUtil.getTimeZone()
                params["pageType"] = routePageType
                healthAppViewModel?.appUserInfo?.value?.let {
                    // Reverses the flag: isNormalMode 0 gives userMode 1, and any other value
                    // gives 0.
                    params["userMode"] = if (it.isNormalMode == 0) 1 else 0 //0-正常模式,1-健身模式
                    params["userId"] = "${it.id}"
                    params["email"] = it.email ?: ""
                    params["systemCountry"] = MultiLanguages.getSystemLanguage().country //根据手机系统语言国家代码
                    params["phoneNumber"] = ""
                    params["accountName"] = it.accountName
                    params["height"] = it.height.toDouble()
                    params["heightUnit"] = it.heightUnit
                    params["weight"] = it.weight.toDouble()
                    params["weightUnit"] = it.weightUnit
                    params["birthday"] = it.birthday
                    params["gender"] = "${it.gender}"
                    params["avatar"] = it.avatar ?: ""
                    params["personType"] = it.personType
                    params["areaCode"] = it.areaCode
                    params["token"] = it.token
                }
                return GsonUtils.toJson(params)
            }
            val info = getUserInfo()
            // The regex replaces the token value with *** before logging.
            LogUtils.v("获取用户信息+${info.replace(Regex("\"token\":\"[^\"]*\""), "\"token\":\"***\"")}")
            (this@H5CarrierActivity.getBinding() as ActivityH5CarrierBinding?)?.wvActivityCarrier?.run {
                runOnUiThread {
                    // The WebView URL is read on the main thread, and user info goes only to a
                    // page that matches the loaded address as isTrustedOrigin checks it.
                    if (!isTrustedOrigin(url)) return@runOnUiThread
                    //调用js的方法
                    evaluateJavascript("javascript:setUserInfo(" + GsonUtils.toJson(info) + ")") {
                        //js call java
                        LogUtils.v(it)
                    }
                }
            }
        }
    }

    override fun initDialog(permissionBean: PermissionBean) {
        // Runs only while this activity is on top. The dialog is made once from the first
        // permissionBean, and later calls show that same dialog.
        if (ActivityUtils.getTopActivity() is H5CarrierActivity) {
            if (permissionDialog == null) {
                permissionDialog = PermissionDialog(permissionBean)
            }
            permissionDialog?.let {
                it.showDialog(supportFragmentManager)
            }
        }
    }
}
