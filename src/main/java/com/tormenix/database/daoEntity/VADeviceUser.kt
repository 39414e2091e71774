/*
 * Holds a device user's profile and scale settings; all constructor parameters have defaults,
 * allowing no-argument construction.
 */
package com.tormenix.database.daoEntity

data class VADeviceUser (
    var deviceNumber: String = "",
    var timeZone: String = "",
    var userId: Long = 0,
    var synUnixEpoch: Long = 0,
    var deviceKey: Int = 8,
    var slot: Int = 0,
    var algorithm: Int = 0,
    var area: Int = 0,
    var scaleType: Int = 0,
    var gender: Int = 0,
    var height: Float = 0.0f,
    var lastWeight: Float = 0.0f,
    var weightUnit: Int = 0,
    var birthday: String = "",
    var userKey: Int = 0,
    var sportFlag: Int = 0
) {
    /**
     * As body properties, id and modelId are ignored by equals, hashCode and copy.
     */
    var id: Int = 0

    // 是否是运动版
    val isSport get() = sportFlag == 1

    var modelId: String = ""
}
