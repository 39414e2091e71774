/*
 * Declares the intents the weight-target introduction view model handles for its first-entry flag.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightTargetSetIntroduceAction {
    object ChangeFirstState: WeightTargetSetIntroduceAction()//首次进入引导页的状态改变
    object GetFirstEnterState: WeightTargetSetIntroduceAction()//首次进入引导页的状态获取
}
