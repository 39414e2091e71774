package com.tormenix.foodscale.entity

/**
 * 餐次
 *
 */
data class FoodMealTypeBean(
    override  val itemType: Int,
    val imgResId: Int,//餐次图标
    val mealDes: Int,//餐次描述
    var mealCal: String,//餐次热量
    override var mealType: Int, //餐次
) : FoodMealBeanMultiItem(itemType,mealType)
