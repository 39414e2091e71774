/*
 * Checks every response body for a code of 401 or 403 and, when found, logs the user out. It
 * cancels RetrofitUtils calls, runs the routed clean-up service, shows the relogin toast and opens
 * the login screen. The response itself is returned unchanged in every case.
 */
package com.example.module_network.natives.retrofit

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tormenix.database.DataBaseApp
import com.tormenix.database.R
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.ToastUtil
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var charset: Charset? = Charset.forName("UTF-8")
        val request = chain.request()
        val response = chain.proceed(request)
        val source = response.body
        val bodyString: String? = if (source != null) {
            // Buffers the whole body and reads a clone of the buffer, so the body is still unread
            // for the interceptors and converter further up.
            source.source().request(java.lang.Long.MAX_VALUE)
            val buffer = source.source().buffer()
            // charset starts as UTF-8 and is replaced by the content type's charset when one
            // resolves.
            val contentType = source.contentType()
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }

            }
            buffer.clone().readString(charset!!)
        } else {
            null
        }
        try {
            // A null body yields a null baseResponse; a body that is not JSON throws and is
            // swallowed below.
            val baseResponse = Gson().fromJson(bodyString, BaseResponse::class.java)
            if (baseResponse != null && (baseResponse.code == 403 || baseResponse.code == 401)) {
                // An endpoint ending in collect/error is exempt, so a 401 from it never triggers
                // the logout.
                if (!request.url.toString().endsWith("collect/error")) {
                    RetrofitUtils.cancelOtherRequest()
                    // If the route does not give this service, the cast throws, and the toast and
                    // login navigation are skipped.
                    ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation()
                        .let { (it as QuitCleanDataIService).cleanData() }
                    ToastUtil.showCenterMsg(DataBaseApp.INSTANCE.getString(R.string.key_relogin))
                    ARouter.getInstance().build("/login/loginMainActivity").navigation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return response
    }
}
