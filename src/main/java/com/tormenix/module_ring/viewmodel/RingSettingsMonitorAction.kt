/*
 * Requests the ring monitor settings screen sends to its view model: build the list, or save
 * picked times.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.dialog.dateAndTimeDialog.MinterTimeData

sealed class RingSettingsMonitorAction {

    data class UpdateRingSetting(val minterTimeData: MinterTimeData) : RingSettingsMonitorAction()

    object InitAdapterData : RingSettingsMonitorAction()

}
