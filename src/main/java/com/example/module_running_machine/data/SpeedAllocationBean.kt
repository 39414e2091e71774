package com.example.module_running_machine.data

/**
 * One immutable entry of time, mileage, speedAllocation text and an isLast flag.
 */
data class SpeedAllocationBean(
    val time: Int,
//    公里
    val mileage: Int,
    val speedAllocation: String,
    val isLast: Boolean
)
