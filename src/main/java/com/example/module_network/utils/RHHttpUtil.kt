/*
 * Builds OkHttp JSON request bodies, query maps and header maps from JSON text. It also turns
 * network exceptions into the serialized error result from ResponseCodeUtil.
 */
package com.example.module_network.utils

import android.accounts.NetworkErrorException
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object RHHttpUtil {

    /**
     * Serializes the map with Gson and sends it as a UTF-8 JSON body.
     */
    fun getRequestBody(maps: Map<String, Any?>): RequestBody {
        return Gson().toJson(maps).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun getRequestBody(maps: List<*>): RequestBody {
        return Gson().toJson(maps).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun getRequestBody(s: String): RequestBody {
        return s.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * Treats "{}", "" and "null" as having no content, so they send an empty body with the JSON
     * media type.
     */
    fun getRequestBodyFormat(s: String): RequestBody {
        return if(isNull(s)){
            "".toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }else{
            getRequestBody(s)
        }
    }

    @Throws(JSONException::class)
    fun getRequestQueryMap(s: String): HashMap<String,String>{
        val map = hashMapOf<String,String>()
        if (!isNull(s)){
            val jsonObject = JSONObject(s)
            val keys = jsonObject.keys()
            while (keys.hasNext()){
                val key = keys.next().toString()
                val value = jsonObject.get(key).toString()
                map[key] = value
            }
        }
        return map
    }

    @Throws(JSONException::class)
    fun getRequestHeaderFormat(headString: String, signType: Int) : HashMap<String,String>{
        val header = hashMapOf<String,String>()
        if (!isNull(headString)){
            val jsonObject = JSONObject(headString)
            val keys = jsonObject.keys()
            while (keys.hasNext()){
                val keyHeader = keys.next().toString()
                val headerValue = jsonObject.get(keyHeader).toString()
                header[keyHeader] = headerValue
            }
        }
        // Set after the copy, so this value replaces any "isSign" key in the input.
        header["isSign"] = signType.toString()
        return header
    }

    /**
     * Only these three exact strings count as empty. Whitespace or "[]" does not.
     */
    fun isNull(string: String): Boolean{
        if (string == "{}" || string == "" || string == "null"){
            return true
        }
        return false
    }

//返回错误回调结果
    fun getErrorString(e: Throwable): String{
        var type: ResponseCodeUtil.Type? =null
        val causeStr = e.cause
        val massage = e.message
        val isUnknownHostException = e is UnknownHostException
        Log.e(
            "TAG", "getErrorString: $causeStr"+"   $massage"+"   $isUnknownHostException"
        )
        if(e is SocketTimeoutException){//判断是否为连接超时
            type = ResponseCodeUtil.Type.URLErrorTimedOut
        }else if(isUnknownHostException ||  e is ConnectException){//判断是否为无法连接主机
            type = ResponseCodeUtil.Type.URLErrorCannotConnectToHost
        }else if(e is NetworkErrorException){
            type = ResponseCodeUtil.Type.URLErrorNotConnectedToInternet
        }else{
            type = ResponseCodeUtil.Type.URLErrorUnknown
        }
        return ResponseCodeUtil.sendRNModuleResponseResult(type)
    }

    /**
     * Reified T lets the TypeToken capture the real element type, so the items are not left as
     * generic maps.
     */
    inline fun <reified T> parseArrayByGson(data: String): List<T> {
        return GsonUtils.fromJson(data, object : TypeToken<List<T>>() {}.type)
    }
}
