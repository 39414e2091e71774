package com.example.module_network.api

/**
 * 运动数据上传
 * @param userId 用户id
 * @param sportType 运动类型
 * @param sportStartTimestamp 运动开始的时间
 * @param sportTime 运行时间
 * @param paceKm 配速 也就是每km的时间
 * @param paceMile 每mile时间
 * @param averageHeartRate 平均心率
 * @param distance 公里数
 * @param minHeartRate 最小心率
 * @param maxHeartRate 最大心率
 * @param calorie 卡路里
 * @param heartRateArray 心率数组[xx,xx,xx..]
 * @param heartRateStageArray 坚持在心率区间的时长[xx,xx,xx..]
 */
data class SportUploadBean (
    val userId: Long,
    val sportType: Int,
    val sportStartTimestamp: Long,
    val sportTime: Long,
    val averageHeartRate: Int,
    val minHeartRate: Int,
    val maxHeartRate: Int,
    val highestHeartRate: Int,
    val calorie: Float,
    val stepCount: Int,
    val paceKm: String,
    val paceMile: String,
    val distance: Float,
    val heartRateArray: String,
    val heartRateStageArray: String,
    val isOnline: Int
)
