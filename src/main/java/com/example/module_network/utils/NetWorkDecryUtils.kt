/*
 * Decides whether a request URL's response needs decrypting by checking two skip lists read from
 * the network config. One list holds host prefixes and the other holds service names. The lists
 * are read from the assets once, when the object is first used.
 */
package com.example.module_network.utils

import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl

object NetWorkDecryUtils {

    var ignoreDecryService:List<String>? = null
    var ignoreDecryHost:List<String>? = null

    init {
        val properties = NetWorkConfigUtils.getNetConfigProperties()
        val services = properties.getProperty("ignoreDecryService")
        // The property holds a JSON array of strings.
        ignoreDecryService = GsonUtils.fromJson(services, object : TypeToken<List<String>>(){}.type)

        val netProperties = NetWorkConfigUtils.getNetConfigProperties()
        val hosts = netProperties.getProperty("ignoreDecryHost")
        ignoreDecryHost = GsonUtils.fromJson(hosts,object : TypeToken<List<String>>(){}.type)
    }

    fun isPortNeedDecry(url : HttpUrl) : Boolean{
        var host: String = "${url.scheme}://${url.host}/".trim()
        if (!url.host.endsWith(".com")){
            host = "${url.scheme}://${url.host}:${url.port}/".trim()
        }
        if (ignoreDecryHost?.contains(host)!!){
            return false
        }
        if (url.pathSize > 0) {
            // The service is the first path segment. In the Pre environment the "snapshot-" part
            // is removed, so "snapshot-order" is matched as "order".
            var service: String = url.pathSegments[0]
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
