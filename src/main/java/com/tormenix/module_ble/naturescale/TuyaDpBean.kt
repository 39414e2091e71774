/*
 * Record of one data point: id, code, mode, name, type and properties.
 */
package com.tormenix.module_ble.naturescale

import java.util.HashMap

data class TuyaDpBean(
    val id: Int,
    val code: String,
    val mode: String,
    val name: String,
    val type: String,
    val property: HashMap<String, Any>
)
