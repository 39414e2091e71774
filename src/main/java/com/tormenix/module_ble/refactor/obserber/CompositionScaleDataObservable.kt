/*
 * Contract for a source that broadcasts the stages of a composition-scale measurement to attached
 * CompositionScaleDataObserver instances. The stages are live weight, final weight, the full
 * EightScaleData result, an abort and device state changes.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState

interface CompositionScaleDataObservable {
    fun attachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver)
    fun detachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver)
    fun notifyScaleUnsteadyWeight(realWeight: EightScaleRealWeightData)
    fun notifyScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData)
    fun notifyScaleFinalDataResult(eightScaleData: EightScaleData)
    /**
     * Carries no data, so observers learn only that the measurement stopped.
     */
    fun notifyMeasureAbort()
    fun notifyDeviceStateChange(deviceState: CompositionScaleDeviceState)
}
