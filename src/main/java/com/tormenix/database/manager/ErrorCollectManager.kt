/*
 * Sends an error report with a method name to the server, but only when a network is available. A
 * non-empty parameter string is parsed as a JSON object of strings. If it has an "encryptData"
 * entry, that entry is decrypted with AESUtil and reported in place of the raw string. The upload
 * runs in a new IO coroutine, and any failure there is only printed.
 */
package com.tormenix.database.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.api.RetrofitUtils
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.NetWorkUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object ErrorCollectManager {

    @Throws(Exception::class)
    fun collectError(context: Context, param: String, method: String) {
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            return
        }
        var replayStr = param
        val paramsMap =
            HashMap<String, Any>()
        if (!TextUtils.isEmpty(param)) {
            // Parsing and decryption run on the caller's thread and outside any try, so any
            // exception they raise propagates to the caller instead of being caught.
            val entryMap: Map<String, String> =
                GsonUtils.fromJson<HashMap<String, String>>(
                    param,
                    object : TypeToken<HashMap<String?, String?>?>() {}.type
                )
            // An "encryptData" entry replaces the reported content with its decrypted value
            for ((key, value) in entryMap) {
                if (key == "encryptData") {
                    val data = AESUtil.Decrypt(value)
                    replayStr = data
                }
            }
        }

        // A fresh scope is created for each call and not kept, so the upload cannot be cancelled
        // from here.
        CoroutineScope(Dispatchers.IO).launch {
            val api = RetrofitUtils.getService(context)

            paramsMap["content"] = replayStr
            paramsMap["method"] = method
            val entity: String = Gson().toJson(paramsMap)
            val requestBody = entity.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                Log.e("TAG", "updateBodyScaleData: " + Thread.currentThread().name )
                api.collectError(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
