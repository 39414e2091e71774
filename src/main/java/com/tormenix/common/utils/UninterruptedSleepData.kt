package com.tormenix.common.utils

/**
 * 一段连续的睡眠: timeStamp 是开始时间 (秒), list 是从开始起每分钟一个的睡眠状态
 */
data class UninterruptedSleepData(val timeStamp: Long, val list: MutableList<Int>?)
