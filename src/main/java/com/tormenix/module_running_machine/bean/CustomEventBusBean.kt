/*
 * Wraps one integer type; as a data class, instances with equal types are equal.
 */
package com.tormenix.module_running_machine.bean

data class CustomEventBusBean(
    val type: Int,
)
