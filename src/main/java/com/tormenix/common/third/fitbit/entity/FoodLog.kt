/*
 * One logged entry that ties a food to its log date, id and nutritional values.
 */
package com.tormenix.common.third.fitbit.entity

data class FoodLog(val isFavorite: Boolean,
                   val logDate: String,
                   val logId: String,
                   val loggedFood: Food,
                   val nutritionalValues: NutritionalValues)
