package com.tormenix.database.daoEntity

/**
 * Impedances default to 0f rather than null, so a missing reading looks like a zero one. Two
 * records differing only in id compare equal.
 */
data class CompositionScaleOfflineData(
    var bUserId:Long,
    val userId: Long,
    val weight: Float? = 0f,
    var impedance20Body: Float? = 0f,
    var impedance20handL: Float? = 0f,
    var impedance20HandR: Float? = 0f,
    var impedance20FootL: Float? = 0f,
    var impedance20FootR: Float? = 0f,

    var impedance100Body: Float? = 0f,
    var impedance100handL: Float? = 0f,

    var impedance100HandR: Float? = 0f,
    var impedance100FootL: Float? = 0f,
    var impedance100FootR: Float? = 0f,
    var mac: String? = null,
    var timeStamp: Long? = null,

    var deviceType:String?="00000",

    val displayModuleType:Int=1
) {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString and copy
    var id: Long = 0
}
