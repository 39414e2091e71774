/*
 * Holds a mutable user profile, pairing each body measurement Int with its own unit string.
 */
package com.tormenix.module.entity

/**
 * Fields default to 0 or empty strings but remain nullable, so null is still possible.
 */
data class PanelUserBean(
    var id: Int? = 0,
    var userId: Int? = 0,
    var userName: String? = "",
    var sex: Int? = 0,
    var birthday: String? = "",
    var height: Int? = 0,
    var heightUnit: String? = "",
    var weight: Int? = 0,
    var weightUnit: String? = "",
    var biceps: Int? = 0,//肱二头肌
    var bicepsUnit: String? = "",
    var userType: Int? = 0,
    var devId: String? = "",
    var createTime: String? = "",
    var lastUpdateTime: String? = "",
)
