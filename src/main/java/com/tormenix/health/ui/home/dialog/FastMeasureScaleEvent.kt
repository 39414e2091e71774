/*
 * Events from the view model to the dialog; DismissFastMeasure carries the reading and both flags.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData

sealed class FastMeasureScaleEvent {
    data class DismissFastMeasure(val scalesDeviceData: ScalesDeviceData?,val inMeasureMode:Boolean,val isEightElectrodes:Boolean):FastMeasureScaleEvent()
}
