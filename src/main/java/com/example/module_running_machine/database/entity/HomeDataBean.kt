/*
 * Room entity for one home-screen summary row per user, mixing display settings with stored totals
 * and goals.
 */
package com.example.module_running_machine.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * user_id is the key and is not generated, so inserting a second bean for the same user fails
 * under Room's default abort strategy, and changes must go through update. Only the two unit
 * fields are var, so a loaded bean can be edited in place before that update. total_cal is
 * kilocalories while week_total_cal is calories.
 */
@Entity(tableName = "home_data")
data class HomeDataBean(

    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: Long,

    @ColumnInfo(name = "rank") //等级
    val rank: String,

    @ColumnInfo(name = "medal_quantity")//获得勋章数量
    val medalQuantity: Int,

    @ColumnInfo(name = "mileage_unit")//里程单位 0 公里 1 英里
    var mileageUnit: Int,

    @ColumnInfo(name = "duration_unit")//时间格式
    var durationUnit: Int,

    @ColumnInfo(name = "counts")//次数
    val counts: Int,

    @ColumnInfo(name = "total_cal")//总消耗卡路里 千卡
    val totalCal: Int,

    @ColumnInfo(name = "total_duration")//总用时 分钟
    val totalDuration: Int,

    @ColumnInfo(name = "total_mileage")//总里程 公里
    val totalMileage: Int,

    @ColumnInfo(name = "target_days")
    val targetDays: Int,

    @ColumnInfo(name = "target_mileage")
    val targetMileage: Int,

    @ColumnInfo(name = "target_minutes")
    val targetMinutes: Int,

    @ColumnInfo(name = "complete_days")
    val completeDays: Int,

    @ColumnInfo(name = "accumulated_mileage") //累计里程
    val accumulatedMileage: Int,

    @ColumnInfo(name = "cumulative_time") //累计时间 分钟
    val cumulativeTime: Int,

    @ColumnInfo(name = "collection_days")//档案收集天数
    val collectionDays: String,

    @ColumnInfo(name = "week_total_cal") //卡路里  卡
    val weekTotalCal: Int


)
