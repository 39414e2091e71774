/*
 * Generic envelope that pairs an integer status code with a typed data payload.
 */
package com.example.module_network.bean

data class BaseData<T>(
    val code: Int,
    val data: T
)
