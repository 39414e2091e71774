/*
 * Builds the control-target rows for a body scale record and decides whether its figure index is
 * shown. getControlList turns the record's TW, WC, FC and A1 into four display beans, each
 * converted to the chosen unit and colored by getControlTextColor according to the value's sign.
 */
package com.tormenix.bodyscale.functions

import com.tormenix.bodyscale.R
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.functions.getNumSign
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.base.getString
import com.tormenix.module_ble.DeviceConstant
import java.math.BigDecimal

fun BodyScale.isShowFigureIndex(): Boolean {
    // True only for TFT or Rmsb04 device types when TW is above 1 and sportFlag is not 1, so a TW
    // of 1 or less hides the index.
    return (DeviceConstant.DeviceType.isTftScale(deviceType)||DeviceConstant.DeviceType.isRmsb04Scale(deviceType)) && TW > 1f && sportFlag != 1
}

/**
 * 获取体重、脂肪、肌肉数量控制目标集合
 */
fun getControlList(unit: Int, bodyScale: BodyScale):MutableList<ControlTargetBean>{
    // The row order is fixed: optimal weight first, then weight, fat and muscle control, and only
    // the three control rows get the getNumSign prefix.
    return mutableListOf(
        ControlTargetBean(
            R.mipmap.weight_standard,
            getString(R.string.key_optimal_weight),
            getRealWeight(unit, bodyScale.TW, bodyScale.displayModuleType) + getWeightUnit(unit), getControlTextColor(bodyScale.TW)
        ),
        ControlTargetBean(
            R.mipmap.weight_to_standard,
            getString(R.string.key_weight_control),
            getNumSign(bodyScale.WC) + getRealWeight(unit, bodyScale.WC, bodyScale.displayModuleType) + getWeightUnit(unit), getControlTextColor(bodyScale.WC)
        ),
        ControlTargetBean(
            R.mipmap.fat_to_standard,
            getString(R.string.key_fat_mass_control),
            getNumSign(bodyScale.FC) + getRealWeight(unit, bodyScale.FC, bodyScale.displayModuleType) + getWeightUnit(unit), getControlTextColor(bodyScale.FC)
        ),
        ControlTargetBean(
            R.mipmap.muscle_to_standard,
            getString(R.string.key_muscle_mass_control),
            getNumSign(bodyScale.A1) + getRealWeight(unit, bodyScale.A1, bodyScale.displayModuleType) + getWeightUnit(unit), getControlTextColor(bodyScale.A1)
        )
    )
}

fun getControlTextColor(value: Float): Int {
    // The value is rounded half up to two decimals before the comparison, so -0.004 becomes 0.00
    // and gets color_0A79C3, while -0.005 becomes -0.01 and gets color_0ac2af.
    return if (value.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP) < BigDecimal("0.0")) {
        R.color.color_0ac2af
    } else R.color.color_0A79C3
}
