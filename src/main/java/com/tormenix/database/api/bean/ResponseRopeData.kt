/*
 * Holds one jump-rope session record with device, timing and user fields, and is parcelable so it
 * can be passed in an Intent or Bundle.
 */
package com.tormenix.database.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseRopeData(
    /**
     *
    jumpNums（跳绳次数）
    costTime（耗时)
    avgSpeed（平均速度）
    fastSpeed（最快车速）
    stumbleNums（绊绳）
    maxCotinuousJump（最大连续跳）
     */
    val id: Int,
    val userId: Long,
    val deviceTypeId:Int,
    val deviceInfoId: Long,
    val jumpNums: Int,
    val motionType: Int,
    val costTime: Int,
    val avgSpeed: Int,
    val fastSpeed: Int,
    val stumbleNums: Int,
    val maxCotinuousJump: Int,
    val recordTime: Long,
    val cal: Int,
    val stumbleDetailList: List<HashMap<String, String>>,
    val timeZone: String,
    val deviceModel: String,
    val deviceName: String,
    val mac: String,
) : Parcelable
