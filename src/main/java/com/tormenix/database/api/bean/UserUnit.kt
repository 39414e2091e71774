/*
 * Wraps one integer mileage unit code in an immutable value type.
 */
package com.tormenix.database.api.bean

data class UserUnit(
    val mileageUnit: Int
)
