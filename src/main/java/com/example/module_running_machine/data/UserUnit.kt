/*
 * Holds two mutable integer unit settings, for mileage and duration.
 */
package com.example.module_running_machine.data

data class UserUnit(
    var mileageUnit:Int,
    var durationUnit:Int,
)
