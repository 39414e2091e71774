/*
 * Holds one row of a multi-type list. Meal fields (name, type, id, total kcal), food fields and a
 * water cup count all share this one bean, and itemType tells a multi-item adapter which row
 * layout to use, so most fields are empty for any single row.
 */
package com.tormenix.foodscale.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType has no default, so every caller must pass it. Serializable holds because each property
 * is a String, number or Boolean.
 */
data class FoodScaleHomeListBean(
    var mealName: String? = "",
    var mealType: Int? = -1,
    var totalKcal: Double? = 0.0,
    override val itemType: Int,
    var foodUnit: String? = null,
    var mealId: Long? = 0,
    var foodId: String? = null,                              // 食物ID
    var foodName: String? = null,                            // 食物名称
    var originalFoodAmount: Double? = null,                            // 食物数量
    var foodAmount: String? = null,                            // 食物数量
    var totalEnergy: String? = "",                            // 总热量
    var hasMealData: Boolean = false,                            // 每一餐是否有数据
    val foodCalText: String = "",                            // 每份食物的热量文本
    val weightDisplay: String = "",
    val mealRes: Int? = 0,
    var waterCup: Int = 0,
    val foodSearchVersion: Int? = null,
    var countryCode: String? = null,
    var thumbnailUrl: String? = null,
    val custom: Boolean = false,
    val isGennec: Int = 0
) : MultiItemEntity, Serializable
