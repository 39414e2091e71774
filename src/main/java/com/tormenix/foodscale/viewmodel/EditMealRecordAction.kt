/*
 * Defines the closed set of actions for editing a meal record: setup from an optional Bundle, live
 * weight updates from a device or manual entry, input-mode, favorite, meal-selection and expand
 * changes, and finishing with a FoodMealBean.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.foodscale.entity.FoodMealBean

/**
 * Being sealed, a when over these actions can be exhaustive, so adding a subtype forces every such
 * when to handle it.
 */
sealed class EditMealRecordAction {
    /** 初始化参数 */
    data class InitParams(val params: Bundle?) : EditMealRecordAction()

    /** 实时称重（设备实时称重数据） */
    data class ChangeRealTimeWeightDev(
        val weightG: Double, val weightByUnit: Double, val unit: Int
    ) : EditMealRecordAction()

    /** 实时称重（手动称重，单位转化） */
    data class ChangeRealTimeWeightManual(
        val weightG: Double, val weightByUnit: Double, val unit: Int
    ) : EditMealRecordAction()

    /** 改变实时称重输入的数值取值方式 */
    data class ChangeRealTimeInputModel(val inputModel: Int) : EditMealRecordAction()

    /** 改变收藏状态 */
    object ChangeFavoriteStatus : EditMealRecordAction()

    /** 完成添加 */
    data class FinishAdd(val foodMealBean: FoodMealBean) : EditMealRecordAction()

    /** 改变膳食选择状态 */
    data class ChangeMealSelect(val mealSelect: AddFoodMealSelect) : EditMealRecordAction()

    /** 改变展开状态 */
    object ChangeExpandState : EditMealRecordAction()
}
