/*
 * Pairs two mutable integer codes, one for mileage units and one for duration units.
 */
package com.tormenix.module_running_machine.bean

data class UserUnit(
    var mileageUnit: Int,
    var durationUnit: Int,
)
