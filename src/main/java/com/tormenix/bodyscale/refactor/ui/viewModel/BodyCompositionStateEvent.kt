/*
 * Closed set of body-composition events: dismiss, delivery of compare or mode bean lists, and a
 * start-compare event carrying a Long timestamp.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.BodyCompositionCompareBean
import com.tormenix.common.refactor.bean.BodyCompositionModeBean

sealed class BodyCompositionStateEvent {
    object Dismiss : BodyCompositionStateEvent()
    /**
     * Equality compares the list's current contents, which stay mutable after the event is built.
     */
    data class SetCompareDataList(val bodyCompositionCompareBeanList: MutableList<BodyCompositionCompareBean>) : BodyCompositionStateEvent()
    data class SetModeDataList(val bodyCompositionModeBeanList: MutableList<BodyCompositionModeBean>) : BodyCompositionStateEvent()
    data class StartSelectDataCompared(val timeStamp: Long) : BodyCompositionStateEvent()
}
