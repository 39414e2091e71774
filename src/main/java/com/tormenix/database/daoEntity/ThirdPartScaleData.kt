/*
 * Holds one third-party scale reading. Only the constructor values take part in equals, hashCode
 * and copy, so the display fields below do not.
 */
package com.tormenix.database.daoEntity

data class ThirdPartScaleData(
    val id: Long = 0,
    var serverId: Long = 0,
    val userId: Long = 0,
    var timeStamp: Long = 0,
    var createTime: String?,
    var isSync: Int = 0,
    var isAuto: Int,
    var isDelete: Int = 0,
    var weight: Float? = 0F,
    var bodyFat: Float? = 0F,
    var showSourceType: Int = 0,
    var bmi: Float? = 0F,
    var lbm: Float? = 0F
) {
    var isChecked: Boolean = false
    var icon: Int = 0
    var appName: String = ""
    var thirdPartName: String = ""
    /**
     * Taken from id when the object is built, so a copy() starts with the new id here.
     */
    var thirdPartId: Long = id
}
