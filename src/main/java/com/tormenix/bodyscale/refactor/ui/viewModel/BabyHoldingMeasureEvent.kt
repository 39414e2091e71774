/*
 * Closed set of events for baby-holding measurement; SaveMeasureWeight carries a separate
 * calibration weight alongside the stable reading so both reach the handler together.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.module_ble.refactor.bean.StableData

sealed class BabyHoldingMeasureEvent {
    data class SetBannerData(val list: List<BabyHoldingBannerBean>): BabyHoldingMeasureEvent()
    data class SaveMeasureWeight(val weightToCalibration: Float, val stableData: StableData): BabyHoldingMeasureEvent()
    object ShowReWeighDialog: BabyHoldingMeasureEvent()
}
