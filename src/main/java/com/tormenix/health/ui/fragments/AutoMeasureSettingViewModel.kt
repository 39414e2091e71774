/*
 * Keeps the on/off state of fast measurement for the current user and publishes it through
 * fastMeasureEnable. Each intent first makes sure the user is loaded, then either reads the flag
 * or flips it. Tourists keep the flag in MMKV under "FastMeasureEnable". Other users keep it in a
 * per-user setting row of type AUTO_MEASUREMENT_DATA. In both stores a missing value counts as
 * enabled.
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

class AutoMeasureSettingViewModel(application: Application) : BaseIntentViewModel<AutoMeasureSettingAction, AutoMeasureSettingEvent>(application) {
    private val _fastMeasureEnable = MutableLiveData<Boolean>() //快速测量状态

    //是否启动快速测量
    val fastMeasureEnable: LiveData<Boolean> = _fastMeasureEnable.asLiveData()

    /**
     * Current user, loaded by the first intent and reused afterwards; while it stays null both
     * handlers post nothing.
     */
    private val _userInfo = MutableLiveData<User?>()


    override suspend fun setIntentCase(intent: AutoMeasureSettingAction) {
        // The lookup runs only while no user is cached, so a user that is not found is looked up
        // again on every later intent.
        if (_userInfo.value == null) _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        when (intent) {
            is AutoMeasureSettingAction.ChangeFastMeasureState -> changeFastMeasureEnable()
            is AutoMeasureSettingAction.GetFastMeasureState -> getFastMeasureEnable()
        }
    }

    /**
     * Reads without writing: a tourist value missing from MMKV reads as true; for other users, no
     * row or config "1" means enabled and any other config means disabled.
     */
    private fun getFastMeasureEnable() = launchJob {
            _userInfo.value?.let {
                val inFastEnableState =  if (it.isTourists) {
                    MMKVUtils.getBoolean("FastMeasureEnable", true)
                } else {
                    val userSetting = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(it.id, UserSettingType.AUTO_MEASUREMENT_DATA.type)
                    // No stored setting means fast measurement is enabled
                    userSetting == null || userSetting.config == "1"
                }
                _fastMeasureEnable.postValue(inFastEnableState)
            }
    }

    private fun changeFastMeasureEnable() = launchJob {
        _userInfo.value?.let {
            val inFastEnableState =  if (it.isTourists) {
                val changeTouristFastMeasureState = !MMKVUtils.getBoolean("FastMeasureEnable", true)
                MMKVUtils.putBoolean("FastMeasureEnable", changeTouristFastMeasureState)
                changeTouristFastMeasureState
            } else {
                val data = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(userId = it.id, type =  UserSettingType.AUTO_MEASUREMENT_DATA.type )
                // True when currently enabled. It picks what to write: a row holding "1" is
                // rewritten as "0" and the result is false, while "0" is rewritten as "1" and the
                // result is true.
                val changeFastMeasureState = data?.config == "1"
                data?.let { setting -> UserSettingManager.updateUserSetting(setting,if (changeFastMeasureState) "0" else "1") }
                // Missing setting counts as enabled, so toggling stores it as disabled
                if (data == null) UserSettingManager.insertUserSetting(it.id, UserSettingType.AUTO_MEASUREMENT_DATA.type, "0", it.id)
                // A missing row was just inserted as "0", so the null case also yields false.
                data != null && !changeFastMeasureState
            }
            _fastMeasureEnable.postValue(inFastEnableState)
        }
    }
}
