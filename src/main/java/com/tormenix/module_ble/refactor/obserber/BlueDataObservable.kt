/*
 * Contract for a source that keeps a set of scale-data observers and pushes each unstable and
 * stable reading to all of them.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

interface BlueDataObservable {
    fun attachBlueDataObserver(blueDataObserver: BlueDataObserver)
    fun detachBlueDataObserver(blueDataObserver: BlueDataObserver)
    fun notifyScaleUnsteadyWeight(unStableData: UnStableData)
    fun notifyScaleStableData(stableData: StableData)
}
