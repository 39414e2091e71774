package com.tormenix.module.constant

/**
 * Codes are strings from 101 to 111, each used once; declaration order differs from numeric order.
 */
object RopeFunction {
    //电池电量
    const val BATTERY = "102"
    //蜂鸣器
    const val BUZZER = "101"
    //链接状态
    const val CONNECT_STATE = "109"
    //动态参数
    const val DYNAMIC_PARAMETER = "111"
    //模式
    const val MODE = "103"
    //实时数据
    const val REAL_TIME_DATA = "107"
    //平滑数据
    const val SMOOTH_DATA = "108"
    //数跳绳数
    const val SPORT_NUMBER = "106"
    //数跳绳时长
    const val SPORT_TIME = "105"
    //开关
    const val SWITCH = "104"
    //添加数据后保存
    const val SQL_EDIT = "110"
}
