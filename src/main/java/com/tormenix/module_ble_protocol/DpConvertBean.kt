/*
 * Immutable holder for an optional string list plus packet sizes, SN and error.
 */
package com.tormenix.module_ble_protocol

data class DpConvertBean(
    val dataList: List<String>? = null,
    val packCount: Int,
    val subPackLen: Int,
    val tailPackLen: Int,
    val SN: Int,
    val error: Int,
)
