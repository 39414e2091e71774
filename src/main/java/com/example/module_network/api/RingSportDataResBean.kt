package com.example.module_network.api

//===================================    运动数据  ==================================================|
data class RingSportDataResBean(
    val id: Long,
    val userId: Long,                    // 用户ID
    val sportType: Int,                  // 运动类型
    val sportStartTimestamp: Long,     // 运动开始时间戳
    val sportTime: Long,               // 运动时长
    val averageHeartRate: Int,           // 平均心率
    val minHeartRate: Int,               // 最小心率
    val maxHeartRate: Int,               // 最大心率
    val highestHeartRate: Int,           // 最高心率
    val calorie: Float,                  // 卡路里
    val stepCount: Int,                  // 步数
    val paceKm: String,                 // 每公里配速
    val paceMile: String,               // 每英里配速
    val distance: Float,                 // 距离
    val heartRateArray: String,          // 心率数组
    val heartRateStageArray: String,     // 心率阶段数组
    val isOnline: Int                    // 是否在线
)
