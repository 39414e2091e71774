/*
 * Builds OkHttp request bodies typed as UTF-8 JSON, and a base parameter map that holds the
 * current user's id.
 */
package com.tormenix.module_running_machine.utils

import com.google.gson.Gson
import com.tormenix.module_running_machine.SingleDataBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HttpUtil {
    /**
     * Gson turns the map into a JSON object. For example, a map with key "bodyFat" becomes
     * {"bodyFat":[...]}.
     */
    fun getRequestBody(maps: Map<String, Any?>): RequestBody {
        val json: String = Gson().toJson(maps)
        return json.toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
    }

    /**
     * The string is sent unchanged, so the caller must pass text that is already JSON.
     */
    fun getRequestBody(s: String): RequestBody {
        return s.toRequestBody(
            "application/json;charset=UTF-8".toMediaTypeOrNull()
        )
    }

    fun getBodyMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        // Throws if SingleDataBean has no instance, because of the !! operator.
        map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
        return map
    }
}
