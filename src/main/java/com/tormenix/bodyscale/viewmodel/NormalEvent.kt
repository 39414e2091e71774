/*
 * Sealed set of one-off events: show control targets, or report a completed weight or fat goal.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.common.beans.ControlTargetBean

sealed class NormalEvent {
    data class ShowControlEvent(val controls: List<ControlTargetBean>): NormalEvent()
    object CompleteWeightGoal: NormalEvent()
    object CompleteFatGoal: NormalEvent()
}
