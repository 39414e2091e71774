/*
 * Hosts a web page in a WebView for an authorization flow and reports the outcome to the launching
 * activity through setResult. onCreate reads the title and url extras and binds a title bar whose
 * back action returns RESULT_OK. When url is present, it enables JavaScript, registers the
 * JsCallJava bridge and installs a WebViewClient that watches each navigation. A redirect
 * containing error=access_denied ends the screen with RESULT=access_denied. A redirect containing
 * Login?code= has its code posted to the backend in a coroutine, and the reply either ends the
 * screen with RESULT=access_success or reloads the starting url.
 */
package com.tormenix.health.me

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.databinding.ActivitySettingWebBinding
import com.tormenix.module.base.enableEdge
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getAppLocale
import com.example.module_network.natives.retrofit.RetrofitUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.HashMap

class SettingWebActivity :AppCompatActivity(){
    lateinit var binding: ActivitySettingWebBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_web)
        MultiLanguages.setAppLanguage(this, getAppLocale())
        intent?.let {
            val title=it.getStringExtra("title")
            val url=it.getStringExtra("url")
            // The back action sets RESULT_OK with no RESULT extra, so the caller can tell a plain
            // close apart from the two outcomes that carry one.
            val titleEntity= TitleEntity(title?:"", backListener = {
                setResult(RESULT_OK)
                finish()
            })
            binding.setVariable(99,titleEntity)
            // With no url extra only the title bar is shown, and no WebView setup or loading
            // happens.
            if (url!=null) {
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.addJavascriptInterface(
                    JsCallJava(),
                    "interactionMethod"
                )
                binding.webview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Checked before the code case; returning true keeps the WebView from
                        // loading the denied redirect, and the caller receives
                        // RESULT=access_denied.
                        if (url!!.contains("error=access_denied")) {
                            val intent = Intent()
                            intent.putExtra("RESULT", "access_denied")
                            setResult(RESULT_OK, intent)
                            finish()
                            return true
                        }
                        else {
                            if (url.contains("Login?code=")) {
                                // 将回调中的 code 提交给后台
                                try {
                                    // Everything after code= is sent: for a redirect ending in
                                    // Login?code=abc&state=1, strings[1] is abc&state=1 and the
                                    // body becomes {"code":"abc&state=1"}.
                                    val strings = url.split("code=")
                                    val map = HashMap<String, String?>()
                                    map["code"] = strings[1]
                                    val parse = "application/json;charset=UTF-8"
                                        .toMediaTypeOrNull()
                                    val json = Gson().toJson(map)
                                    val requestBody = RequestBody.create(parse, json)
                                    // The request runs off the main thread, so the WebView reload
                                    // and the toast below are posted back with runOnUiThread.
                                    GlobalScope.launch {
                                        try {
                                            RetrofitUtils.service.syncMyFitnessPal(requestBody).also {
                                                if (it.code == 101) {
                                                    val intent = Intent()
                                                    intent.putExtra("RESULT", "access_success")
                                                    setResult(RESULT_OK, intent)
                                                    finish()
                                                }
                                                // For this code the page reloads from the url extra
                                                // of the launching intent, so the user can go
                                                // through the flow again.
                                                if (it.code==-100){
                                                    intent.getStringExtra("url")?.let { reloadUrl ->
                                                        runOnUiThread {
                                                            binding.webview.loadUrl(reloadUrl)
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            runOnUiThread {
                                                ToastUtil.showCenterMsg(com.tormenix.bodyscale.R.string.key_networkException_popup)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Failures while building the request are only logged; true is
                                    // still returned, so the callback URL is never loaded in the
                                    // WebView.
                                    e.printStackTrace()
                                }
                                return true
                            }
                        }
                        // Any other URL is left for the WebView to load normally.
                        return false
                    }
                }
                binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
                // When offline, a toast is shown and nothing is loaded; the page is not retried
                // when the network returns.
                if (!NetWorkUtils.isNetworkAvailable(this)) {
                    ToastUtil.showCenterMsg(com.tormenix.bodyscale.R.string.key_networkException_popup)
                } else {
                    binding.webview.loadUrl(url)
                }
            }
        }
    }

    /**
     * Exposed to page script under the name interactionMethod; its methods are called on a WebView
     * background thread, not the main thread.
     */
    inner class JsCallJava {
        /**
         * 发送密匙给app
         */
        @JavascriptInterface
        fun sendCode(code: String) {
        }

        /**
         * 登录注册相关
         */
        @JavascriptInterface
        fun login(action: String?, token: String?) {

        }

        /**
         * 授权成功关闭授权页面
         */
        @JavascriptInterface
        fun authorizationSuccess(
              action:String?,token: String?) {
            // Closes without calling setResult, so the caller gets whatever result was set before,
            // or RESULT_CANCELED if none was.
            finish()
        }
    }

}
