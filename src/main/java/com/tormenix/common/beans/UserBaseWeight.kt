/*
 * Stores a user's last weight as a string, along with integer scale type and weight unit codes.
 */
package com.tormenix.common.beans

data class UserBaseWeight(
    val scaleType: Int,
    val userId: String,
    val lastWeight:String,
    val weightUnit: Int,
)
