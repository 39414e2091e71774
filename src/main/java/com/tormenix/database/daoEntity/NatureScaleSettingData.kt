/*
 * Stores one user setting of a given type as a config string.
 */
package com.tormenix.database.daoEntity

import java.io.Serializable

data class NatureScaleSettingData(
    var settingId: Long,
    var userId: Long,
    var type: Int,
    var config: String
) : Serializable
