/*
 * Models each input for the reminder screen as an immutable data object under one sealed base, so
 * a `when` over ReminderAction can cover every case.
 */
package com.tormenix.bodyscale.ui.fragments

import androidx.annotation.StringRes
import com.tormenix.module_ble.bodyfat.Alarm
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

/**
 * AddAlarm and DeleteAlarm each carry the ColorfulScaleSetting together with either the new Alarm
 * or the list position to remove.
 */
sealed class ReminderAction {
    /**
     * 选择描述文案
     */
    data class SelectIdAction(@StringRes val describeId: Int) : ReminderAction()

    /**
     * 获取到的炫彩秤里面的数据
     */
    data class ReceiveColorfulSettings(val settings: ColorfulScaleSetting) : ReminderAction()

    /**
     * 是否启用
     */
    data class ChangeChooseEnable(val enable: Boolean) : ReminderAction()

    /**
     * 新增提醒
     */
    data class AddAlarm(val settings: ColorfulScaleSetting, val alarm: Alarm) : ReminderAction()

    /**
     * 删除提醒
     */
    data class DeleteAlarm(val settings: ColorfulScaleSetting, val position: Int) : ReminderAction()
}
