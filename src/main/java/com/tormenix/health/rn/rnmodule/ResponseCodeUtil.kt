/*
 * Builds JSON reply strings for React Native: a 200 success wrapping any payload, a 402 param
 * error carrying its message, or a plain Gson serialization of any object.
 */
package com.tormenix.health.rn.rnmodule

import com.blankj.utilcode.util.GsonUtils

object ResponseCodeUtil {

    fun sendRNModuleResponseSuccessResult(any: Any): String {
        val successResult =
            RnResponseBean(RhRnErrorCode.CODE_SUCCESS, any)
        return successResult.toJson()
    }

    fun sendRNModuleResponseParamErrorResult(): String {
        val responseParam = RnResponseBean(
            RhRnErrorCode.CODE_PARAM_ERROR,
            RhRnErrorCode.MSG_PARAM_ERROR
        )
        return responseParam.toJson()
    }

    /**
     * use gson to generate json string
     */
    fun toJson(any: Any): String {
        return GsonUtils.toJson(any)
    }
}
