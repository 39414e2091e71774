/*
 * Holds the numeric codes and English messages placed in RnResponseBean replies. The codes are
 * plain Int constants, so 401 reports a missing or unbound device while 402 reports bad
 * parameters.
 */
package com.tormenix.health.rn.rnmodule

/**
 *
 * RN 错误码
 */
object RhRnErrorCode {
    const val CODE_SUCCESS = 200// 成功
    const val CODE_REQUEST_FAILED = 400// 请求失败
    const val CODE_PARAM_ERROR = 402// 参数异常
    const val CODE_DEVICE_NOT_EXIST = 401// 设备类型异常或者没有绑定该设备
    const val CODE_UNSUPPORTED_DEVICE = 403// 设备不支持
    const val MSG_UNSUPPORTED_DEVICE = "Unsupported devices"
    const val CODE_SCAN_IS_BEGIN = 405// 扫描已开启
    const val CODE_NO_DEVICE = 406// 没有设备
    const val CODE_PERMISSION_MISS = 407// 权限缺失
    const val CODE_UNKNOWN_ERROR = 500// 未知错误
    const val MSG_PARAM_ERROR = "params error!"
    const val MSG_NO_DEVICE = "no bind device!"
    const val MSG_SCAN_IS_BEGIN = "Do not start scanning repeatedly"
    const val MSG_PERMISSION_MISS = "permission missing"
    const val MSG_DEVICE_RESPONSE_TIMEOUT = "device response timeout"
}
