/*
 * Pairs completed and target values, both kept as strings, with an integer pb.
 */
package com.tormenix.module_running_machine.bean

data class HomeTargetBean(
    val complete: String,
    val target: String,
    val pb: Int,
)
