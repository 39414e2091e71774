/*
 * Wraps the list of foods that a food search returns.
 */
package com.tormenix.common.third.fitbit.entity

data class SearchFoodResult(val foods: List<Food>)
