/*
 * Pairs an acquiredStatus string with an integer mileage for one milestone entry.
 */
package com.tormenix.module_running_machine.bean

data class Milestone(
    val acquiredStatus: String,
    val mileage: Int
)
