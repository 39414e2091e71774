package com.example.module_network.bean

/**
 * foodAmount is kept as a string while originalFoodAmount is a Double. Every field defaults to
 * null.
 */
data  class ReqNatureScaleEditMealItem(

    /**
     *  	Food Type FOOD, Customized CUSTOM_FOOD
     */
    var mealId: String? = null,

    /**  	Measurement value set (input parameters refer to the unit of measurement, for example: 100 grams, 1 piece...)
     */
    var foodAmount: String? = null,

    /**
     *  	Initial Weight
     */
    var originalFoodAmount: Double? = null,

    var foodUnit: String? = null,

    /**
     *  	meal SNACKS Snacks lunch Lunch breakfast BREAKFAST dinner dinner
     */
    var mealType: String? = null
)
