/*
 * Sole goal-screen action: load data for an integer type, optionally delayed.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class CompositionGoalAction {
    data class InitData(val type: Int, val delayTime: Long? = 0) : CompositionGoalAction()

}
