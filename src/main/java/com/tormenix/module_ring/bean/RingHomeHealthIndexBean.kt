package com.tormenix.module_ring.bean

/**
 * 戒指首页的目前健康指数的数据
 */
data class RingHomeHealthIndexBean(
    // 健康指数
    var healthIndex: Int = 0,
    // 当前步数
    var currentStep: Int = 0,
    // 目标步数
    var goalStep: Int = 0,
    // 睡眠得分
    var sleepScore: Int = 0,
    var activityIndexOne: Float = 0f,
    // activity index
    var activityIndex: Int = 0,
    // 平衡值
    var balanceValue: Int = 0,
    // 压力反应
    var stressReaction: Int = 0,
    // 平均压力
    var avgStress: Int = 0,
    // 心率最小值
    var heartRateMin: Int = 0,
    // 心率最大值
    var heartRateMax: Int = 0,
    // 最小血氧
    var bloodOxygenMin: Float = 0f,
    // 最大血氧
    var bloodOxygenMax: Float = 0f,
    // 时间
    var sleepTime: Int
)
