package com.example.module_network.api

/**
 * 戒指运动的数据上传 和 后台返回
 */
data class RingStepDataBean(
    var calorie: Double? = null,      //卡路里
    var createTime: String? = null ,
    var distance: Double? = null,     //距离
    var id: Long? = null,
    var steps: String? = null,
    var timestamp: Long? = null,
    var total: Int? = null,           //总步数
    var userId: Long? = null,
    val distanceFactor: Float? = null,  //距离系数
    val caloriesFactor: Float? = null,  //卡路里系数
    val stepFactor: Float? = null,      //步数系数
)
