/*
 * Actions to read the intro's first-entry flag and to mark it cleared.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class WeightManagerIntroduceFgAction {
    object GetFirstEnterState : WeightManagerIntroduceFgAction()
    object ChangeFirstState : WeightManagerIntroduceFgAction()
}
