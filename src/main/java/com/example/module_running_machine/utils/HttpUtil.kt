/*
 * Builds JSON request bodies for OkHttp: getBodyMap starts a map holding the current userId,
 * callers add their fields, and getRequestBody serializes the map with Gson into a UTF-8 JSON
 * body.
 */
package com.example.module_running_machine.utils

import android.util.Log
import com.example.module_running_machine.SingleDataBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object HttpUtil {
    fun getRequestBody(maps: Map<String, Any?>): RequestBody {
        Log.e("getRequestBody", "getRequestBody: "+Gson().toJson(maps) )
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(maps))
    }
    fun getBodyMap():HashMap<String,Any?>{
        val hashMap =  HashMap<String,Any?>()
        hashMap["userId"] = SingleDataBean.instance!!.userInfo.id
        return hashMap
    }
}
