/*
 * Rewrites a JSON response string by decrypting its data field with AESUtil.Decrypt and putting
 * the result back in typed form. Decrypted text that is a JSON array or object becomes an org.json
 * value. Other text goes through buildOtherTypeData, which turns it into a Boolean, Integer or
 * Double where it can. A failure while parsing the outer body returns the input string unchanged.
 */
package com.example.module_network.natives.retrofit

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module.utils.AESUtil
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.math.BigDecimal

/**
 * 返回结果解密
 */
object ResponseRevertUtils {

    /**
     * 构造返回对象
     */
    fun buildResponseBody(bodyString: String): String {
        try {
            if (!TextUtils.isEmpty(bodyString)) {
                val response = GsonUtils.fromJson(bodyString, DecryResponse::class.java)
                if (response != null && response.getData() != null) {
                    // data is decrypted from its toString() text, whatever its JSON type.
                    val responseData = response.getData().toString()
                    var destData = AESUtil.Decrypt(responseData)
                    try {
                        if (TextUtils.isEmpty(destData)) {
                            // An empty result becomes the literal two-character string ""; the
                            // else branch runs only when Decrypt returns null.
                            if ("" == destData) {
                                response.setData("\"\"")
                            } else {
                                response.setData(null)
                            }
                        } else if (isJSON2(destData)) {
                            val jsonType = JSONTokener(destData).nextValue()
                            if (jsonType is JSONArray) {
                                val nowData = JSONArray(destData)
                                response.setData(nowData)
                            } else if (jsonType is JSONObject) {
                                response.setData(jsonType as JSONObject)
                            } else {
                                response.setData(buildOtherTypeData(destData))
                            }
                        } else {
                            response.setData(buildOtherTypeData(destData))
                        }
                    } catch (e: java.lang.Exception) {
                        // If building the typed value throws, the raw decrypted text is kept.
                        response.setData(destData.toString())
                    }
                }
                return response.toString()
            } else {
                return bodyString
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bodyString
    }

    /**
     * Brackets are removed anywhere in the text before it is classified, so "[12]" gives Integer
     * 12, "[true]" gives Boolean true, and unmatched text comes back without its brackets.
     */
    private fun buildOtherTypeData(responseData: String): Any {
        var data = responseData
        data = data.replace("[", "")
        data = data.replace("]", "")
        if (isBoolean(data)) {
            return java.lang.Boolean.valueOf("true" == data)
        } else if (isInteger(data)) {
            // A value outside Int range makes valueOf throw, and the caller's catch then stores
            // the raw text.
            return Integer.valueOf(data)
        } else if (isNumber(data)) {
            // Decimals are parsed through BigDecimal and returned as Double, so "2.50" gives 2.5.
            return BigDecimal(data).toDouble()
        }
        return data
    }
}
