package com.tormenix.bodyscale.bean

import com.tormenix.bodyscale.R

/**
 * Goal values are kept as display strings defaulting to "0.0", and both goal state fields start at
 * -1, outside every state code listed below. Both change icons default to the rise icon. Being a
 * data class, copy and equals cover all fields.
 */
data class GoalBean(
    /**
     * 目标体重状态
     * Target weight state
     */
    var weightGoalStates: Int = -1,
    /**
     * 剩余时间（month）,eg:2,代表剩余两个月
     */
    var surplusTimeStr: String = "",
    /**
     * 年-月 剩余时间：eg:2025-12
     */
    var goalSurplusTime: String = "0",

    /**
     * 是否显示剩余时间
     */
    var showTime: Boolean = true,
    /**
     * 目标值 eg:50
     */
    var goalWeight: String = "0.0",
    var reduceWeight: String = "0.0",
    var weightChangeSymbol: Int = R.mipmap.icon_target_rise_white,

    /**
     * 目标体脂状态
     * Target body fat rate status
     */
    var fatGoalStates: Int = -1,
    /**
     * 目标体脂（1）
     */
    var goalBodyFat: String = "0.0",
    var reduceBodyFat: String = "0.0",
    var bodyFatChangeSymbol: Int = R.mipmap.icon_target_rise_white,

    /**
     * 0:未达成目标　1:体重达标　2:体脂达标　3:已达成目标
     */
    var weightAndFatState: Int = 0,
    /**
     * 0: 体重、体脂未完成的时候如果view不同在这里为1   1:体脂达标
     */
    var weightOrFatFinish: Int = 0,

    /**
     * 根据 0:体重未达标 1 体脂未达标  0:0.00 1:0.00
     */
    var weightOrFatStr: String = "",
    /**
     * 0:每个UI都未达标  1:体重达标 2:体脂达标 3:双双达标
     */
    var goalUIState: Int = 0,
    /**
     * 0:未达成 反之达成
     */
    var weightAndFatFinish: Int = 0,
    /**
     * 0: 体重、体脂未设置 if view not on
     */
    var weightOrFatSet: Int = 0,
    var weightOrFatSetStr: String = "",
)
