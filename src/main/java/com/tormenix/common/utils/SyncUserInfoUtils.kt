package com.tormenix.common.utils

import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.syncUserInfoTask
import com.tormenix.common.viewmodel.updateNutritionScaleUnitType
import com.tormenix.common.viewmodel.updateUserHeight
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.UserUnitType
import com.tormenix.module.base.launchIO

/**
 * HealthAppViewModel's uploads of the user's info and settings, done by its sync tasks.
 */
object SyncUserInfoUtils {

    /** Uploads the given units of the signed-in user ([userId]); the database holds them already. */
    fun syncUserUnit(viewModel: HealthAppViewModel, userId: Long, weightUnit: Int, heightUnit: Int) =
        viewModel.launchIO({
            viewModel.syncUserInfoTask(
                mapOf(UserUnitType.Weight.type to weightUnit, UserUnitType.Height.type to heightUnit)
            )
        })

    suspend fun syncSubUserHeight(viewModel: HealthAppViewModel, masterUser: User, subUser: User) =
        viewModel.updateUserHeight(subUser, masterUser)

    /** Uploads [info], or the stored user's units when it is null. */
    suspend fun syncUserInfo(viewModel: HealthAppViewModel, info: Map<String, Any>?) =
        viewModel.syncUserInfoTask(info)

    suspend fun syncNutritionScaleUnitType(viewModel: HealthAppViewModel, unitType: Int) =
        viewModel.updateNutritionScaleUnitType(unitType)
}
