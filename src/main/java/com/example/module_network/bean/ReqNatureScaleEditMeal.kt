/*
 * Request body carrying a user id and meal entries to edit.
 */
package com.example.module_network.bean

/**
 * Callers must always supply foodList, which has no default.
 */
data class ReqNatureScaleEditMeal(

     var userId: Long? = null,

    val foodList: List<ReqNatureScaleEditMealItem>
)
