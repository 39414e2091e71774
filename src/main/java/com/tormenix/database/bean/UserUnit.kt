/*
 * Wraps a single Int for the mileage unit setting.
 */
package com.tormenix.database.bean

data class UserUnit(
    val mileageUnit: Int
)
