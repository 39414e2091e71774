package com.tormenix.module_ble.core.ble.analysis

/**
 * Codes skip 11–14, 16 and 17, so a lookup by those values finds no entry.
 */
enum class FunctionCategory(val category: Int) {
    All(0),
    SCALE(1),
    ECG(2),   //心电
    BIKE(3),   //动感
    TRENDMILL(4),//跑步机
    TAPEMEASURE(5),//卷尺
    ROPE(6),//跳绳
    FOODSCALE(7),//厨房秤
    BLOODPRESSURE(8),//血压计
    FOOTMACHINE(9),//足机
    CALF(10),//小腿机膝关节
    FASCIA_GUN(15),//筋膜枪（重启版）
    HOT_EYE_MASSAGE(18),//热敷眼罩
    MASSAGE_GUN(19) //按摩枪
}
