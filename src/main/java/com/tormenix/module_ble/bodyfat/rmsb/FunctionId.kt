/*
 * Names one function flag bit; adding two ids joins their names with an underscore and ORs their
 * bit values, so several flags can be combined into one id.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import kotlin.experimental.or

data class FunctionId(
    val name: String,
    val value: Byte
) {
    operator fun plus(other: FunctionId): FunctionId {
        // For example, unit (1) + mode (2) gives name unit_mode and value 3.
        return FunctionId("${name}_${other.name}", value or other.value)
    }

    override fun toString(): String {
        return "name: $name, value: ${value.toString(16)}"
    }
}
