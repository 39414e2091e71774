/*
 * Carries a ring command's outcome: an error code, the command type, an optional payload and end
 * and continue flags. The companion supplies success and failure builders.
 */
package com.tormenix.module_ble.ring.bean

import com.tormenix.module_ble.ring.api.RingApiErrorCode
import com.tormenix.module_ble.ring.api.RingBleResult

data class RingCommonData(
    val code: RingApiErrorCode,
    val cmdType: RingCmdType? = null,
    val data: Any? = null,
    val isEnd: Boolean = true,
    val needContinue: Boolean = false,
) {
    /**
     * True only when code is RingApiErrorCode.None; it is evaluated once, at construction.
     */
    val success = code == RingApiErrorCode.None

    companion object {
        /**
         * A single shared success result for RingCmdType.None, with no data.
         */
        val IgnoreInstance = success(RingCmdType.None)
        fun success(cmdType: RingCmdType, data: Any? = null, subCmdType: Byte? = null): RingCommonData {
            return RingCommonData(RingApiErrorCode.None, cmdType, data, true)
        }

        fun fail(cmdType: RingCmdType, code: RingApiErrorCode): RingCommonData {
            return RingCommonData(code, cmdType)
        }

        fun executeFail(cmdType: RingCmdType): RingCommonData {
            return fail(cmdType, RingApiErrorCode.ExecuteError)
        }
    }

    /**
     * Casts data to T and throws if data is not a T.
     */
    inline fun <reified T> getDataWithType() = data as T
    inline fun <reified T> toApiResult(): RingBleResult<T> = RingBleResult(data as T, code)
}
