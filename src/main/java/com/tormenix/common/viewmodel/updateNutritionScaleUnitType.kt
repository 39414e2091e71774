/*
 * Saves the food-scale unit setting for the stored user. It inserts the setting row when none
 * exists, or updates it when the stored value differs, and uploads settings after either write.
 * Without a user row it does nothing.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase

internal suspend fun HealthAppViewModel.updateNutritionScaleUnitType(unitType: Int) {
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
    val setting = AppDataBase.getInstance().userSettingDao()
        .queryUserSettingByUserIdAndType(user.id, UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type)
    if (setting == null) {
        UserSettingManager.insertUserSetting(
            user.id,
            UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type,
            unitType.toString(),
            user.id
        )
        uploadUserSetting()
    } else if (setting.config != unitType.toString()) {
        UserSettingManager.updateUserSettingByTypeAndSubUserId(
            UserSettingType.Food_SCALE_FLOZ_UNIT_TYPE.type,
            user.id,
            unitType.toString()
        )
        uploadUserSetting()
    }
}
