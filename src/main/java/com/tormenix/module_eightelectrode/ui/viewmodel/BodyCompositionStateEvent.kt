/*
 * Sealed set of body composition events: a compare list to show, a timestamp that starts selecting
 * data to compare, or a singleton dismiss signal.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.refactor.bean.BodyCompositionCompareBean

sealed class BodyCompositionStateEvent {

    data class SetCompareDataList(
        val bodyCompositionCompareBeanList:MutableList<BodyCompositionCompareBean>
        ):
        BodyCompositionStateEvent()

    data class StartSelectDataCompared(
        val timeStamp: Long
    ) : BodyCompositionStateEvent()

    object Dismiss : BodyCompositionStateEvent()

}
