/*
 * Events a food-weight view model sends to its screen. They carry the list of food units, the list
 * of common weights, an entry result shown with or without a dialog, and a signal that adding is
 * done.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.ResNatureScaleFoodQualityBean
import com.tormenix.foodscale.entity.FoodMealBean
import com.tormenix.foodscale.entity.FoodUnitBean

/**
 * Because the class is sealed, a when over these events can cover every case. InputCheckResult is
 * the only one with a var field, foodCal, so its calories can change after it is emitted.
 */
sealed class FoodWeightEvent {
    /**
     * 食物单位列表
     */
    data class FoodUnitResult(
        val foodUnitLIst: List<FoodUnitBean>
    ) :
        FoodWeightEvent()

    /**
     * 常用重量列表
     */
    data class CommonWeightResult(val qualityList: List<ResNatureScaleFoodQualityBean>?) :
        FoodWeightEvent()

    /**
     * 录入成功（弹窗页面）
     */
    data class InputCheckResult(
        val foodId: String,
        val foodName: String,
        var foodCal: Double,
        val realWeight: Double,
        val originalWeight: Double,
        val unit: Int,
        val foodSearchVersion: Int,
        val countryCode: String,
        val image: String?,
    ) : FoodWeightEvent()

    /**
     * 录入成功（无弹窗页面）
     */
    data class InputCheckResultWithoutDlg(
        val foodMeal: FoodMealBean
    ) : FoodWeightEvent()

    /**
     * 完成录入
     */
    object FinishAdd : FoodWeightEvent()
}
