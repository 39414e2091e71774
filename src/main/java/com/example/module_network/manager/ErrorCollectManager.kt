/*
 * Sends an error report to a server, but only when the device has network access. The param string
 * is parsed as a JSON map of strings. If the map holds an encryptData entry, its AES-decrypted
 * value becomes the report content; otherwise the raw param is sent. The content and method name
 * are then posted as a JSON body through the Retrofit service on an IO coroutine, and exceptions
 * are printed rather than thrown.
 */
package com.example.module_network.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.NetWorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object ErrorCollectManager {
    fun collectError(
        context: Context,
        param: String,
        method: String
    ) {
        //有网络在发送错误
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            return
        }

        var sourceMessage = param
        val paramsMap=HashMap<String, Any>()

        if (!TextUtils.isEmpty(param)) {
            val map = GsonUtils.fromJson<HashMap<String, String>>(
                param,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
            // Other keys are ignored, so without encryptData the sourceMessage keeps the original
            // param text.
            map.forEach { (mapKey, mapValue) ->
                if (mapKey == "encryptData") {
                    val srcMessage = AESUtil.Decrypt(mapValue)
                    sourceMessage = srcMessage
                }
            }
        }

        // The upload runs in a fresh scope, so collectError returns before the request finishes.
        CoroutineScope(Dispatchers.IO).launch {
            paramsMap["content"] = sourceMessage
            paramsMap["method"] = method
            val jsonObject = Gson().toJson(paramsMap)
            val body = jsonObject.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                Log.e("TAG", "updateBodyScaleData: "+Thread.currentThread().name )
                RetrofitUtils.getService().collectError(body)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
