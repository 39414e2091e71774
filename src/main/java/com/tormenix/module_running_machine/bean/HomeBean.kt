/*
 * Bundles weekly goals, cumulative running time, user unit, medal count, rank, background music
 * type and whether a mileage unit has been set.
 */
package com.tormenix.module_running_machine.bean

data class HomeBean(
    val appWeeklyGoalsResp: AppWeeklyGoalsResp,
    val cumulativeRunningTime: CumulativeRunningTime,
    val userUnit: UserUnit,
    //奖牌个数
    val medalQuantity: Int,
    //排名
    val rank: String,
    //背景音乐
    val musicType: Int,
    val hasMileageUnitSet: Boolean
)
