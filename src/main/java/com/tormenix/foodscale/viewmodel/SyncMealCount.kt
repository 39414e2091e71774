/*
 * Passes the meal count from a network data-count object to the model's sync helper for the master
 * user.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.NatureScaleDataCount
import com.tormenix.database.daoEntity.User

suspend fun syncMealCount(
    model: FoodScaleHomeViewModel,
    masterUser: User,
    natureScaleDataCount: NatureScaleDataCount
)
{
    model.syncNatureScaleDataFunction.syncNatureScaleData(
        masterUser, natureScaleDataCount.mealCount
    )
}
