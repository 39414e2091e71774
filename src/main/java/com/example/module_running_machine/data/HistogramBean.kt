/*
 * Pairs records with a max duration, and the empty constructor holds one default record.
 */
package com.example.module_running_machine.data

data class HistogramBean(
    val list: List<MovementRecordItemBean>,
    val maxDuration: Int
){
    constructor():this(listOf(MovementRecordItemBean()),0)
}
