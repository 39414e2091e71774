/*
 * Loads and saves the auto-find-device switch for the user stored in the local database. Guest
 * users (isTourists) keep the value in MMKV under "autoFindDevice". Signed-in users keep it in the
 * user-setting table as config "1" or "0", keyed by user id and the AUTO_FIND_DEVICE type.
 * setIntentCase caches the user on the first action and then dispatches; both handlers run in
 * launchJob and post the resulting state to fastMeasureEnable. With no user found, neither handler
 * does anything and fastMeasureEnable keeps no value.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils

class AutoFindDeiceSettingViewModel(application: Application) :
    BaseIntentViewModel<AutoFindDeiceSettingAction, AutoFindDeiceSettingEvent>(application) {

    private var _fastMeasureEnable = MutableLiveData<Boolean>()
    val fastMeasureEnable: LiveData<Boolean> = _fastMeasureEnable.asLiveData()

    private var _userInfo = MutableLiveData<User?>() // 登陆信息

    override suspend fun setIntentCase(action: AutoFindDeiceSettingAction) {
        // The user is fetched only while the cache is empty, so a null result is looked up again
        // on the next action.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }

        when (action) {
            is AutoFindDeiceSettingAction.GetFastMeasureState -> {
                fetchFastMeasureEnable()
            }

            is AutoFindDeiceSettingAction.ChangeAutoFindDeviceState -> {
                changeFastMeasureEnable(action.state)
            }
        }
    }

    private fun fetchFastMeasureEnable() = launchJob {
        // run makes isTourists and id refer to the cached User; a null user skips the whole block.
        _userInfo.value?.run {
            _fastMeasureEnable.postValue(
                if (isTourists) {
                    // A guest with nothing stored counts as enabled.
                    MMKVUtils.getBoolean("autoFindDevice", true)
                } else {
                    val userSetting = AppDataBase.getInstance().userSettingDao()
                        .queryUserSettingByUserIdAndType(
                            id,
                            UserSettingType.AUTO_FIND_DEVICE.type
                        )
                    // A missing row also means enabled; any stored config other than "1" reads as
                    // false, so "0" gives false.
                    if (userSetting != null)
                        userSetting.config == "1"
                    else true
                }

            )
        }
    }

    /**
     * The requested state is written first and then posted, so observers see the value that was
     * saved.
     */
    private fun changeFastMeasureEnable(state: Boolean) = launchJob {
        _userInfo.value?.run {
            if (isTourists) {
                MMKVUtils.putBoolean("autoFindDevice", state)
                _fastMeasureEnable.postValue(state)
            } else {
                val userSettingData = AppDataBase.getInstance()
                    .userSettingDao()
                    .queryUserSettingByUserIdAndType(
                        this.id,
                        UserSettingType.AUTO_FIND_DEVICE.type
                    )

                // An existing row is updated in place with the new config; otherwise a row is
                // inserted, with the user id also passed as the last argument.
                if (userSettingData != null) {
                    val newConfig = if (state) "1" else "0"

                    UserSettingManager.updateUserSetting(userSettingData, newConfig)
                    if (userSettingData == null) {
                        UserSettingManager.insertUserSetting(
                            this.id,
                            UserSettingType.AUTO_FIND_DEVICE.type,
                            "0",
                            this.id
                        )

                    }
                } else {
                    UserSettingManager.insertUserSetting(
                        this.id,
                        UserSettingType.AUTO_FIND_DEVICE.type,
                        if (state) "1" else "0",
                        this.id
                    )
                }
                // Posted after the database write for signed-in users.
                _fastMeasureEnable.postValue(state)

            }

        }
    }
}
