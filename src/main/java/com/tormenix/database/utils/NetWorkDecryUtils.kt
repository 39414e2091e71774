/*
 * Decides whether a request URL goes through gateway decryption. The decision uses two JSON string
 * lists read from netconfig.properties once, when the object first initialises.
 */
package com.tormenix.database.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl

//网络加密工具类
object NetWorkDecryUtils {
    //忽略解密的服务名（请求路径的第一段）
    var ignoreDecryService: MutableList<String?>? = null

    /**
     * 如果地址截取了某部分作为网关加密参数，这里是需要进行忽略某个地址的解析
     */
    var ignoreDecryHost: MutableList<String?>? = null

    init {
        // Each property must hold a JSON array of strings; the properties file is read again for
        // each key.
        ignoreDecryService = GsonUtils.fromJson(
                NetWorkConfigUtils.getNetConfigProperties().getProperty("ignoreDecryService"),
                object : TypeToken<MutableList<String?>?>() {}.type
        )
        ignoreDecryHost = GsonUtils.fromJson(
                NetWorkConfigUtils.getNetConfigProperties().getProperty("ignoreDecryHost"),
                object : TypeToken<MutableList<String?>?>() {}.type
        )

    }

    fun isPortNeedDecry(url: HttpUrl): Boolean {
        //表示忽略id括号的网络加密 例如：接口地址只截取到 scheme://host/ 不需要网关加密
        var ignoreUrl =
                (url.scheme + "://" + url.host + "/").trim()
        if (!url.host.endsWith(".com")) {
            //特殊地址情况 带上端口
            ignoreUrl = (url.scheme + "://" + url.host + ":"
                    + url.port + "/").trim()
        }
        // A listed host returns false before the path is looked at.
        if (ignoreDecryHost!!.contains(ignoreUrl)) {
            return false
        }
        val urls = url.pathSegments
        if (urls.size > 0) {
            // Only the first path segment is compared, so /user/login is skipped when "user" is
            // listed; an empty path skips this check and yields true.
            if (ignoreDecryService!!.contains(url.pathSegments[0])) {
                return false
            }
        }
        return true
    }
}
