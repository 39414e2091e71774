/*
 * Closed set of actions for the baby-holding weighing flow; scale readings arrive as unstable or
 * stable data classes wrapping the BLE module's beans, while the other actions carry no data.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

sealed class BabyHoldingMeasureAction {
    object GetBannerData: BabyHoldingMeasureAction()
    object UpdateDevice: BabyHoldingMeasureAction()
    object GetSelectUser: BabyHoldingMeasureAction()
    data class OnGetScaleUnsteadyWeight(val unStableData: UnStableData): BabyHoldingMeasureAction()
    data class OnGetScaleStableData(val stableData: StableData): BabyHoldingMeasureAction()
    object RetryWeigh: BabyHoldingMeasureAction()
}
