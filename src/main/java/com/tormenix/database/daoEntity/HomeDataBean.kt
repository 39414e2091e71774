/*
 * Room entity for table homeData, holding one row of summary and goal figures per userId.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only mileageUnit, durationUnit, musicType and hasMileageUnitSet are var; any other column needs
 * copy() to change.
 */
@Entity(tableName = "homeData")
data class HomeDataBean(
    @PrimaryKey val userId: Long, val rank: String, val medalQuantity: Int,
    var mileageUnit: Int,
    var durationUnit: Int, val counts: Int, val totalCal: Int,
    val totalDuration: Int, val totalMileage: Int, val targetDays: Int, val targetMileage: Int,
    val targetTime: Int, val completeDays: Int, val accumulatedMileage: Int,
    val cumulativeTime: Int, val collectionDays: String, val weekTotalCal: Int,
    val goalSettingTime: Long, var musicType: Int, var hasMileageUnitSet: Boolean
)
