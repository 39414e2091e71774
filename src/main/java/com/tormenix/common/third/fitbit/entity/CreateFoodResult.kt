/*
 * Wraps a single Food value; equality and copying come from the data class.
 */
package com.tormenix.common.third.fitbit.entity

data class CreateFoodResult(
    val food: Food
)
