/*
 * Passes the drink count held in the IntRef, read at call time, to the model's drink sync for the
 * master user.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

suspend fun syncServiceDrinkCount(
    model: FoodScaleHomeViewModel,
    masterUser: User,
    serviceDrinkCount: Ref.IntRef
)
{
    model.syncNatureScaleDataFunction.syncNatureScaleDrinkData(
        masterUser, serviceDrinkCount.element
    )
}
