/*
 * A date with its movement items, plus totals and paging counts for that group.
 */
package com.example.module_running_machine.data

data class MovementTypeBean(
    val dateTime:String ,
    val cal:Int ,
    val duration:Int,
    val list: List<MovementTypeItemBean>,
    val mileage:Int,
    val pageNum:Int,
    val pageSize:Int,
    val size:Int,
    val times:Int,
    val total:Int,
) {
    /**
     * Builds a group from only a date and its items, setting every total and paging field to zero.
     */
    constructor( dateTime: String, list: List<MovementTypeItemBean>):this(
        dateTime=dateTime,
        cal= 0,
        duration= 0,
        list= list,
        mileage= 0,
        pageNum= 0,
        pageSize= 0,
        size= 0,
        times= 0,
        total= 0
    )
}
