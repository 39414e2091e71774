/*
 * Immutable data for one exercise entry, except isCheck, the only var, which can change after
 * construction.
 */
package com.tormenix.module_running_machine.bean

data class MovementTypeItemBean(
    val id: Int,
    val source: String,
    val modeType: String,
    val exerciseTitle: String,
    val actualMileage: Int,
    val cal: Int,
    val duration: Int,
    val exerciseEndTime: String,
    val exerciseEndTimeStamp: Long,
    var isCheck: Boolean
)
