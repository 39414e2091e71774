/*
 * One event so far, which carries a CompositionScaleIndexBean as the current weight info.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexBean

sealed class GoalInfoEvent {
    data class CurrentWeightInfo(val scaleIndexBean: CompositionScaleIndexBean) : GoalInfoEvent()

}
