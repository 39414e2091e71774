/*
 * Sole goal-screen event, carrying the built TargetModuleBean back to the view.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.ui.view.TargetModuleBean

sealed class CompositionGoalEvent {
    data class TargetModuleResult(val goalModule: TargetModuleBean) : CompositionGoalEvent()
}
