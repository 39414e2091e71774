/*
 * Holds one user's body profile: sex, birthday, and height and weight, each with its own unit
 * code.
 */
package com.tormenix.database.daoEntity

/**
 * Only id and userId are read-only; the other fields can be changed in place.
 */
data class RunningFatInfoBean(
    val id: Long,

    val userId: Long,

    var sex: Int,

    var birthday: String,

    var height: Float,

    var heightUnit: Int,

    var weight: Float,

    var weightUnit: Int,
)
