/*
 * Intents for CompositionScaleWeightManagerIntroduceViewModel: ChangeFirstState clears its
 * first-entry flag, and GetFirstEnterState posts the flag's current value into _firstEnter.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class CompositionScaleWeightManagerIntroduceAction {
    //---------------------------------------------------------------------------------------------->
    /** 改变首次进入页面状态 **/
    object ChangeFirstState : CompositionScaleWeightManagerIntroduceAction()
    //---------------------------------------------------------------------------------------------->
    /** 获取首次进入当前页面 **/
    object GetFirstEnterState : CompositionScaleWeightManagerIntroduceAction()
}
