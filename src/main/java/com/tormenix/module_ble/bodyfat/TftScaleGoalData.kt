package com.tormenix.module_ble.bodyfat

/**
 * Goal data LfScaleBleManager.setGoalToScale packs for a TFT scale slot; the times are in seconds.
 */
data class TftScaleGoalData(
    val slot: Int,
    val weightGoal: Float,  //目标体重值
    val initWeight: Float,  //目标开始时的体重
    val utcWeight: Long,    //体重目标时间
    val fatGoal: Float,     //目标体脂率
    val initFat: Float,     //目标开始时的体脂率
    val utcFat: Long        //体脂目标时间
)
