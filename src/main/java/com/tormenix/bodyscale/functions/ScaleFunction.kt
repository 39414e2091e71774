/*
 * Helpers for the scale screens: they pick a ruler configuration from a unit code, read the skin's
 * dark color, derive which extra features a user's stored devices enable, and filter measurement
 * timestamps. getMoreState runs its device queries synchronously.
 */
package com.tormenix.bodyscale.functions

import android.content.Context
import androidx.core.content.ContextCompat
import com.tormenix.bodyscale.bean.GuideType
import com.tormenix.bodyscale.bean.ScaleMoreBean
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.view.KGWeightConfig
import com.tormenix.common.view.LBWeightConfig
import com.tormenix.common.view.STLBWeightConfig
import com.tormenix.common.view.STWeightConfig
import com.tormenix.common.view.ScaleFatConfig
import com.tormenix.common.view.ScrollSelectedConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.DeviceConstant
import kotlin.math.roundToInt

/**
 * 根据当前重量单位和重量获取第一个Item的重量参数信息
 */
fun getRulerParam(initValue: Float, unit: Int, colorInt: Int): ScrollSelectedConfig = when (unit) {
    // Each ruler gets the value times ten, rounded, so 65.37 in unit 1 gives 654. Unknown unit
    // codes fall back to KGWeightConfig.
    1 -> {
        KGWeightConfig(defaultValue = (initValue * 10).roundToInt(), selectedColor = colorInt)
    }
    2 -> {
        LBWeightConfig(defaultValue = (initValue * 10).roundToInt(), selectedColor = colorInt)
    }
    3 -> {
        STLBWeightConfig(defaultValue = (initValue * 10).roundToInt(), selectedColor = colorInt)
    }
    4 -> {
        STWeightConfig(defaultValue = (initValue * 10).roundToInt(), selectedColor = colorInt)
    }
    5 -> {
        // Unit 5 truncates instead of rounding, so 23.47 gives 234, not 235.
        ScaleFatConfig(defaultValue = (initValue * 10).toInt(), selectedColor = colorInt)
    }
    else -> {
        KGWeightConfig(defaultValue = (initValue * 10).roundToInt(), selectedColor = colorInt)
    }
}

fun getSelectedColor(context: Context): Int {
    // This requires SkinStrategy.mInstance to be set, because the non-null assertion throws
    // otherwise.
    return ContextCompat.getColor(context, SkinStrategy.mInstance!!.getCurrentDarkColor())
}

fun getMoreState(user: User): ScaleMoreBean {
    // Each flag only records whether its query returned non-null. Tourists skip the TFT query, so
    // their TFT flag is false. The guide type and the last flag are fixed.
    val deviceList =
        AppDataBase.getInstance().deviceDao().queryTypeDevice(DeviceConstant.lfColorScales.map { it.tag }, user.superId)
    val tftDeviceList =
        if (user.isTourists()) null else AppDataBase.getInstance().deviceDao().queryTypeDevice(mutableListOf(DeviceConstant.DeviceType.DeviceTypeTFTScale.tag), user.superId)
    val buzzer = AppDataBase.getInstance().deviceDao().queryBuzzerDevice(user.superId)
    return ScaleMoreBean(deviceList != null, tftDeviceList != null, buzzer != null, GuideType.ColorGuide, false)
}

/**
 * 避免将来的时间或太久前的时间污染数据
 */
fun determineTimeIsValid(timestamp: Long): Boolean{
    // Timestamps at or after now are rejected. Older ones pass only if they are strictly later
    // than TimeUtils.getBeforeTimeStamp(1).
    return if(timestamp >= System.currentTimeMillis()){
        false
    }else{
        timestamp > TimeUtils.getBeforeTimeStamp(1)
    }
}
