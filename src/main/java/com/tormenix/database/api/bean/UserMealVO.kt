/*
 * Immutable meal record with Long timestamps and plain string status and type fields.
 */
package com.tormenix.database.api.bean

data class UserMealVO(
    val foodSearchVersion: String,
    val gmtCreate: Long,
    val gmtModified: Long,
    val id: Long,
    val mealStatus: String,
    val mealTime: Long,
    val mealType: String,
    val userId: String
)
