/*
 * Sealed set of inputs for manual blood-oxygen measurement: two are payload-free singletons, one
 * carries a RealTimeMeasurementData reading.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData

sealed class BloodOxygenManualMeasureAction {

    object HandlerConfirm : BloodOxygenManualMeasureAction()
    data class ReceiveMeasureData(val data: RealTimeMeasurementData) : BloodOxygenManualMeasureAction()
    object StartMeasure : BloodOxygenManualMeasureAction()
}
