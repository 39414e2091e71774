/*
 * Provides shared guards for React Native methods that receive JSON parameters. Both functions
 * parse the string, confirm that every required key is present and only then run the action. An
 * empty or null string, a missing key or any exception, including one thrown by the action itself,
 * resolves the promise with the 402 param error JSON. rnParamsCheck resolves whatever non-null
 * string the action returns, whereas rnParamsCheckNotReturnValue leaves resolving entirely to the
 * action.
 */
package com.tormenix.health.rn.rnmodule

import android.text.TextUtils
import com.facebook.react.bridge.Promise
import org.json.JSONObject

fun rnParamsCheck(
    params: String?,
    needParams: Array<String>?,
    promise: Promise,
    action: (JSONObject) -> String?
) {
    if (!TextUtils.isEmpty(params)) {
        try {
            val json = JSONObject(params)
            var checkParams = true
            // A null or empty needParams skips the key check, so any parsable JSON object passes;
            // has() tests only whether the key is present, so a key holding JSON null still
            // counts.
            if (needParams != null && needParams.isNotEmpty()) {
                for (item in needParams) {
                    if (!json.has(item)) {
                        checkParams = false
                        break
                    }
                }
            }
            if (checkParams) {
                val result = action.invoke(json)
                // A null result leaves the promise unresolved, so the action can resolve it later
                // by itself.
                if (result != null) {
                    promise.resolve(result)
                }
            } else {
                promise.resolve(
                    RnResponseBean(
                        RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                    ).toJson()
                )
            }
        } catch (e: java.lang.Exception) {
            promise.resolve(
                RnResponseBean(
                    RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                ).toJson()
            )
        }
    } else {
        promise.resolve(
            RnResponseBean(
                RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
            ).toJson()
        )
    }
}

fun rnParamsCheckNotReturnValue(
    params: String?,
    needParams: Array<String>?,
    promise: Promise,
    action: (JSONObject) -> Unit
) {
    if (!TextUtils.isEmpty(params)) {
        try {
            val paramsJsonObject = JSONObject(params)
            var checkVal = true
            if (needParams != null && needParams.isNotEmpty()) {
                for (item in needParams) {
                    if (!paramsJsonObject.has(item)) {
                        checkVal = false
                        break
                    }
                }
            }
            if (checkVal) {
                action.invoke(paramsJsonObject)
            } else {
                promise.resolve(
                    RnResponseBean(
                        RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                    ).toJson()
                )
            }
        } catch (e: Exception) {
            promise.resolve(
                RnResponseBean(
                    RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
                ).toJson()
            )
        }
    } else {
        promise.resolve(
            RnResponseBean(
                RhRnErrorCode.CODE_PARAM_ERROR, RhRnErrorCode.MSG_PARAM_ERROR
            ).toJson()
        )
    }
}
