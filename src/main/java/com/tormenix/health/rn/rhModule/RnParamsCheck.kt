/*
 * Wraps a bridge handler with parameter checks. The string must be non-empty, parse as a JSON
 * object and contain every key in needParams; any failure resolves the promise with code 402 and
 * "params error!". The two variants differ only in how the handler's result reaches the promise.
 */
package com.tormenix.health.rn.rhModule

import android.text.TextUtils
import com.facebook.react.bridge.Promise
import org.json.JSONObject

/**
 * Inline, so the return inside forEach exits the whole function. A non-null string from action is
 * resolved as the reply.
 */
inline fun rnParamsCheck(params:String?,needParams:Array<String>?,promise: Promise,action: (jsonObject: JSONObject)-> String?){
    if (TextUtils.isEmpty(params)){
        promise.resolve(RnResponseBean(code = RhRnErrorCode.CODE_PARAM_ERROR, data = RhRnErrorCode.MSG_PARAM_ERROR).toJson())
        return
    }
    try {
        JSONObject(params).let {jsonObj ->
            if (needParams != null && needParams.isNotEmpty()) {
                // A null or empty needParams skips this check, and only key presence is tested.
                needParams.forEach {
                    if (jsonObj.has(it).not()) {
                        promise.resolve(
                            RnResponseBean(
                                code = RhRnErrorCode.CODE_PARAM_ERROR,
                                data = RhRnErrorCode.MSG_PARAM_ERROR
                            ).toJson()
                        )
                        return
                    }
                }
            }
            // A null result resolves nothing, leaving the action to answer the promise itself.
            action(jsonObj)?.let {
                promise.resolve(it)
            }
        }
    }catch (e: Exception) {
        // Reached for malformed JSON and also for any exception thrown by action, which is then
        // reported as a parameter error.
        promise.resolve(
            RnResponseBean(
                code = RhRnErrorCode.CODE_PARAM_ERROR,
                data = RhRnErrorCode.MSG_PARAM_ERROR
            ).toJson()
        )
        return
    }
}

/**
 * Here action returns nothing, so it must resolve the promise on its own.
 */
inline fun rnParamsCheckNotReturnValue(params:String?,needParams:Array<String>?,promise: Promise,action: (jsonObject: JSONObject)-> Unit){
    if (TextUtils.isEmpty(params)){
        promise.resolve(RnResponseBean(code = RhRnErrorCode.CODE_PARAM_ERROR, data = RhRnErrorCode.MSG_PARAM_ERROR).toJson())
        return
    }
    try {
        JSONObject(params).let {jsonObj ->
            if (needParams != null && needParams.isNotEmpty()) {
                needParams.forEach {
                    if (jsonObj.has(it).not()) {
                        promise.resolve(
                            RnResponseBean(
                                code = RhRnErrorCode.CODE_PARAM_ERROR,
                                data = RhRnErrorCode.MSG_PARAM_ERROR
                            ).toJson()
                        )
                        return
                    }
                }
            }
            action(jsonObj)
        }
    }catch (e: Exception) {
        promise.resolve(
            RnResponseBean(
                code = RhRnErrorCode.CODE_PARAM_ERROR,
                data = RhRnErrorCode.MSG_PARAM_ERROR
            ).toJson()
        )
        return
    }
}
