/*
 * Builds the request headers for Tuya's signed cloud API. getTuyaHeader reads the stored access
 * token and uid from MMKV, gets a signature from getTuyaSign, and returns it along with the client
 * id, millisecond timestamp and sign method. getTuyaSign builds the string to sign, hmacSha keys
 * that string with the client secret, and byteArrayToHexString turns the digest into hex. The same
 * timestamp must go into both the signature and the t header, so it is read only once per call.
 */
package com.tormenix.module.utils

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.calverex.smart.android.common.utils.SHA256Util
import java.util.HashMap
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object TuyaEncodeUtils {

    const val clientId = "YOUR_TUYA_CLIENT_ID"

    const val clientSecret = "YOUR_TUYA_CLIENT_SECRET"

    fun getTuyaHeader(
        method: String,
        url: String,
        body: HashMap<String, Any>?,
        header: Map<String, Any>?,
        customerHeader: Map<String, Any>?,
        isGetToken: Boolean
    ): Map<String, Any> {
        val timeStamp = System.currentTimeMillis()
        val headerMap = ArrayMap<String, Any>()
        val token = MMKVUtils.getString("access_token", "")
        val uid = MMKVUtils.getString("uid", "")
        headerMap["client_id"] = clientId
        // The signature covers only the header argument; customerHeader entries are added later
        // and are not signed.
        headerMap["sign"] =
            getTuyaSign(
                method,
                body,
                timeStamp,
                url,
                token,
                uid,
                header,
                isGetToken
            )
        headerMap["t"] = timeStamp
        headerMap["sign_method"] = "HMAC-SHA256"
        if (!TextUtils.isEmpty(token)) headerMap["access_token"] = token
        // The stored uid is sent as the nonce, which is the same value getTuyaSign appends to the
        // signed string.
        if (!TextUtils.isEmpty(uid)) headerMap["nonce"] = uid
        customerHeader?.let {
            // customerHeader entries are put last, so a key that repeats one set above replaces
            // it.
            headerMap.putAll(it)
        }
        return headerMap
    }

    /**
     * sign签名
     */
    private fun getTuyaSign(
        method: String,
        body: HashMap<String, Any>?,
        timeStamp: Long,
        url: String,
        token: String?,
        nonce: String?,
        header: Map<String, Any>?,
        isGetToken: Boolean
    ): String {
        // The signed string is clientId, then the token (unless isGetToken is true or the token is
        // empty), the timestamp, the nonce if there is one, the method and a newline, the body
        // hash and a newline, the header string, and finally a newline and the url.
        val stringBuffer = StringBuffer(clientId)
        if (!isGetToken && !TextUtils.isEmpty(token)) stringBuffer.append(token)
        stringBuffer.append(timeStamp.toString())
        if (!TextUtils.isEmpty(nonce)) stringBuffer.append(nonce)
        stringBuffer.append("$method\n")
        // A null body is hashed as the empty string; it is not left out of the signed string.
        val contentBody = if (body == null) "" else GsonUtils.toJson(body)
        val contentSHA256 = SHA256Util.sha256(contentBody)
        stringBuffer.append("$contentSHA256\n")
        Log.d("涂鸦加密", "content_SHA256=$contentSHA256")
        val sortHeaderStr = getHeadString(header)
        if (!TextUtils.isEmpty(sortHeaderStr)) stringBuffer.append(sortHeaderStr)
        stringBuffer.append("\n$url")
        val sha256Sign = hmacSha(clientSecret, stringBuffer.toString(), "HmacSHA256")
        // The hex digits come back lowercase and are uppercased here, so the sign is always
        // uppercase hex.
        return sha256Sign.uppercase(Locale.getDefault())
    }

    /**
     * 将header拼接成字符串 签名用
     */
    private fun getHeadString(header: Map<String, Any>?): String {
        val stringBuffer = StringBuffer()
        header?.let {
            for (entry in it.entries) {
                // Each entry adds "key:value" with no separator between entries, in the map's own
                // iteration order.
                stringBuffer.append("${entry.key}:${entry.value}")
            }
        }
        return stringBuffer.toString()
    }

    /**
     * HMAC签名
     */
    private fun hmacSha(key: String, content: String, type: String): String {
        return try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), type)
            val mac = Mac.getInstance(type)
            mac.init(secretKeySpec)
            byteArrayToHexString(mac.doFinal(content.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            // Checked crypto failures, such as an unknown algorithm name, are rethrown as an
            // unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * byte转hex
     */
    private fun byteArrayToHexString(b: ByteArray?): String {
        val sb = StringBuilder()
        var i = 0
        while (b != null && i < b.size) {
            // Masking with 0xFF stops sign extension: byte -1 becomes "ff" instead of "ffffffff",
            // and byte 10 gives "a", which the next line pads to "0a".
            var m = Integer.toHexString(0xFF and b[i].toInt())
            if (m.length == 1) sb.append('0')
            sb.append(m)
            i++
        }
        return sb.toString().lowercase()
    }
}
