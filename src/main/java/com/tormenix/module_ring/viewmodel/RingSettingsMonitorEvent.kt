/*
 * Events the ring monitor view model sends to its screen: the list, one changed row, a time picker
 * to open, or a toast.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData
import com.tormenix.common.dialog.dateAndTimeDialog.Monitor
import com.tormenix.module_ring.bean.MonitorSettingsBean

sealed class RingSettingsMonitorEvent {
    data class SetAdapterData(val data: MutableList<MonitorSettingsBean>) :
        RingSettingsMonitorEvent()

    /**
     * Names the changed row's monitor and the new time text for that row.
     */
    data class NotifyAdapterItem(val monitor: Monitor, val time: String) : RingSettingsMonitorEvent()

    data class ShowMinterPicker(val data: MinterTimeData) : RingSettingsMonitorEvent()

    data class ToastMsg(val msg: String) : RingSettingsMonitorEvent()

}
