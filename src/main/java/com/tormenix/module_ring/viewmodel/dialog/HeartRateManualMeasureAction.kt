/*
 * Inputs for the manual heart-rate measurement dialog: start measuring, confirm, or pass in a
 * real-time measurement result.
 */
package com.tormenix.module_ring.viewmodel.dialog

import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData

sealed class HeartRateManualMeasureAction {
    object startMeasure : HeartRateManualMeasureAction()
    object handlerConfirm : HeartRateManualMeasureAction()
    data class receiveMeasureData(val data: RealTimeMeasurementData) :
        HeartRateManualMeasureAction()
}
