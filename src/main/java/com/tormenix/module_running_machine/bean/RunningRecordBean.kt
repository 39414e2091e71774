/*
 * Describes one finished exercise session as a Parcelable value, so Android components can pass it
 * through Bundles or Intents. The parcelize plugin generates the parcel writing and reading code
 * from the constructor properties.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize handles only primary-constructor properties, so any new field must be added to the
 * constructor to survive parcelling.
 */
@Parcelize
data class RunningRecordBean(
    val actualMileage: Int,
    val areaCode: String,
    val averageHeartRate: Int,
    val averageSpeed: String,
    val cal: Int,
    val duration: Int, // 秒
    val exerciseEndTime: String, // 时间格式"yyyy-MM-dd HH:mm:ss"
    val maxSlope: Int,
    val source: String, // 来源类型
    val stepCount: Int, // 跑步机无此参数
    val exerciseEndTimeStamp: Long,
    val paceArray: String, // 每5秒记录一次，记录速度数据
    val speedArray: String, // 每5秒记录一次，记录速度数据,单位s/100m
    val slopeArray: String, // 每5秒记录一次，记录坡度数据
    val cadenceArray: String, // 每秒记录一次，记录踏频数据
    val heartRateArray: String, // 每秒记录一次，记录心率数据
    val modeType: String, // 运动模式:200时间模式，201公里模式，202卡路里模式
    val targetValue: Long, // 目标数值
    val isOfflineData: String // 是否是离线运动录制数据:1.代表历史数据，2.代表当次新数据
) : Parcelable {

}
