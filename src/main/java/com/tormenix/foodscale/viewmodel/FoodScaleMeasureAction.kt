/*
 * Defines the closed set of food scale measuring actions; being sealed, a when over them can be
 * exhaustive.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.AddFoodMealSelect
import com.tormenix.module_ble.naturescale.NatureScaleStatus

sealed class FoodScaleMeasureAction {
    /**
     * Both values are nullable, so a handler must cope with either being absent.
     */
    data class InitParams(val arguments: Bundle?,val natureScaleStatus: NatureScaleStatus?) : FoodScaleMeasureAction()
    /**
     * Carries no data, so one shared object serves every use.
     */
    object ConfirmAdd : FoodScaleMeasureAction()
    data class ChangeDeviceUnit(val unit: Int) : FoodScaleMeasureAction()
    data class ChangeManualEntryUnit(val unit: Int) : FoodScaleMeasureAction()
    /**
     * Omitting needCopyDevToManual leaves it false.
     */
    data class ChangeInputModel(val model: Int, val needCopyDevToManual: Boolean = false) : FoodScaleMeasureAction()
    object OnInputValueChange : FoodScaleMeasureAction()
    data class DeviceStatusChange(val originWeight: Int, val unit: Int, val overWeight: Boolean) : FoodScaleMeasureAction()
    data class ChangeDeviceConnectStatus(val connected: Boolean) : FoodScaleMeasureAction()
    data class ChangeMealSelect(val selectMeal: AddFoodMealSelect) : FoodScaleMeasureAction()

}
