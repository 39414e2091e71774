/*
 * Actions that read the target intro's first-entry flag or clear it.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetIntroduceAction {
    object GetFirstEnterState : WeightTargetIntroduceAction()
    object ChangeFirstState : WeightTargetIntroduceAction()
}
