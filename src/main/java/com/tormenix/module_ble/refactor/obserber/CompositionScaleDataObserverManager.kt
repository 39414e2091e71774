package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState

/**
 * Passes each composition scale event to every attached observer, with no filtering and no
 * forwarding to ScaleConnectStateManager.
 */
class CompositionScaleDataObserverManager : CompositionScaleDataObservable {

    /**
     * A set: duplicate attaches are ignored and detaching an observer that was never attached does
     * nothing.
     */
    private val blueDataObservers: HashSet<CompositionScaleDataObserver> =
        HashSet<CompositionScaleDataObserver>()

    companion object {
        // Observers attached to another instance of this class never receive this instance's
        // events.
        public val blueDataObserverManager: CompositionScaleDataObserverManager by lazy {
            CompositionScaleDataObserverManager()
        }
    }

    override fun attachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver) {

        blueDataObservers.add(blueDataObserver)
    }

    override fun detachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver) {

        blueDataObservers.remove(blueDataObserver)
    }

    override fun notifyScaleUnsteadyWeight(realWeight: EightScaleRealWeightData) {
        blueDataObservers.forEach {
            it.onGetScaleUnsteadyWeight(realWeight)
        }
    }

    override fun notifyScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData) {
        blueDataObservers.forEach {
            it.onGetScaleFinalWeightData(finalWeightData)
        }
    }

    override fun notifyScaleFinalDataResult(eightScaleData: EightScaleData) {
        blueDataObservers.forEach {
            it.onGetScaleFinalDataResult(eightScaleData)
        }
    }

    /**
     * Carries no payload; when no observers are attached, the abort is dropped.
     */
    override fun notifyMeasureAbort() {
        blueDataObservers.forEach {
            it.onMeasureAbort()
        }
    }

    override fun notifyDeviceStateChange(deviceState: CompositionScaleDeviceState) {
        blueDataObservers.forEach {
            it.onStateChange(deviceState)
        }
    }

}
