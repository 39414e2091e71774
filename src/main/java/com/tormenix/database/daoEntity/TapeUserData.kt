/*
 * Holds one body measurement record for a user, with its name, value and unit, its time zone, its
 * upload and delete flags, and the scale's name and firmware.
 */
package com.tormenix.database.daoEntity

data class TapeUserData (
    var userId: Long = 0,
    var timeStamp: Long? = 0,
    var timeZone: String? = "",
    var bodyName: String? = "",
    var bodyValue: Float = 0f,
    var bodyUnit: Int = 0,
    var isSelected: Int = 0,
    var isUpload: Int = 1,       //0 = 未上传成功，1=已上传成功
    var isCustom: Int = 0,
    var customName: String? = "",
    var isDelete: Int = 0,
    var createdAt: String? = "",
    var mac: String? = "",
    var measureUnit: String? = "",
    var remoteId: Long? = null,
    var scaleName: String = "",
    var firmwareVersion: String = ""
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and two records that differ only in id compare equal.
     */
    var id: Int = 0
}
