/*
 * Top-level helpers for showing body-scale results. They convert a body shape index to a localized
 * name or explanation, prefix positive changes with a sign, and check record and device flags.
 * @file:JvmName fixes the Java facade class to ScaleDataFuctionKt, so Java callers reach these
 * functions under that name.
 */
@file:JvmName("ScaleDataFuctionKt")

package com.tormenix.common.functions

import com.tormenix.module_ble.entiy.YKBBodyScale
import android.content.Context
import com.tormenix.common.R
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * Shape indexes 0 through 8 map to string resources. Any other value, e.g. -1 or 9, yields the
 * placeholder "--".
 */
fun getShapeStr(context: Context, shape: Int): String {

    return when (shape) {
        0 -> context.getString(R.string.key_body_type_0)
        1 -> context.getString(R.string.key_body_type_1)
        2 -> context.getString(R.string.key_body_type_2)
        3 -> context.getString(R.string.key_body_type_3)
        4 -> context.getString(R.string.key_body_type_4)
        5 -> context.getString(R.string.key_body_type_5)
        6 -> context.getString(R.string.key_body_type_6)
        7 -> context.getString(R.string.key_body_type_7)
        8 -> context.getString(R.string.key_body_type_8)
        else -> "--"
    }
}

/**
 * Uses the same 0–8 range as getShapeStr, but out-of-range shapes give an empty string instead of
 * a placeholder.
 */
fun getShapeExplain(context: Context, shape: Int): String {
    return when (shape) {
        0 -> context.getString(R.string.key_body_type_0_tips)
        1 -> context.getString(R.string.key_body_type_1_tips)
        2 -> context.getString(R.string.key_body_type_2_tips)
        3 -> context.getString(R.string.key_body_type_3_tips)
        4 -> context.getString(R.string.key_body_type_4_tips)
        5 -> context.getString(R.string.key_body_type_5_tips)
        6 -> context.getString(R.string.key_body_type_6_tips)
        7 -> context.getString(R.string.key_body_type_7_tips)
        8 -> context.getString(R.string.key_body_type_8_tips)
        else -> ""
    }
}

/**
 * Only strictly positive values get "+". Zero returns empty, and negatives rely on their own minus
 * sign when formatted.
 */
fun getNumSign(value: Float): String {
    return if (value > 0)
        "+"
    else
        ""
}


fun isControlData(bodyScale: BodyScale): Boolean {
    // Both conditions must hold. For example, TW 2 with sportFlag 0 is true, while TW 1, or any
    // record with sportFlag 1, is false.
    return bodyScale.TW > 1 && bodyScale.sportFlag != 1
}

fun isShowWifiIcon(item: TormenixBleDevice): Boolean {
    // A YKBBodyScale reporting Wi-Fi support qualifies directly. Any other device qualifies only
    // if its deviceType equals the tag of some DeviceConstant.lfWifiScales entry.
    return if ((item as? YKBBodyScale)?.isSupportWifi == true || DeviceConstant.lfWifiScales.map { it.tag }
            .contains(item.deviceType))
        true
    else
        false
}
