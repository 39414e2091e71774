/*
 * Decides whether a response from a URL must be decrypted. The result is false when the host key
 * or the first path segment appears in a skip list from netconfig.properties. The lists are parsed
 * from JSON arrays when the object is first loaded.
 */
package com.example.module_network.utils

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl

object RHNetWorkDecryUtils {

    var ignoreDecryService:List<String>? = GsonUtils.fromJson(
        RHNetWorkConfigUtils.getNetConfigProperties().getProperty("ignoreDecryService"), object : TypeToken<List<String>>(){}.type)

    var ignoreDecryHost:List<String>? = GsonUtils.fromJson(
        RHNetWorkConfigUtils.getNetConfigProperties().getProperty("ignoreDecryHost"),object : TypeToken<List<String>>(){}.type)


    fun isPortNeedDecry(url : HttpUrl) : Boolean{
        var host: String = "${url.scheme}://${url.host}/".trim()
        if (!url.host.endsWith(".com")){
            host = "${url.scheme}://${url.host}:${url.port}/".trim()
        }
        if (ignoreDecryHost?.contains(host)!!){
            return false
        }
        if (url.pathSize > 0) {
            var service: String = url.pathSegments[0]
            // In the Pre environment the "snapshot-" prefix is removed before lookup, so
            // "snapshot-user" matches "user".
            if(RetrofitUtils.requestEnvironmentStatus == EnvironmentStatus.Pre){
                service = service.replace("snapshot-","")
            }
            if (ignoreDecryService?.contains(service)!!) {
                return false
            }
        }
        return true
    }
}
