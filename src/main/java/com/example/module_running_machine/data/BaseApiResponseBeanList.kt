/*
 * Uses the same status checks as BaseApiResponseBean, but data is typed as L and every field is
 * read-only.
 */
package com.example.module_running_machine.data

data class BaseApiResponseBeanList<L>(
    val status: Int,
    val msg: String,
    val data: L
){
    fun isSuccess(): Boolean = status == 200
    fun isNotData(): Boolean = status == 1001
    fun operationFail(): Boolean = status == 1002
}
