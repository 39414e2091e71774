package com.tormenix.module.enums

/**
 * Codes 0x0b to 0x0e are skipped, so category differs from ordinal after CALF.
 */
enum class FunctionCategory(val category : Int) {
    All(0x00),	//全部分组
    SCALE(0x01),//体脂秤
    ECG(0x02),//心电衣
    BIKE(0x03),//自行车
    TRENDMILL(0x04),//跑步机
    TAPEMEASURE(0x05),//三围尺
    ROPE(0x06),//跳绳
    FOODSCALE(0x07),//食物秤
    BLOODPRESSURE(0x08),	//血压仪
    FOOTMACHINE(0x09),//足机
    CALF(0x0a), //轻智能小腿机
    FASCIA_GUN(0x0f),// 筋膜枪
    HOT_EYE_MASSAGE(0x12),// 热敷眼部按摩仪
    MASSAGE_GUN(0x13), // 筋膜枪
    RING(0x17),// 智能戒指
    COMPOSITION_SCALE(0x18),// 体脂秤

}
