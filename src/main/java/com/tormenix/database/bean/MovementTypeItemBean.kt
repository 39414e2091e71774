/*
 * Data class holding one exercise record; every field is required, and only isCheck and timeZone
 * can change after construction.
 */
package com.tormenix.database.bean

data class MovementTypeItemBean(
    val id: Long,
    val runRecordId: Long,
    val source: String,
    val modeType: String,
    val exerciseTitle: String,
    val actualMileage: Int,
    val cal: Int,
    val duration: Int,
    val exerciseEndTime: String,
    val exerciseEndTimeStamp: Long,
    var isCheck: Boolean,
    var timeZone: Int

)
