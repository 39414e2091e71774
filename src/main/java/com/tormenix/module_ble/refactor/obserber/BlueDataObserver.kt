/*
 * Callback pair that an attached observer implements to receive unstable and stable scale
 * readings.
 */
package com.tormenix.module_ble.refactor.obserber

import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

interface BlueDataObserver {
    fun onGetScaleUnsteadyWeight(unStableData: UnStableData)
    fun onGetScaleStableData(stableData: StableData)
}
