/*
 * Holds one history record: cycle length, date text, period days and boolean flags.
 */
package com.tormenix.module_ring.bean

data class HomeHistoryBean(
    //周期时长
    val cycleDay:Int,
    //时间
    val dateStr:String,
    //经期天数
    val menstruationDay:Int,
    //本月是否月经来着
    val dataList:List<Boolean>
) {
}
