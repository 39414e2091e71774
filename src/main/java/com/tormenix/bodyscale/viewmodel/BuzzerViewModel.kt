/*
 * Reads and toggles the scale buzzer setting for the stored user. Each action first loads that
 * user once into userInfo. It then starts a job that reads or flips the setting and posts the
 * result to buzzerState. Registered users keep the setting in the user-setting table under
 * BUZZER_SCALE, and tourists keep it in the MMKV string "buzzer_setting". In both places, "1" or a
 * missing value means enabled.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

class BuzzerViewModel(application: Application) : BaseIntentViewModel<BuzzerAction,BuzzerEvent>(application) {

    /**
     * Starts true, so the screen shows enabled before the first read posts.
     */
    private val _buzzerState = MutableLiveData(true)
    val buzzerState = _buzzerState.asLiveData()
    private val userInfo = MutableLiveData<User>()

    override suspend fun setIntentCase(action: BuzzerAction) {
        // The user is looked up only while none is cached; if none exists, both actions do
        // nothing.
        if (userInfo.value == null)
            userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        when (action) {
            is BuzzerAction.BuzzerStateAction -> getBuzzerEnable()
            is BuzzerAction.ChangeBuzzerAction -> changeBuzzerEnable()
        }
    }

    private fun getBuzzerEnable() = launchJob {
        userInfo.value?.also {
            // A missing setting counts as enabled
            val isEnable = if (!it.isTourists)
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    it.id,
                    UserSettingType.BUZZER_SCALE.type
                ).let { setting -> setting == null || setting.config == "1" }
            else MMKVUtils.getString("buzzer_setting", "1") == "1"
            _buzzerState.postValue(isEnable)
        }

    }

    private fun changeBuzzerEnable() = launchJob {
        userInfo.value?.also {
            // Toggle rule: a row with a config other than "1" becomes "1" and enabled, and a "1"
            // row becomes "0". No row is treated as enabled, so a "0" row is inserted and the
            // state goes false.
            var isEnable = false
            if (!it.isTourists) {
                AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(
                    it.id,
                    UserSettingType.BUZZER_SCALE.type
                ).also { buzzer ->

                    isEnable = buzzer != null && buzzer.config != "1"

                    buzzer?.let { setting ->
                        val config = if (isEnable) "1" else "0"
                        UserSettingManager.updateUserSetting(
                            setting,
                            config
                        )
                        //更新表
                        if (buzzer == null)
                            UserSettingManager.insertUserSetting(
                                it.id,
                                UserSettingType.BUZZER_SCALE.type,
                                "0",
                                it.id
                            )
                    } ?: run {
                        UserSettingManager.insertUserSetting(
                            it.id,
                            UserSettingType.BUZZER_SCALE.type,
                            "0",
                            it.id
                        )
                    }
                }
            } else {
                // The tourist toggle flips the stored string, treating a missing value as "1".
                if (MMKVUtils.getString("buzzer_setting", "1") == "1") {
                    isEnable = false
                    MMKVUtils.putString("buzzer_setting", "0")
                } else {
                    isEnable = true
                    MMKVUtils.putString("buzzer_setting", "1")
                }
            }

            // Posted from the job so observers see the new state.
            _buzzerState.postValue(isEnable)
        }
    }
}
