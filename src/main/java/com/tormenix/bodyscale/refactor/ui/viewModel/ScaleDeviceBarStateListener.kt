/*
 * Bridges device bar callbacks into the view model. A state change becomes a (state, data) pair on
 * _deviceBarState. A firmware request is stored and then emitted as an event.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.function.ScaleDeviceBarFunction
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView
import com.tormenix.database.api.bean.DeviceFirmwareData

import kotlin.Pair

/**
 * device bar state listener
 * 顶部状态栏状态改变
 */
class ScaleDeviceBarStateListener(private val model: BodyFatScaleHomeViewModel) :
    ScaleDeviceBarFunction.DeviceBarStateChangeListener {
    override fun stateChange(state: ScaleDeviceBarView.DeviceBarState?, data: Any?) {
        model._deviceBarState.value = Pair(first = state, second = data)
    }

    override fun showFirmwareUpdateDialog(deviceFirmwareData: DeviceFirmwareData) {
        // The data is stored before the event is emitted, so it is already present when the dialog
        // event is handled.
        model._deviceFirmwareData=deviceFirmwareData
        model.emitEvent(
            BodyFatScaleEvent.ShowFirmwareUpdateDialog(deviceFirmwareData)
        )
    }
}
