/*
 * Holds one Fitbit food entry and checks whether it matches a locally stored nutrition record. A
 * match needs the same name, a default unit named kg and calories equal to a value recomputed from
 * the record's energy and amount.
 */
package com.tormenix.common.third.fitbit.entity

import com.tormenix.database.daoEntity.UserNutritionData
import java.math.BigDecimal
import java.math.RoundingMode

data class Food(val accessLevel:String,
                val brand:String,
                val calories:String,
                val creatorEncodedId:String,
                val defaultServingSize:String,
                val defaultUnit:ServingUnit,
                val foodId:String,
                val isGeneric:Boolean,
                val name:String,
                val nutritionalValues: NutritionalValues?,
                val servings: List<Serving>?,
                val units: List<String>,
                val locale: String?,//地区
                val amount: String?,//数量
                val mealTypeId: String?,
                val unit: ServingUnit)//单位
    {

    fun isSameFood(userNutritionData: UserNutritionData): Boolean {
        // Scales the record to 1000 units of its amount, rounded half-up to five decimals: an
        // amount of 250 gives 4.00000, and an amount of zero throws.
        val user_per_dohms = BigDecimal(1000).divide(BigDecimal(userNutritionData.foodAmount), 5, RoundingMode.HALF_UP);
       // Multiplies energy by that factor and by the default serving size. The compareTo below
       // ignores scale, so 200.00 matches 200.
       val user_defaultServingSize = BigDecimal(userNutritionData.energy).multiply(user_per_dohms).multiply(BigDecimal(defaultServingSize))

        //各种条件匹配查找food
        if (name == userNutritionData.foodName && "kg".equals(defaultUnit.name,true) &&
            user_defaultServingSize.compareTo(BigDecimal(calories)) ==0
        ) {
            return true
        }

        return false
    }


}
