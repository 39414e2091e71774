/*
 * Adds common headers to each request whose host is not the excluded open-API host: login token,
 * user id, device, language, locale, time zone and version. Login values come from MMKVUtils
 * first. If any of them is blank, the stored user from AppDataBase supplies them and they are
 * written back to the cache, so later requests skip the database. A request with a non-empty
 * noUnionHeader header gets none of these headers, but the vUserId check still runs for it.
 */
package com.example.module_network.natives.retrofit

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.getSystemLocale
import java.io.IOException
import java.util.Locale
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 添加公共请求头
 *
 */
class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        var request: Request = chain.request()
        var userId: String = MMKVUtils.getString("login_user_id")
        var token: String = MMKVUtils.getString("login_user_token")
        var areaCode: String = MMKVUtils.getString("login_user_code")
        // If any one of the three is blank, all three are replaced from the database user; with no
        // stored user they stay as read, possibly blank.
        if (userId.isBlank() || token.isBlank() || areaCode.isBlank()) {
            val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // 缓存中缺少登录信息时从数据库读取并回写缓存
            user?.apply {
                userId = this.id.toString()
                // A null token becomes an empty string, so the token header is sent empty rather
                // than left out.
                token = this.token ?: ""
                areaCode = this.areaCode
                MMKVUtils.putString("login_user_id", userId)
                MMKVUtils.putString("login_user_token", token)
                MMKVUtils.putString("login_user_code", areaCode)
            }
        }


        if (!request.url.host.startsWith("openapi.tuyaus.com", false)) {
            val builder: Request.Builder = if ("POST" == request.method) {
                val oldRequestBody = request.body
                request.newBuilder().post(oldRequestBody!!)
            } else {
                request.newBuilder()
            }
            if (TextUtils.isEmpty(request.headers["noUnionHeader"])) {
                // header() replaces any value of the same name, so these values override headers
                // that callers set.
                builder.header("token", token)
                builder.header("userId", userId)
                builder.header("language", getLanguage())
                // A non-empty token is logged only as ***.
                LogUtils.v(request.url, "网络请求token：" + if (token.isEmpty()) "" else "***")
                builder.header("Content-Type", "application/json")
                builder.header("appVersion", AppUtils.getAppVersionName())
                builder.header("platform", "android")
                builder.header("systemVersion", DeviceUtils.getSDKVersionName())
                builder.header("phone", DeviceUtils.getModel())
                builder.header("languageCode", getLanguage())
                builder.header("area", getSystemLocale().country)
                builder.header("timeZone", TimeZoneUtil.getTimeZone())
                builder.header("devId", getDevId())
                builder.header("userArea", areaCode)
            }
            // vUserId is sent only when a value is stored and the database user reports
            // isTourists(); this runs even for noUnionHeader requests.
            MMKVUtils.getString("vUserId", "").apply {
                if (!this.isNullOrEmpty()) {
                    // 仅游客用户添加 vUserId
                    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                    if (user != null && user.isTourists()) {
                        builder.header("vUserId", this)
                    }
                }
            }
            request = builder.build()
        }
        return chain.proceed(request)
    }

    /**
     * A random UUID without dashes, uppercased to 32 hex characters, is stored on first use and
     * then reused.
     */
    private fun getDevId(): String {
        var duniq: String = MMKVUtils.getString("device_uuid", "");
        if (TextUtils.isEmpty(duniq)) {
            duniq = UUID.randomUUID().toString()
            duniq = duniq.replace("-", "").uppercase(Locale.ROOT)
            MMKVUtils.putString("device_uuid", duniq);
        }
        return duniq
    }


    @Throws(IOException::class)
    private fun getParamContent(body: RequestBody?): String {
        val buffer = Buffer()
        body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
