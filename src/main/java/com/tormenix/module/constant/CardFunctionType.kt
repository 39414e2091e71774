package com.tormenix.module.constant

enum class CardFunctionType(val type: Int) {
    DEFAULT(0x00),//未知
    KCAL(0x01),//热量
    INKCAL(0x02),//摄入热量
    BMI(0x03),
    WEIGHT(0x04),
    BODYFAT(0x05),//体脂
    /**
     * The values are not contiguous: 0x06 is unassigned, and this entry is 0x14, which is 20.
     */
    BOOLDPERSSURE(0x14),
    HEARTRATE(0x07),//心率
    WHR(0x08),
    MILEAGE(0x09),
    JUMPNUMBER(0x0A),//跳绳
    SPORTTIME(0x0B),
    FOOTMACHINE(0x0C),//足疗机
    AIRPURIFIER(0x0D);//空气净化器

}
