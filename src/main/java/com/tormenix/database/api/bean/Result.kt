/*
 * Models one meal result, with its food entries, meal info and total energy, and turns its first
 * food entry into a UserNutritionData row for a given user.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.UserNutritionData

data class Result(
    val foodAndAmountInfoVOList: List<FoodAndAmountInfoVO>,
    val isNew: Int,
    val standardNutrition: Any,
    val totalEnergy: String,
    val userMealVO: UserMealVO
) {
    /**
     * Returns null when the food list is empty, and only the first entry is converted; any further
     * entries are dropped.
     */
    fun toLocalUserNutritionData(userId: Long): UserNutritionData? {
        val foodAndAmountInfoVO = foodAndAmountInfoVOList.firstOrNull()
        // Inside run, amount, foodUnit, foodId and name are read from that first food entry.
        return foodAndAmountInfoVO?.run {
            // Nutrients come from the entry's own standardNutrition, not from the result-level
            // standardNutrition typed Any.
            val node = foodAndAmountInfoVO.standardNutrition
            // Arguments are positional, so their order must match the UserNutritionData
            // constructor.
            UserNutritionData(
                userMealVO.id,
                userId,
                userMealVO.mealType,
                userMealVO.mealTime,
                amount,
                foodUnit,
                foodId,
                name,
                node.protein,
                node.fat,
                node.tshhw,
                node.ssxw,
                node.va,
                node.vb_6,
                node.vb_12,
                node.vd,
                node.vc,
                node.ve,
                node.na,
                node.k,
                node.ca,
                node.mg,
                node.mn,
                node.zn,
                node.cu,
                node.fe,
                node.p,
                node.se,
                node.shc,
                node.ys,
                node.sugar,
                node.dgc,
                node.energy
            )
        }
    }
}
