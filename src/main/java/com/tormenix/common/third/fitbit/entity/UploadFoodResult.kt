/*
 * Returns a FoodDay and a FoodLog together as one upload response.
 */
package com.tormenix.common.third.fitbit.entity

data class UploadFoodResult(val foodDay: FoodDay, val foodLog: FoodLog)
