package com.tormenix.module_ble.entiy

/**
 * <pre>
 *     @Description:   dp 指令
 * </pre>
 */
data class DPData(
    val defaultValue: String,
    val dpCode: String,
    val dpId: String,
    val mode: String,
    val name: String,
    val property: Property,
    val type: String
)
