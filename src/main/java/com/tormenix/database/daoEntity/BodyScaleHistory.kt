/*
 * Holds one body-scale weighing record as a mutable bean: user and device identity, weight and
 * height with units, and body-composition metrics. It also keeps a formatted creation time and a
 * time-zone name, both set when the object is built.
 */
package com.tormenix.database.daoEntity

import com.tormenix.module.utils.TimeUtils
import java.util.TimeZone

class BodyScaleHistory {
    /**
     * 用户id
     */
    var userId: Long? = 0
    var birthday: String? = null
    var bmr: Int? = 0
    var visfat: Float? = 0f
    var bodyfat: Float? = 0f
    var bodyage: Int? = 0
    var bmi: Float? = 0f
    var gender // 性别
            : Int? = 0
    var water: Float? = 0f
    var muscle: Float? = 0f
    var bone: Float? = 0f
    var subfat: Float? = 0f
    var sinew: Float? = 0f
    var protein: Float? = 0f
    var fatFreeWeight: Float? = 0f
    var resistance: Int? = 0
    /**
     * The private setter means code outside this class can only read this value, which starts at
     * 0.
     */
    var bodytype = 0
        private set
    var babyPicture: String? = null
    var timeStamp: Long = 0
    var categoryType = 0
    var displayModuleType = 0 // 显示模板类型
    var weightUnit: Int? = 1 // 重量单位
    var weight = 0f
    var isAuto = 0 //是否有效称重
    var deviceType = "00000" // 设备类型
    var mac: String? = null // 设备mac地址

    /**
     * 身高
     */
    var height: Float?=0.0f
    var heightUnit: Int?=0
    /**
     * Set once at construction: timeStamp is taken as seconds, multiplied by 1000 to milliseconds,
     * and formatted with TimeUtils.yyyyMMddHHMMSS.
     */
    var localCreatedAt= com.blankj.utilcode.util.TimeUtils.millis2String(timeStamp * 1000, TimeUtils.yyyyMMddHHMMSS)
    /**
     * Short display name of the JVM default zone, in its non-daylight form (false), read once at
     * construction.
     */
    var timeZone=   TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    var sportFlag: Int? = 0
  // 运动标识
    /**
     * 称重类型
     */
    var method: Int? = 0


    var headValue = 0f
    var headUnit = 0
    /**
     * A1, WC, TW and FC have private setters, so outside code can only read them and sees 0 unless
     * this class assigns them.
     */
    var A1 = 0f
        private set
    var WC = 0f
        private set
    var TW = 0f
        private set
    var FC = 0f
        private set

    var bUserId: String? = ""

}
