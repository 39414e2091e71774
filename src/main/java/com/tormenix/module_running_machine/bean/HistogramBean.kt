/*
 * Pairs movement records with a maximum duration; the no-argument constructor gives one default
 * record and zero.
 */
package com.tormenix.module_running_machine.bean

data class HistogramBean(
    val list: List<MovementRecordItemBean>,
    val maxDuration: Int
){
    constructor() : this(listOf(MovementRecordItemBean()), 0)
}
