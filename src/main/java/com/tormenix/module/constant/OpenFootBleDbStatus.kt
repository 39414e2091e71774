/*
 * Holds status codes "101" to "103" as strings, each paired by suffix with a message: method
 * error, parameter error, and operation failed, please retry.
 */
package com.tormenix.module.constant

object OpenFootBleDbStatus {
    const val ERROR_CODE_101 = "101"
    const val ERROR_CODE_102 = "102"
    const val ERROR_CODE_103 = "103"
    const val ERROR_MSG_101 = "方法有误"
    const val ERROR_MSG_102 = "参数有误"
    const val ERROR_MSG_103 = "操作失败，请重试"
}
