package com.example.module_network.bean

/**
 *添加食物
 **/
data class ResNatureScaleAddMealResult (
    var fat: Double? = null,
    var foodAmount: String,
    var foodId: String? =null,
    var foodName: String? =null,
    var foodSearchVersion: Int?=null,
    var foodUnit: String? = null,
    var mealId: Long? = null,
    var mealTime: Long? = null,
    var mealType: String? = null,
    var nutritionInfo: Any? = null,
    var originalFoodAmount:Double? =null,
    var protein: Double? =null,
    var totalEnergy: String? =null,
    var tshhw: Double? = null,
    var countryCode: String? = null,
    var thumbnailUrl: String? =null,
    var custom: Boolean = false,
    var gennec: Int? = 0
)
