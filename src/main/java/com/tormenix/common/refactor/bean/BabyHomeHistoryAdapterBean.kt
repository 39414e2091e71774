package com.tormenix.common.refactor.bean

/**
 * Values are preformatted display strings. originWeight is the only numeric weight and may be
 * null.
 */
data class BabyHomeHistoryAdapterBean(
    val time: Long,
    val imgUrl: String? = null,
    val originWeight: Float? = null,
    val weightValue: String,//体重
    val weightUnit: String,//kg
    val heightValue: String,//身高
    val headValue: String,//头围
    val headAndHeightUnit: String,//cm
    val stateDes: String,//偏胖， 偏瘦
)
