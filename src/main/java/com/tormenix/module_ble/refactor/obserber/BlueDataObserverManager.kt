/*
 * Shared hub that keeps scale-data observers and fans each reading out to them. Each notify first
 * forwards readings that also implement ScaleDataTag to ScaleConnectStateManager, then delivers
 * them to observers in hash-set order, which is unspecified.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.refactor.bean.ScaleDataTag
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager

class BlueDataObserverManager : BlueDataObservable {

    /**
     * Because this is a set, attaching the same observer twice keeps one entry, and that observer
     * is called once per reading.
     */
    private val blueDataObservers: HashSet<BlueDataObserver> =
        HashSet<BlueDataObserver>()

    companion object {
       // The lazy delegate builds one shared instance on first access, and its default mode
       // synchronizes that first creation.
       public val blueDataObserverManager: BlueDataObserverManager by lazy {
            BlueDataObserverManager()
        }
    }

    public fun isAttached(blueDataObserver: BlueDataObserver) :Boolean{
        return this.blueDataObservers.contains(blueDataObserver)
    }

    override fun attachBlueDataObserver(blueDataObserver: BlueDataObserver) {

        synchronized(blueDataObservers) { blueDataObservers.add(blueDataObserver) }
    }

    override fun detachBlueDataObserver(blueDataObserver: BlueDataObserver) {

        synchronized(blueDataObservers) { blueDataObservers.remove(blueDataObserver) }
    }

    override fun notifyScaleUnsteadyWeight(unStableData: UnStableData) {

        if (unStableData is ScaleDataTag) {
            ScaleConnectStateManager.receiveScaleData(unStableData)
        }
        // The set is copied under the lock so callbacks can run unlocked. An observer can then
        // detach itself during delivery without causing a ConcurrentModificationException.
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {

            it.onGetScaleUnsteadyWeight(unStableData)
        }
    }

    override fun notifyScaleStableData(stableData: StableData) {

        if (stableData is ScaleDataTag) {
            ScaleConnectStateManager.receiveScaleData(stableData)
        }
        synchronized(blueDataObservers) { blueDataObservers.toList() }.forEach {
            it.onGetScaleStableData(stableData)
        }
    }
}
