/*
 * Pairs a date string with that day's food summary.
 */
package com.tormenix.common.third.fitbit.entity

data class FoodDay(val date: String,
                   val summary: Summary)
