/*
 * Turns a list of scale settings into display values for the colorful-scale settings screen.
 * setIntentCase sends ReceiveColorfulSettings to receiveColorfulSettings, which runs inside
 * launchJob and routes each setting by its setType into one of four LiveData fields. Measuring
 * color becomes an image resource id, and the three switches become on/off label strings.
 * Observers read only the public LiveData exposed through asLiveData.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.bodyscale.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.bodyfat.ColorfulScaleDescribeType
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType

class ColorfulSettingViewModel(application: Application) :
    BaseIntentViewModel<ColorfulSettingAction, ColorfulSettingEvent>(application) {
    /**
     * Holds a mipmap resource id, not a color value: either the describe type's image or
     * ic_gray_stop.
     */
    private val _measuringColor = MutableLiveData<Int>()
    val measuringColor: LiveData<Int> = _measuringColor.asLiveData()
    /**
     * Holds the localized on/off label text, not a boolean; the voice-control and ambient-light
     * fields below work the same way.
     */
    private val _judgementSwitchState = MutableLiveData<String>()
    val judgementSwitchState: LiveData<String> = _judgementSwitchState.asLiveData()
    private val _voiceControlState = MutableLiveData<String>()
    val voiceControlState: LiveData<String> = _voiceControlState.asLiveData()
    private val _ambientLightState = MutableLiveData<String>()
    val ambientLightState: LiveData<String> = _ambientLightState.asLiveData()


    override suspend fun setIntentCase(action: ColorfulSettingAction) {
        when (action) {
            is ColorfulSettingAction.ReceiveColorfulSettings -> receiveColorfulSettings(action.settings)
        }
    }

    /**
     * Settings are applied in list order, so when two entries share a setType, the later one's
     * value is the one left. Entries whose setType matches none of the four cases are ignored.
     * LiveData's setValue must be called on the main thread, so the dispatcher launchJob uses
     * matters here.
     */
    private fun receiveColorfulSettings(settings: List<ColorfulScaleSetting>) = launchJob {
        settings.forEach { setting ->
            when (setting.setType) {
                ColorfulScaleSettingType.MeasuringColor.value -> {
                    // An unknown describeId yields None, which falls back to the gray stop icon
                    // instead of an image lookup.
                    val type = ColorfulScaleDescribeType.getDescribeType(setting.describeId)
                    _measuringColor.value =
                        if (type != ColorfulScaleDescribeType.None)
                            ColorfulScaleDescribeType.getDescribeImg(type)
                        else
                            R.mipmap.ic_gray_stop
                }
                // Only enable == 1 counts as on; 0 or any other value, such as 2, shows the off
                // label.
                ColorfulScaleSettingType.JudgementSwitch.value -> {
                    _judgementSwitchState.value =
                        getString(if (setting.enable == 1) R.string.key_auto_on else R.string.key_auto_off)
                }
                ColorfulScaleSettingType.VoiceControl.value -> {
                    _voiceControlState.value =
                        getString(if (setting.enable == 1) R.string.key_auto_on else R.string.key_auto_off)
                }
                ColorfulScaleSettingType.AmbientLight.value -> {
                    _ambientLightState.value =
                        getString(if (setting.enable == 1) R.string.key_auto_on else R.string.key_auto_off)
                }
            }
        }
    }
}
