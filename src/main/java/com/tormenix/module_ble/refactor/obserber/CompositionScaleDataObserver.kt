/*
 * Callbacks an observer implements to follow a composition-scale measurement, one for each notify
 * method of CompositionScaleDataObservable.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState

interface CompositionScaleDataObserver {
    fun onGetScaleUnsteadyWeight(realWeight: EightScaleRealWeightData)
    fun onGetScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData)
    fun onGetScaleFinalDataResult(eightScaleData: EightScaleData)
    /**
     * Parameterless counterpart of notifyMeasureAbort, which receives no reading or reason.
     */
    fun onMeasureAbort()
    fun onStateChange(deviceState: CompositionScaleDeviceState)
}
