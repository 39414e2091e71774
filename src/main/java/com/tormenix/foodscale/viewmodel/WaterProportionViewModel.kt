/*
 * Reads and saves the current user's water proportion, stored as text in the nature scale settings
 * table under the water-proportion type. Both calls first look up the user and do nothing when
 * there is none.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.foodscale.manager.NatureScaleSettingType
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job

class WaterProportionViewModel(application: Application) :
    AndroidViewModel(application) {

    fun getCurrentProportion(action: (Int) -> Unit): Job = launchJob {
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        val setting =
            AppDataBase.getInstance().natureScaleSettingDao()
                .queryUserSettingByUserIdAndType(user.id, NatureScaleSettingType.WATER_PROPORTION.type)
        // config holds the integer as text, so a saved 20 reads back as "20" and reaches action as
        // 20; with no saved row, action gets 15.
        if (setting != null) {
            action(setting.config.toInt())
        } else {
            action(15)
        }
    }

    fun saveWaterProportion(proportion: Int): Job = launchJob {
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchJob
        AppDataBase.getInstance().natureScaleSettingDao().insertUserSetting(
            NatureScaleSettingData(
                settingId = 0L, userId = user.id, type = NatureScaleSettingType.WATER_PROPORTION.type,
                config = proportion.toString()
            )
        )
    }

}
