/*
 * Wraps a response code, message and string payload; both status checks read only the code.
 */
package com.tormenix.module_running_machine.bean

data class BaseApiResponseBean(
    var code: Int,
    var msg: String,
    val data: String
) {
    fun isSuccess(): Boolean {
        return code == 101
    }

    fun isNotData(): Boolean {
        return code == 1001
    }
}
