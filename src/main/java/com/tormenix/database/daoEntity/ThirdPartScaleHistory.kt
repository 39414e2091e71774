/*
 * Holds a scale history record with fixed defaults. The time zone and the local creation time are
 * filled in when the object is built.
 */
package com.tormenix.database.daoEntity

import com.tormenix.module.utils.TimeUtils

import java.util.TimeZone

class ThirdPartScaleHistory {
    var birthday: String? = null
    var bmi: Float = 0F
    var categoryType: Int = 0

    var serverId: Long = 0
    val userId: Long = 0

    var timeStamp: Long = 0
    var createTime: String? = null
    var isSync: Int = 0
    var isAuto: Int = 0
    var isDelete: Int = 0
    var datasource = 3
    var deviceType = "00000"
    var weight: Float? = 0F
    var bodyFat: Float? = 0F
    var gender: Int? = 0
    var uuid: String? = null
    var height: Float? = 0F
    var bUserId: String? = ""
    var timeZone: String? = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    /**
     * Evaluated at construction, while timeStamp is still 0. timeStamp is in seconds, and changing
     * it later does not update this value.
     */
    var localCreatedAt: String? =
        com.blankj.utilcode.util.TimeUtils.millis2String(timeStamp * 1000, TimeUtils.yyyyMMddHHMMSS)
}
