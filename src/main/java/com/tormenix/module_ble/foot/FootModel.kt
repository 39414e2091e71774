package com.tormenix.module_ble.foot

/**
 * One segment of a custom foot-massage program, as the panel sends it in DP 114 (one segment) and
 * DP 115 (a JSON list of segments); OpenFootBleManager packs each field into one byte.
 */
data class FootModel(
    val fixedTime: Int = 0,    //运行时间
    val stageSum: Int = 0,     //步骤总数
    val stage: Int = 0,        //步骤
    val timerStage: Int = 0,
    val gasbagMode: Int = 0,   //气体模式
    val gasbagForce: Int = 0,  //气力道
    val compressTime: Int = 0, //压缩时间
    val kneadSwitch: Int = 0,  //揉捏模式
    val rollerForce: Int = 0,  //滚轮模式
    val heatingArea: Int = 0,  //加热模式
    val rn_id: Double = 0.0,   // the panel's own id of the segment, kept for it
    val showDelete: Boolean = false // the panel's delete-button state, kept for it
)
