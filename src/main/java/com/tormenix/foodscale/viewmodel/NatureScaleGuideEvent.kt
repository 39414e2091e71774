/*
 * Guide view model outputs: the pager's page list, and the signal that the guide is finished.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.view.guidebanner.bean.NewVersionGuideBean

sealed class NatureScaleGuideEvent {
    data class SetVpData(val data: List<NewVersionGuideBean>) : NatureScaleGuideEvent()

    object Finish : NatureScaleGuideEvent()
}
