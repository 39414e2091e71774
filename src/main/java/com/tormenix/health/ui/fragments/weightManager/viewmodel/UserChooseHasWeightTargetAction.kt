/*
 * Single action sent when the user changes the weight-target selection.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class UserChooseHasWeightTargetAction {
    object ChangeSelect : UserChooseHasWeightTargetAction()
}
