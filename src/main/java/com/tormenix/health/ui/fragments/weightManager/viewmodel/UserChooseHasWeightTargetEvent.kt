/*
 * Single event telling the screen to move on to the next page.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

sealed class UserChooseHasWeightTargetEvent {
    object JumpToNextPage : UserChooseHasWeightTargetEvent()
}
