/*
 * Holds a user's colorful scale settings as one JSON list stored per user, and keeps a live copy
 * of each setting type so the screen can observe them. Actions go through setIntentCase, which
 * first loads the current user and then hands off to one handler. getColorfulSettingsIfNull fills
 * in any missing default entries and publishes them. editSettingColorSelected changes one of those
 * same objects, pushes the change to the scale over BLE, and asks changeColorfulSetting to save
 * the whole list again. The edit path only has an effect after the settings have been loaded.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleDescribeType
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting
import com.tormenix.module_ble.bodyfat.ColorfulScaleSettingType
import com.tormenix.module_ble.manager.LfScaleBleManager

/**
 * Takes BodyFatCarrierAction inputs and produces BodyFatCarrierEvent outputs. The five per-type
 * LiveData values point to the same objects held in _colorfulSettings, so a change made through
 * one of them is also a change to the list that gets saved.
 */
class BodyFatCarrierViewModel(application: Application) :
    BaseIntentViewModel<BodyFatCarrierAction, BodyFatCarrierEvent>(application) {

    /**
     * Holds the full list that is serialized and saved. It stays null until
     * getColorfulSettingsIfNull finishes, and that method uses the null as its "not loaded yet"
     * check.
     */
    private val _colorfulSettings = MutableLiveData<MutableList<ColorfulScaleSetting>>()
    val colorfulSettings = _colorfulSettings.asLiveData()

    private val _measuringColorSetting = MutableLiveData<ColorfulScaleSetting>()
    val measuringColorSetting = _measuringColorSetting.asLiveData()

    private val _judgementSwitchSetting = MutableLiveData<ColorfulScaleSetting>()
    val judgementSwitchSetting = _judgementSwitchSetting.asLiveData()

    private val _voiceControlSetting = MutableLiveData<ColorfulScaleSetting>()
    val voiceControlSetting = _voiceControlSetting.asLiveData()

    private val _reminderSetting = MutableLiveData<ColorfulScaleSetting>()
    val reminderSetting = _reminderSetting.asLiveData()

    /**
     * Starts empty. setIntentCase fills it before every action, and the load and save paths do
     * nothing while it is still null.
     */
    private val _userInfo = MutableLiveData<User?>()
    val viewEffect = MutableLiveData(true)

    private val _ambientLightSetting = MutableLiveData<ColorfulScaleSetting>()
    val ambientLightSetting = _ambientLightSetting.asLiveData()


    /**
     * Loads the user once, the first time any action arrives, so that the handlers launched below
     * can read the user's id. If the query finds no user, the value stays null and the next action
     * tries again.
     */
    override suspend fun setIntentCase(buzAction: BodyFatCarrierAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (buzAction) {
            is BodyFatCarrierAction.ShowShortcutGuide -> showShortcutGuide(buzAction.rect!!)
            is BodyFatCarrierAction.GotGuide -> gotGuide()
            is BodyFatCarrierAction.ReceiveIntent -> emitEvent(
                BodyFatCarrierEvent.HandleIntent(
                    buzAction.uiIntent
                )
            )

            is BodyFatCarrierAction.GetColorfulSettingsIfNull -> getColorfulSettingsIfNull()
            is BodyFatCarrierAction.EditSettingColorSelected -> editSettingColorSelected(
                buzAction.type, buzAction.colorSelected, buzAction.state
            )
        }
    }

    /**
     * Each branch changes the cached setting for its type, sends the matching command to the
     * scale, and then saves. If settings have not been loaded yet, the cached values are null, so
     * the null-safe writes skip the change and the save has no list to write.
     */
    private fun editSettingColorSelected(
        type: ColorfulScaleSettingType, colorSelected: ColorSelected?, state: Boolean
    ) = launchJob {
        when (type) {
            ColorfulScaleSettingType.MeasuringColor -> {
                // A null colorSelected keeps the current colour and sends nothing to the scale for
                // MeasuringColor. The save still runs.
                colorSelected?.let {
                    _measuringColorSetting.value?.colorSelected = it
                    LfScaleBleManager.getInstance()?.syncLightInfo(it)
                }
                changeColorfulSetting(
                    ColorfulScaleSettingType.MeasuringColor, _measuringColorSetting.value
                )
            }

            ColorfulScaleSettingType.JudgementSwitch -> {
                // enable is stored as an integer, with 1 meaning on and 0 meaning off. The scale
                // command gets the Boolean directly.
                _judgementSwitchSetting.value?.enable = if (state) 1 else 0
                LfScaleBleManager.getInstance()?.switchWeighingReminders(state)
                changeColorfulSetting(
                    ColorfulScaleSettingType.JudgementSwitch, judgementSwitchSetting.value
                )
            }

            ColorfulScaleSettingType.VoiceControl -> {
                colorSelected?.let {
                    _voiceControlSetting.value?.colorSelected = it
                }
                _voiceControlSetting.value?.enable = if (state) 1 else 0
                // When switching on, the newly chosen colour is used if one was given. Otherwise
                // the stored setColorSelected is used. Switching off sends null.
                if (state) {
                    LfScaleBleManager.getInstance()?.syncVoiceControlInfo(
                        colorSelected ?: voiceControlSetting.value?.setColorSelected
                    )
                } else {
                    LfScaleBleManager.getInstance()?.syncVoiceControlInfo(null)
                }
                changeColorfulSetting(
                    ColorfulScaleSettingType.VoiceControl, _voiceControlSetting.value
                )
            }

            ColorfulScaleSettingType.Reminder -> {
                // Reminder has no on/off state of its own here. Each call sends setColorSelected
                // together with the alarm list, and an empty list is sent when alarmList is null.
                _reminderSetting.value?.let { setting ->
                    colorSelected?.let { setting.colorSelected = it }
                    LfScaleBleManager.getInstance()?.syncAlarmInfo(
                        setting.setColorSelected, setting.alarmList ?: arrayListOf()
                    )
                }
                changeColorfulSetting(ColorfulScaleSettingType.Reminder, _reminderSetting.value)
            }

            ColorfulScaleSettingType.AmbientLight -> {
                colorSelected?.let {
                    _ambientLightSetting.value?.colorSelected = it
                }
                _ambientLightSetting.value?.enable = if (state) 1 else 0
                // Works the same way as VoiceControl. On sends the chosen colour or the stored
                // setColorSelected, and off sends null.
                if (state) {
                    LfScaleBleManager.getInstance()?.syncAmbientControlInfo(
                        colorSelected ?: _ambientLightSetting.value?.setColorSelected
                    )
                } else {
                    LfScaleBleManager.getInstance()?.syncAmbientControlInfo(null)
                }
                changeColorfulSetting(
                    ColorfulScaleSettingType.AmbientLight, _ambientLightSetting.value
                )
            }

            // Guide has nothing to sync or save here.
            ColorfulScaleSettingType.Guide -> {}
        }
    }

    /**
     * Always writes the whole list, not just one entry. Because the per-type objects are already
     * in the list, their edits are included. setting is only appended when no entry has the same
     * setType. Since loading always adds all five types, that append mostly matters for a setting
     * missing from the list.
     */
    private fun changeColorfulSetting(
        type: ColorfulScaleSettingType, setting: ColorfulScaleSetting?
    ) = launchJob {
        _userInfo.value?.let { user ->
            _colorfulSettings.value?.let { settings ->
                val findSetting = settings.firstOrNull { it.setType == type.value }
                if (findSetting == null && setting != null) {
                    settings.add(setting)
                }
                val gson = GsonUtils.toJson(settings)
                UserSettingManager.updateUserSetting(
                    gson, user.id, UserSettingType.COLORFUL_SCALE_SETTING.type
                )
            }
        }
    }

    /**
     * Runs at most once per populated list, because a non-null _colorfulSettings makes it return
     * early.
     */
    private fun getColorfulSettingsIfNull() = launchJob {
        if (_colorfulSettings.value != null) {
            return@launchJob
        }
        _userInfo.value?.let { user ->
            val settings = mutableListOf<ColorfulScaleSetting>()
            val data = AppDataBase.getInstance().userSettingDao()
                .queryUserSettingByUserIdAndType(
                    user.id, UserSettingType.COLORFUL_SCALE_SETTING.type
                )
            // Set when a missing default setting is added and must be saved
            var shouldUpdate = false
            // If a stored record exists but parses to null or an empty list, settings stays empty.
            // All five defaults below are then added and saved.
            if (data != null) {
                val dataSettings = GsonUtils.fromJson<MutableList<ColorfulScaleSetting>>(
                    data.config, object :
                        TypeToken<MutableList<ColorfulScaleSetting>>() {}.type
                )
                if (!dataSettings.isNullOrEmpty()) {
                    settings.addAll(dataSettings)
                }
            } else {
                // If there is no stored record, one is inserted holding only a Guide entry. The
                // default steps below then add the other five types, and the update at the end
                // saves them into that new record.
                val newSettings = mutableListOf(
                    ColorfulScaleSetting(
                        ColorfulScaleSettingType.Guide.value, 0, 0, 0, 1
                    )
                )
                UserSettingManager.insertUserSetting(
                    user.id,
                    UserSettingType.COLORFUL_SCALE_SETTING.type,
                    GsonUtils.toJson(newSettings),
                    user.id
                )
                if (newSettings.isNotEmpty()) {
                    settings.addAll(newSettings)
                }
            }

            // Each of the five types follows the same pattern. If an entry exists, it is reused so
            // its saved colour and enable survive. If not, a default is created and marked for
            // saving.
            val measuringColorSetting =
                settings.firstOrNull { it.setType == ColorfulScaleSettingType.MeasuringColor.value }
            if (measuringColorSetting == null) {
                val setting =
                    ColorfulScaleSetting(ColorfulScaleSettingType.MeasuringColor.value)
                // The MeasuringColor default is BlueBreathe and enabled.
                setting.colorSelected =
                    ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
                _measuringColorSetting.value = setting
                setting.enable = 1
                settings.add(setting)
                shouldUpdate = true
            } else {
                _measuringColorSetting.value = measuringColorSetting
            }

            val judgementSwitchSetting =
                settings.firstOrNull { it.setType == ColorfulScaleSettingType.JudgementSwitch.value }
            if (judgementSwitchSetting == null) {
                val setting = ColorfulScaleSetting(
                    ColorfulScaleSettingType.JudgementSwitch.value
                )
                // The JudgementSwitch default uses the None colour and is disabled.
                setting.colorSelected =
                    ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.None)
                setting.enable = 0
                _judgementSwitchSetting.value = setting
                settings.add(setting)
                shouldUpdate = true
            } else {
                _judgementSwitchSetting.value = judgementSwitchSetting
            }

            val voiceControlSetting =
                settings.firstOrNull { it.setType == ColorfulScaleSettingType.VoiceControl.value }
            if (voiceControlSetting == null) {
                val setting =
                    ColorfulScaleSetting(ColorfulScaleSettingType.VoiceControl.value)
                // The VoiceControl default is BlueBreathe and disabled.
                setting.colorSelected =
                    ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
                setting.enable = 0
                _voiceControlSetting.value = setting
                settings.add(setting)
                shouldUpdate = true
            } else {
                _voiceControlSetting.value = voiceControlSetting
            }

            val reminderSetting =
                settings.firstOrNull { it.setType == ColorfulScaleSettingType.Reminder.value }
            if (reminderSetting == null) {
                val setting = ColorfulScaleSetting(ColorfulScaleSettingType.Reminder.value)
                // The Reminder default is BlueBreathe and enabled.
                setting.colorSelected =
                    ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
                setting.enable = 1
                _reminderSetting.value = setting
                settings.add(setting)
                shouldUpdate = true
            } else {
                _reminderSetting.value = reminderSetting
            }

            val ambientLightSetting =
                settings.firstOrNull { it.setType == ColorfulScaleSettingType.AmbientLight.value }
            if (ambientLightSetting == null) {
                val setting = ColorfulScaleSetting(ColorfulScaleSettingType.AmbientLight.value)
                // The AmbientLight default is BlueBreathe and disabled.
                setting.colorSelected =
                    ColorfulScaleDescribeType.getDescribeColor(ColorfulScaleDescribeType.BlueBreathe)
                setting.enable = 0
                _ambientLightSetting.value = setting
                settings.add(setting)
                shouldUpdate = true
            } else {
                _ambientLightSetting.value = ambientLightSetting
            }

            // The list is saved only when a default was added, so loading a complete list does not
            // write it again.
            if (shouldUpdate) {
                val gson = GsonUtils.toJson(settings)
                UserSettingManager.updateUserSetting(
                    gson, user.id, UserSettingType.COLORFUL_SCALE_SETTING.type
                )
            }
            // The list is published last, after every per-type value has been set. From then on,
            // later calls return early and edits can be saved.
            _colorfulSettings.postValue(settings)
        }
    }


    /**
     * Passes the rect to the view as an event and does no other work.
     */
    private fun showShortcutGuide(rect: Rect) = launchJob {
        emitEvent(BodyFatCarrierEvent.SetShortcutGuideInfo(rect))

    }

    private fun gotGuide() = launchJob {
        // Stores false under this key once the guide has been acknowledged.
        MMKVUtils.putBoolean("ShowShortcutPoint", false)
    }


}
