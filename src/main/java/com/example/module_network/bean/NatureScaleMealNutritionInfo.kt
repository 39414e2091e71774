package com.example.module_network.bean

/**
 * Every nutrient is nullable and defaults to null, so a value absent from the source stays null
 * instead of becoming 0. Callers must tell "unknown" apart from zero, and data class equality also
 * compares these nulls.
 */
data class NatureScaleMealNutritionInfo(
    val protein: Double? = null,            // 蛋白质
    val tshhw: Double? = null,              // 碳水化合物
    val energy: Double? = null,             // 能量
    val sugar: Double? = null,              // 糖
    val ssxw: Double? = null,               // 膳食纤维
    val fat: Double? = null,                // 脂肪
    val ca: Double? = null,                 // 钙
    val fe: Double? = null,                 // 铁
    val mg: Double? = null,                 // 镁
    val p: Double? = null,                  // 磷
    val k: Double? = null,                  // 钾
    val na: Double? = null,                 // 钠
    val zn: Double? = null,                 // 锌
    val cu: Double? = null,                 // 铜
    val mn: Double? = null,                 // 锰
    val se: Double? = null,                 // 硒
    val shc: Double? = null,
    val va: Double? = null,                 // 维生素A
    val ve: Double? = null,                 // 维生素E
    val vd: Double? = null,                 // 维生素D
    val vc: Double? = null,                 // 维生素C
    val ys: Double? = null,                 // 叶酸
    val vb_6: Double? = null,               // 维生素B6
    val vb_12: Double? = null,              // 维生素B12
    val dgc: Double? = null                 // 胆固醇
)
