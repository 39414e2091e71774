/*
 * Turns each selection change into a delayed JumpToNextPage event and keeps the pending jump in
 * job, so only one can be waiting at a time.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class UserChooseHasWeightTargetViewModel(application: Application) :
    BaseIntentViewModel<UserChooseHasWeightTargetAction, UserChooseHasWeightTargetEvent>(application) {

    /**
     * Null until the first ChangeSelect, then holds the most recent delayed jump.
     */
    var job: Job? = null

    override suspend fun setIntentCase(action: UserChooseHasWeightTargetAction) {
        when (action) {
            is UserChooseHasWeightTargetAction.ChangeSelect -> {
                delayJump()
            }
        }
    }

    // Restarts the pending jump so the next page opens 600 ms after the last selection change
    private fun delayJump() {
        // Cancelling an active job means a burst of changes emits one JumpToNextPage, and a
        // finished job is just replaced.
        if (job != null && job!!.isActive) {
            job?.cancel()
        }
        job = launchIO {
            delay(600)
            emitEvent(UserChooseHasWeightTargetEvent.JumpToNextPage)
        }
    }
}
