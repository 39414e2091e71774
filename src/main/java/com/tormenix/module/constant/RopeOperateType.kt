/*
 * Holds the String operation names for the buzzer, for starting free, count-by-number or
 * count-by-time training, and for stopping rope sport.
 */
package com.tormenix.module.constant

object RopeOperateType {

    //蜂鸣提示音
     const val BUZZER_STATE = "Buzzer"


    //无绳自由训练
     const val START_FREE = "StartFree"

    //无绳计次训练
     const val START_COUNT_DOWN_NUM = "StartCountDownNum"

    //无绳计时训练
     const val START_COUNT_DOWN_TIME = "StartCountDownTime"


    //结束跳绳停止
    const val STOP_ROPE_SPORT = "StopRopeSport"


}
