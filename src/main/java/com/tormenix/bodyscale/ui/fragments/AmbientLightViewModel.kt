/*
 * Backs the ambient light screen: each AmbientLightAction either updates the exposed LiveData or
 * emits AmbientLightEvent values. The global BusStatus.colorfulScaleState is read in three places,
 * and its ambientStatus of 1 decides whether the light may be switched and whether colour choice
 * is enabled. Enable updates arrive only between StateChangeCallback(true) and
 * StateChangeCallback(false), so those two actions are meant to be sent as a pair.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ColorfulScaleState
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

/**
 * 氛围灯
 */
class AmbientLightViewModel(application: Application) :
    BaseIntentViewModel<AmbientLightAction, AmbientLightEvent>(application) {

    //氛围灯状态
    private val _ambientLightState = MutableLiveData<Boolean>()
    val ambientLightState = _ambientLightState.asLiveData()

    //氛围灯陈述id
    private val _selectedDescribeType = MutableLiveData<Int>()
    val selectedDescribeType = _selectedDescribeType.asLiveData()

    private val _switchStateTime = MutableLiveData<Long>()
    val switchStateTime = _switchStateTime.asLiveData()

    private val _colorfulChooseEnable = MutableLiveData<Boolean>()
    val colorfulChooseEnable = _colorfulChooseEnable.asLiveData()

    /**
     * Only ChangeColorSelected emits an event without touching any LiveData.
     */
    override suspend fun setIntentCase(action: AmbientLightAction) {
        when (action) {
            is AmbientLightAction.ReceiveColorfulSettings -> {
                receiveColorfulSettings(action.settings)
            }

            is AmbientLightAction.StateChangeCallback -> {
                stateChangeCallback(action.state)
            }

            is AmbientLightAction.ChangeAmbientLightState -> {
                changeAmbientLightState(action.state)
            }

            is AmbientLightAction.ChangeColorSelected -> {
                // The chosen colour is always sent with state true, whatever ambientLightState
                // currently holds.
                val event = AmbientLightEvent.SyncAmbientControl(action.colorSelected, true)
                emitEvent(event)
            }

            is AmbientLightAction.ChangeDescribeId -> {
                // postValue lets this run off the main thread; the value lands on a later
                // main-loop pass.
                _selectedDescribeType.postValue(action.id)
            }
        }
    }

    /**
     * 注册或注销体脂秤状态监听
     */
    private fun stateChangeCallback(state: Boolean) {
        if (state) BusStatus.colorfulScaleState.addOnPropertyChangedCallback(changeCallback)
        else BusStatus.colorfulScaleState.removeOnPropertyChangedCallback(changeCallback)
    }

    private fun changeAmbientLightState(state: Boolean) = launchJob {
        // A repeated request emits nothing. Before any settings arrive the value is null, so both
        // true and false go through.
        if (_ambientLightState.value == state) return@launchJob
        val ambientControlState = BusStatus.colorfulScaleState.get() as? ColorfulScaleState
        // A null bus value or an ambientStatus of 0 takes the else branch and leaves
        // ambientLightState unchanged.
        if (ambientControlState?.status?.ambientStatus == 1) {
            _ambientLightState.value = state
            val synEvent = AmbientLightEvent.SyncAmbientControl(colorSelected = null, state = state)
            val ambientStateEvent = AmbientLightEvent.AmbientChange(state)
            emitEvent(synEvent, ambientStateEvent)
        } else {
            //氛围灯未开启，提示用户
            _switchStateTime.value = TimeUtils.getNowMills()
            val toastStr = getString(resId = R.string.key_abient_light_toast)
            emitEvent(AmbientLightEvent.HandleUiIntent(UiIntent.ShowToast(toastStr)))
        }
    }


    /**
     * Ignores sender and propertyId and rereads the bus value. It uses postValue because the
     * property may change on any thread.
     */
    private val changeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val colorfulState = BusStatus.colorfulScaleState.get() as? ColorfulScaleState
            val enable = colorfulState?.status?.ambientStatus == 1
            _colorfulChooseEnable.postValue(enable)
        }
    }

    /**
     * Overwrites state from device settings without emitting events. An enable of 1 maps to true
     * and any other value to false.
     */
    private fun receiveColorfulSettings(settings: ColorfulScaleSetting) =
        launchJob {
            _ambientLightState.value = (settings.enable == 1)
            _selectedDescribeType.value = settings.describeId
            val ambientControlState = BusStatus.colorfulScaleState.get() as? ColorfulScaleState
            // Computed exactly as in changeCallback, so both paths agree.
            val enable = ambientControlState?.status?.ambientStatus == 1
            _colorfulChooseEnable.value = enable
        }

}
