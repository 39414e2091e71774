/*
 * Shared hub for composition-scale observers, built like BlueDataObserverManager but with no
 * ScaleConnectStateManager forwarding. Attach and detach lock on the observer set. Each of the
 * five notify methods copies the set under that lock, then invokes the matching callback on every
 * observer outside it.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleRealWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState

class CompositionScaleDataObserverManager : CompositionScaleDataObservable {

    /**
     * Because this is a hash set, a repeated attach is a no-op, and detaching an observer that was
     * never attached does nothing.
     */
    private val blueDataObservers: HashSet<CompositionScaleDataObserver> =
        HashSet<CompositionScaleDataObserver>()

    companion object {
        // Lazily created single instance. Its property name matches the companion property of
        // BlueDataObserverManager, so callers tell the two apart by class.
        public val blueDataObserverManager: CompositionScaleDataObserverManager by lazy {
            CompositionScaleDataObserverManager()
        }
    }

    override fun attachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver) {

        synchronized(blueDataObservers) { blueDataObservers.add(blueDataObserver) }
    }

    override fun detachBlueDataObserver(blueDataObserver: CompositionScaleDataObserver) {

        synchronized(blueDataObservers) { blueDataObservers.remove(blueDataObserver) }
    }

    override fun notifyScaleUnsteadyWeight(realWeight: EightScaleRealWeightData) {
        // The snapshot is taken under the lock. An observer attached during delivery first hears
        // the next event, and one detached mid-loop still receives the current one.
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onGetScaleUnsteadyWeight(realWeight)
        }
    }

    override fun notifyScaleFinalWeightData(finalWeightData: EightScaleFinalWeightData) {
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onGetScaleFinalWeightData(finalWeightData)
        }
    }

    override fun notifyScaleFinalDataResult(eightScaleData: EightScaleData) {
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onGetScaleFinalDataResult(eightScaleData)
        }
    }

    override fun notifyMeasureAbort() {
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onMeasureAbort()
        }
    }

    override fun notifyDeviceStateChange(deviceState: CompositionScaleDeviceState) {
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onStateChange(deviceState)
        }
    }

}
