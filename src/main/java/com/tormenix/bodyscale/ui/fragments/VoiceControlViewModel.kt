/*
 * Keeps the scale's voice broadcast switch and the selected broadcast voice type as observable
 * state. Actions arrive through setIntentCase and become state updates, SyncVoiceControlInfo
 * events, or both. Settings read from the scale seed both values, and user changes then update
 * them.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

class VoiceControlViewModel(application: Application) :
    BaseIntentViewModel<VoiceControlAction, VoiceControlEvent>(application) {

    // 语音播报开关
    private val _voiceControlState = MutableLiveData<Boolean>()
    val voiceControlState = _voiceControlState.asLiveData()

    // 选中播报语音类型
    private val _selectedDescribeType = MutableLiveData<Int>()
    val selectedDescribeType = _selectedDescribeType.asLiveData()

    override suspend fun setIntentCase(action: VoiceControlAction) {
        // ChangeColorSelected only emits a sync with state forced to true and leaves
        // voiceControlState untouched. ChangeDescribeId only updates local state through postValue
        // and emits nothing.
        when (action) {
            // 接收彩屏设置信息
            is VoiceControlAction.ReceiveColorfulSettings -> receiveColorfulSettings(action.settings)

            // 播报开关改变操作
            is VoiceControlAction.ChangeVoiceControlState -> changeVoiceControlState(action.state)

            // 播报音色发生改变
            is VoiceControlAction.ChangeColorSelected -> emitEvent(
                VoiceControlEvent.SyncVoiceControlInfo(
                    colorSelected = action.colorSelected,
                    state = true
                )
            )

            is VoiceControlAction.ChangeDescribeId -> _selectedDescribeType.postValue(action.id)
        }
    }

    /**
     * 功能描述：接收彩色设置信息
     */
    private fun receiveColorfulSettings(settings: ColorfulScaleSetting) =
        launchJob {
            // enable is read as a flag: only 1 turns the switch on, and any other value such as 0
            // or 2 shows it as off.
            _voiceControlState.value = settings.enable == 1
            _selectedDescribeType.value = settings.describeId
        }

    /**
     * 功能描述：体脂秤播报开关状态发生变化
     */
    private fun changeVoiceControlState(state: Boolean) = launchJob {
        // Local state changes before the event is emitted. The event passes null as the color
        // selection alongside the new switch state.
        _voiceControlState.value = state
        // 发出同步播报配置事件
        emitEvent(VoiceControlEvent.SyncVoiceControlInfo(null, state))
    }
}
