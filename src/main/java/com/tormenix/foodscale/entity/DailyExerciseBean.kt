/*
 * Holds one selectable daily exercise option, unselected by default.
 */
package com.tormenix.foodscale.entity

data class DailyExerciseBean(val desc: String, var exerciseTag: Int, var isSelect: Boolean = false)
