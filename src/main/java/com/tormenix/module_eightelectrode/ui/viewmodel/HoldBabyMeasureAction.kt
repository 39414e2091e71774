/*
 * Inputs to the baby-holding weigh flow: a device refresh, stable and unsteady scale readings, a
 * retry of the weigh, and requests for banner data and the selected user.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_ble.bodyfat.EightScaleData

sealed class HoldBabyMeasureAction {

    object UpdateDevice : HoldBabyMeasureAction()

    data class OnGetScaleStableData(val stableData: EightScaleData) : HoldBabyMeasureAction()

    data class OnGetScaleUnsteadyWeight(val unStableWeight:Float) : HoldBabyMeasureAction()

    object RetryWeigh : HoldBabyMeasureAction()


    object GetBannerData : HoldBabyMeasureAction()

    object GetSelectUser
        : HoldBabyMeasureAction()
}
