/*
 * Carries a code, message and payload of generic type L; both checks read only the code.
 */
package com.tormenix.module_running_machine.bean

data class BaseApiResponseBeanList<L>(
    val code: Int,
    val data: L,
    val msg: String
) {
    fun isSuccess(): Boolean {
        return code == 101
    }

    fun isNotData(): Boolean {
        return code == 1001
    }
}
