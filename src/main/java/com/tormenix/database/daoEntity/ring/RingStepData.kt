package com.tormenix.database.daoEntity.ring

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 计步手环数据
 */
@Entity(tableName = "stepData")
data class RingStepData(@ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) var id: Long,
                   @ColumnInfo(name = "service_id") var serviceId: Long? =0L,
                   @ColumnInfo(name = "user_id") var userId: Long,
                   @ColumnInfo(name = "is_sync") var isSync: Int =0, //0是未同步，1是已同步
                   @ColumnInfo(name = "step_calorie") var calorie: Double ?= 0.0,
                   @ColumnInfo(name = "step_distance") var distance: Double? = 0.0,
                   @ColumnInfo(name = "step_info") val steps: String,
                   @ColumnInfo(name = "step_sum") var total: Int,
                   @ColumnInfo(name = "step_timestamp") val timestamp: Long,
                   @ColumnInfo(name = "step_date") val date: String?=null,
                   val distanceFactor: Float=1.0f,
                   val caloriesFactor: Float=1.0f,
                   val stepFactor:Float=1.0f
                   )
