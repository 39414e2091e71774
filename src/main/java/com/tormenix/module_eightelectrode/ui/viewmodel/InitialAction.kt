/*
 * Defines the action that configures the initial-weight scroller from a goal type and an optional
 * float pair.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue

sealed class InitialAction {
    data class InitialScrollConfig(
        val goalType: GoalTypeValue,
        val initPair: Pair<Float, Float>?
    ) : InitialAction()
}
