/*
 * Marks a user as having the new food version by inserting a FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP
 * setting with the value "1". The insert happens only when the user has no such setting yet, so an
 * existing value is never overwritten.
 */
package com.tormenix.common.refactor.manager

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType

object UsaFoodVersionManager {

    fun setUsaFoodNewVer(userId: Long) {
        setUsaFoodNewVer(userId, "1")
    }

    private fun setUsaFoodNewVer(userId: Long, config: String) {
        val userSettingType = UserSettingType.FOOD_SCALE_NEW_FOOD_STOCKPILE_POPUP.type
        if (UserSettingManager.queryUserSetting(
                userId,
                userSettingType
            ) == null
        ) {
            UserSettingManager.insertUserSetting(
                userId,
                userSettingType,
                config,
                userId
            )
        }
    }

}
