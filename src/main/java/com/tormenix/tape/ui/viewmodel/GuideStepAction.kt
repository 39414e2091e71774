/*
 * Guide screen request carrying the step number to show.
 */
package com.tormenix.tape.ui.viewmodel

sealed class GuideStepAction {
    data class StepAction(val step: Int) : GuideStepAction()

}
