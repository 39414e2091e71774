/*
 * Outputs of the baby-holding weigh flow to its UI: banner items to show, a calibration weight to
 * save with its stable scale reading, or a prompt to weigh again.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.refactor.bean.BabyHoldingBannerBean
import com.tormenix.module_ble.bodyfat.EightScaleData

sealed class HoldBabyMeasureEvent {

    data class SetBannerData(val list: MutableList<BabyHoldingBannerBean>) : HoldBabyMeasureEvent()

    data class SaveMeasureWeight(val weightToCalibration: Float, val stableData: EightScaleData) :
        HoldBabyMeasureEvent()

    object ShowReWeighDialog : HoldBabyMeasureEvent()
}
