/*
 * Wraps an API reply whose payload is a raw String; the helper methods classify the reply by its
 * status code alone.
 */
package com.example.module_running_machine.data

data class BaseApiResponseBean(
        var status: Int,
        var msg: String,
        val data: String
){
    fun isSuccess(): Boolean = status == 200
    fun isNotData(): Boolean = status == 1001
    fun operationFail(): Boolean = status == 1002
}
