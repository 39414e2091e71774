/*
 * Defines the numeric codes and message texts placed in RnResponseBean replies; the codes are not
 * declared in numeric order.
 */
package com.tormenix.health.rn.rhModule

object RhRnErrorCode {
    const val CODE_ZERO = 0
    const val CODE_SUCCESS = 200
    const val CODE_REQUEST_FAILED = 400
    const val CODE_PARAM_ERROR = 402
    const val CODE_UNSUPPORTED_DEVICE = 403
    /**
     * Used with MSG_NO_DEVICE by RhDataModuleExt and RhDpDataModuleExt, both for unknown devices
     * and for function-code mismatches.
     */
    const val CODE_DEVICE_NOT_EXIST = 401
    const val CODE_NO_DEVICE = 406
    const val CODE_PERMISSION_MISS = 407
    const val CODE_SCAN_IS_BEGIN = 405
    const val CODE_UNKNOWN_ERROR = 500

    // 对应 失败 code 的 msg
    const val MSG_PARAM_ERROR = "params error!"
    const val MSG_NO_DEVICE = "no bind device!"
    const val MSG_SCAN_IS_BEGIN = "Do not start scanning repeatedly"
    const val MSG_DEVICE_RESPONSE_TIMEOUT = "device response timeout"
    const val MSG_PERMISSION_MISS = "permission missing"
    const val MSG_UNSUPPORTED_DEVICE = "Unsupported devices"
}
