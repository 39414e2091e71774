/*
 * One movement entry; isCheck is the only var, so its selection can change after construction.
 */
package com.example.module_running_machine.data

data class MovementTypeItemBean(
    val id: Int,
    val source: String,
    val exerciseTitle: String,
    val actualMileage: Int,
    val cal: Int,
    val duration: Int,
    val exerciseEndTime: String,
    val exerciseEndTimeStamp: Long,
    var isCheck: Boolean
)
