/*
 * Defines the closed set of actions for the food weight screen: plain objects where no data is
 * needed, data classes carrying their inputs otherwise, so a `when` over them can be exhaustive.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.module_ble.naturescale.NatureScaleStatus

/**
 * Actions for the food weight screen.
 */
sealed class FoodWeightAction {
    data class InitParams(val arguments: Bundle?, val natureScaleStatus: NatureScaleStatus?) : FoodWeightAction()
    /**
     * Callers must pass foodName, foodUnit and image, each possibly null; energy and foodAmount
     * default to null and autoSetInput to false.
     */
    data class UpdateParams(
        val foodName: String?,
        val energy: Double? = null,
        val foodAmount: Double? = null,
        val foodUnit: String?,
        val image: String?,
        val autoSetInput: Boolean = false,
    ) : FoodWeightAction()
    object GetDevFoodUnitList : FoodWeightAction()
    data class DeviceStatusChange(val originWeight: Int, val unit: Int, val overWeight: Boolean) : FoodWeightAction()
    data class ChangeDeviceConnectStatus(val connected: Boolean) : FoodWeightAction()
    data class ChangeDeviceUnit(val unit: Int) : FoodWeightAction()
    /**
     * needCopyDevToManual defaults to false unless set.
     */
    data class ChangeInputModel(val model: Int, val needCopyDevToManual: Boolean = false) : FoodWeightAction()
    object ChangeManualEntryUnitEnable : FoodWeightAction()
    data class ChangeManualEntryUnit(val unit: Int) : FoodWeightAction()
    object OnInputValueChange : FoodWeightAction()
    data class SelectCommonWeight(val foodAmount: Double?, val foodUnit: String?) : FoodWeightAction()
    object ConfirmAdd : FoodWeightAction()
    /**
     * Unlike ConfirmAdd, it carries a meal type, which may be null.
     */
    data class ConfirmAddWithoutDlg(val mealType: Int?) : FoodWeightAction()
}
