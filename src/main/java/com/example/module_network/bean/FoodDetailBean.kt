package com.example.module_network.bean

import java.io.Serializable

/**
 * All fields have defaults, so a no-arg constructor exists. Defaults mean 100 g with zero
 * nutrients, yet fields stay nullable. Without a serialVersionUID, changing fields breaks reading
 * older serialized copies.
 */
data class FoodDetailBean(
    var foodName: String? = "",
    var foodAmount: Double? = 100.00,
    var foodUnit: String? = "g",
    var energy: Double? = 0.00, //能量
    var tshhw: Double? = 0.00, //碳水化合物
    var protein: Double? = 0.00, //蛋白质
    var fat: Double? = 0.00, //脂肪
    var sugar: Double? = 0.00, //糖
    var ssxw: Double? = 0.00, //食物纤维
    var dgc: Double? = 0.00, //胆固醇
    var na: Double? = 0.00, //钠
    var k: Double? = 0.00, //钾
    var ca: Double? = 0.00,//钙
    var fe: Double? = 0.00, //铁
    var vd: Double? = 0.00, //维生素D
    var va: Double? = 0.00, //维生素A
    var vb_6: Double? = 0.00, //维生素B6
    var vb_12: Double? = 0.00, //维生素B12
    var vc: Double? = 0.00, //维生素C
    var ve: Double? = 0.00, //维生素E
    var mg: Double? = 0.00, //镁
    var mn: Double? = 0.00, //锰
    var zn: Double? = 0.00, //锌
    var cu: Double? = 0.00, //铜
    var p: Double? = 0.00, //磷
    var se: Double? = 0.00, //硒
    var shc: Double? = 0.00,
    var ys: Double? = 0.00,
    var custom: Boolean? = false,
    var collect: Boolean? = false, //是否收藏
    var imageUrl: String? = null,
    val delFlag: Boolean = false,
) : Serializable
