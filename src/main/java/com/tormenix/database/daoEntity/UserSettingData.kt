/*
 * Carries one user setting: its type and config string, plus version, sub-user and a modification
 * flag.
 */
package com.tormenix.database.daoEntity

data class UserSettingData constructor(
    var settingId : Long,
    var userId : Long,
    var type: Int,
    var config: String,
    var version: Long,
    var subUserId : Long,
    var isModification : Boolean
)
