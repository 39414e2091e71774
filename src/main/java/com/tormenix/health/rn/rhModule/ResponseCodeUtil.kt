/*
 * Builds the JSON strings returned to React Native. Each helper wraps a fixed code from
 * RhRnErrorCode in RnResponseBean, with the matching message for the error cases.
 */
package com.tormenix.health.rn.rhModule

import com.blankj.utilcode.util.GsonUtils

object ResponseCodeUtil {

    /**
     * 响应 RN 指令操作成功
     */
    fun sendRNModuleResponseSuccessResult(any: Any):String = RnResponseBean(RhRnErrorCode.CODE_SUCCESS,any).toJson()

    /**
     * 参数错误
     */
    fun sendRNModuleResponseParamErrorResult():String = RnResponseBean(RhRnErrorCode.CODE_PARAM_ERROR,RhRnErrorCode.MSG_PARAM_ERROR).toJson()

    /**
     * 权限缺失
     */
    fun sendRNModuleResponsePermissionMissResult():String = RnResponseBean(RhRnErrorCode.CODE_PERMISSION_MISS,RhRnErrorCode.MSG_PERMISSION_MISS).toJson()

    /**
     * Serializes the argument as is, without the code/data envelope.
     */
    fun toJson(any: Any): String = GsonUtils.toJson(any)
}
