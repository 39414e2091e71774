/*
 * Actions that read the progress intro's first-entry flag or clear it.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetProgressIntroduceAction {
    object GetFirstEnterState : WeightTargetProgressIntroduceAction()
    object ChangeFirstState : WeightTargetProgressIntroduceAction()
}
