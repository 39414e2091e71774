package com.tormenix.module_ring.bean

import java.io.Serializable

/**
 * 环设备健康数据模块
 */
data class RingHealthIndexCarrierBean(
    /**
     * /** 当前步数 **/
     */
    var currentStep: Int,
    /**
     * /** 体能指数 **/
     */
    var healthIndex: Int,
    /**
     * /** 睡眠总分 **/
     */
    var sleepScore: Int,
    var activityIndexOne: Float,
    var activityIndex: Int,
    /**
     * /** 平均压力 **/
     */
    var avgStress: Int,
    /**
     * /** 心率最低值 **/
     */
    var heartRateMin: Int,
    /**
     * /** 心率最高值 **/
     */
    var heartRateMax: Int,
    /**
     * /** 血氧最低值 **/
     */
    var bloodOxygenMin: Float,
    /**
     * /** 血氧最高值 **/
     */
    var bloodOxygenMax: Float,
    /*** 睡眠时间**/
    var sleepTime : Int

) : Serializable
