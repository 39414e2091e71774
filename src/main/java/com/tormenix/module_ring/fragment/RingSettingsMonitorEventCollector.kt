/*
 * Turns each event the monitor-settings view model emits into a UI effect on the owning fragment:
 * a toast message, a time change on one adapter item, a full replacement of the adapter's list, or
 * opening the minute picker dialog.
 */
package com.tormenix.module_ring.fragment

import com.tormenix.common.dialog.dateAndTimeDialog.showMinterTimePickerDialog
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ring.viewmodel.RingSettingsMonitorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RingSettingsMonitorEventCollector(private val fragment: RingSettingsMonitorFragment) :
    FlowCollector<RingSettingsMonitorEvent> {
    /**
     * Runs inside the coroutine the fragment launches in its view lifecycle scope, so it is called
     * on the main thread and only while that view exists.
     */
    override suspend fun emit(value: RingSettingsMonitorEvent) {
        when (value) {
            is RingSettingsMonitorEvent.ToastMsg -> {
                ToastUtil.showCenterMsg(value.msg)
            }

            is RingSettingsMonitorEvent.NotifyAdapterItem -> {
                fragment.ringSettingsMonitorAdapter.refreshMonitorTime(
                    value.monitor,
                    value.time
                )
            }


            is RingSettingsMonitorEvent.SetAdapterData -> {
                fragment.ringSettingsMonitorAdapter.setList(value.data)
            }
            is RingSettingsMonitorEvent.ShowMinterPicker -> {
                // Uses the child fragment manager, so the dialog is hosted by this fragment rather
                // than by its activity.
                showMinterTimePickerDialog(
                    fragment.childFragmentManager, value.data
                )
            }
        }
    }
}
