/*
 * Immutable data for a paged list of exercise items under one date, with summed totals.
 */
package com.tormenix.module_running_machine.bean

data class MovementTypeBean(
    val dateTime: String,
    val cal: Int,
    val duration: Int,
    val list: List<MovementTypeItemBean>,
    val mileage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val times: Int,
    val total: Int
){
    /**
     * Keeps only the date and items; every other field starts at 0.
     */
    constructor(dateTime: String,list: List<MovementTypeItemBean>):this(dateTime,0,0,list,0,0,0,0,0,0)
}
