/*
 * Actions that ask for a meal's detail data, either fresh or as a refresh, or that delete the
 * given foods from a meal whose id may be null.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle

import com.example.module_network.bean.MealFoodDetail

/**
 * 请求指定餐数据
 */
sealed class MealDetailAction {
    data class GotMealDailyInfo(val bundle: Bundle?, val isRefresh: Boolean) : MealDetailAction()

    data class DeleteMealFood(val mealId: Long?, val data: List<MealFoodDetail>) : MealDetailAction()

}
