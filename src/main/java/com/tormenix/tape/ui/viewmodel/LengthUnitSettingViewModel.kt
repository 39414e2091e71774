/*
 * Reads and changes the user's length unit, where 0 means cm and 1 means inch. GetLengthUnit loads
 * the selected user's heightUnit into lengthUnitSetting. A switch request compares against that
 * value and, when it differs, writes the new unit to the database, MMKV and the CHANGE_UNIT bus.
 * Guests or a missing user are updated locally only, while a signed-in user needs the network and
 * a successful remote call before any local write. Outcomes reach the view as HandoutUiIntent
 * events.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.TapeUnit
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.Bus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.R
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingEvent.HandoutUiIntent

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils

import kotlinx.coroutines.delay

class LengthUnitSettingViewModel(
    application: Application
) : BaseIntentViewModel<LengthUnitSettingAction, LengthUnitSettingEvent>(application) {
    private val _lengthUnitSetting = MutableLiveData<Int>()
    val lengthUnitSetting = _lengthUnitSetting.asLiveData()

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    override suspend fun setIntentCase(action: LengthUnitSettingAction) {
        when (action) {
            LengthUnitSettingAction.GetLengthUnit -> getLengthUnit()
            LengthUnitSettingAction.SwitchUnitCm -> switchLengthUnit(0)
            LengthUnitSettingAction.SwitchUnitInch -> switchLengthUnit(1)
        }
    }

    private fun getLengthUnit() = launchJob({
        _lengthUnitSetting.value = AppDataBase.getInstance().userInfoDao()
            .findSelectedUser()!!.heightUnit
    })

    /**
     * A null value means the unit was never loaded, so the switch always proceeds. An equal value
     * skips all work; for example, value 1 with SwitchUnitInch does nothing.
     */
    private fun switchLengthUnit(heightUnit: Int) {
        if (_lengthUnitSetting.value == null || _lengthUnitSetting.value != heightUnit) {
            updateAllUserHeightUnit(heightUnit)
        }
    }

    private fun updateAllUserHeightUnit(status: Int) = launchJob({
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val feedbackTapeUnit = TapeUnit(status)
        // The guest path changes every user row, not just one, and emits HideLoading even though
        // no ShowLoading was sent on this path.
        if (user == null || user.isTourists) {
            AppDataBase.getInstance().userInfoDao().updateAllUserHeightUnit(status)
            MMKVUtils.putInt("IS_CM_NOW", status)
            Bus.liveEventBus<Boolean>("CHANGE_UNIT").post(true)
            _lengthUnitSetting.value = status
            emitEvent(
                HandoutUiIntent(UiIntent.HideLoading),
                HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_edit_successful)))
            )
            return@launchJob
        }
        // When offline, nothing is stored and lengthUnitSetting keeps its old value.
        if (!NetworkUtils.isConnected()) {
            emitEvent(
                HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_networkException_popup)))
            )
            return@launchJob
        }
        val startTime = TimeUtils.getNowMills()
        emitEvent(HandoutUiIntent(UiIntent.ShowLoading()))
        remoteRepository.setTapeUnit(feedbackTapeUnit)
        // Local writes come after setTapeUnit returns, so a throwing remote call leaves MMKV, the
        // database and lengthUnitSetting unchanged and goes to onError.
        MMKVUtils.putInt("IS_CM_NOW", status)

        AppDataBase.getInstance(getApplication()).userInfoDao()
            .updateUserHeightUnit(user.id, status)
        Bus.liveEventBus<Boolean>("CHANGE_UNIT").post(true)
        _lengthUnitSetting.value = status
        val nowMills = TimeUtils.getNowMills()
        // Keeps loading visible for at least 300 ms. For example, if the call started at 1000 and
        // finished at 1120, it waits 180 more.
        if (nowMills < startTime + 300)
            delay(startTime + 300 - nowMills)
        emitEvent(
            HandoutUiIntent(UiIntent.HideLoading),
            HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_edit_successful)))
        )
    }, onError = {
        emitEvent(
            HandoutUiIntent(UiIntent.HideLoading),
            HandoutUiIntent(UiIntent.ShowToast(getString(R.string.key_edit_failed)))
        )
    })
}
