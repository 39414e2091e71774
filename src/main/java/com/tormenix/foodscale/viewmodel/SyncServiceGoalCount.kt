/*
 * Passes the goal count held in the IntRef, read at call time, to the model's goal sync.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun syncServiceGoalCount(
    model: FoodScaleHomeViewModel,
    masterUser: User,
    serviceGoalCount: Ref.IntRef
)
{
    model.syncNatureScaleDataFunction.syncNatureScaleGoalData(
        masterUser, serviceGoalCount.element
    )
}
