/*
 * Defines the single event here, which asks for navigation to be set up at a given step with
 * optional arguments.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessStep

sealed class GoalSettingProcessEvent {
    data class InitNavController(
        val step: GoalSettingProcessStep,
        val args: Bundle?
    ) : GoalSettingProcessEvent()

}
