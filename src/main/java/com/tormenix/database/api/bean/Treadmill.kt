/*
 * Holds a mileage-unit-set flag, an Int total and a UserUnit.
 */
package com.tormenix.database.api.bean

data class Treadmill(
    val hasMileageUnitSet: Boolean,
    val total: Int,
    val userUnit: UserUnit
)
