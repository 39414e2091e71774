/*
 * Builds OkHttp request bodies with a JSON content type, either by serializing a map with Gson or
 * from a ready JSON string. It logs the payload at error level before returning the body.
 */
package com.tormenix.health.rn.network

import android.util.Log
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HttpUtil {

    fun getRequestBody(maps: Map<String, *>): RequestBody {
        Log.e("getRequestBody", "getRequestBody: " + Gson().toJson(maps))
        return Gson().toJson(maps).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun getRequestBody(jsonString: String): RequestBody {
        Log.e("getRequestBody", "getRequestBody: " + jsonString)
        return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }
}
