/*
 * Debounces gender picks. Each ChangeUserGender intent cancels any still-running job and starts a
 * new one that waits 600 ms before emitting the gender back, so only the last pick within that
 * window produces an event.
 */
package com.tormenix.health.view_model.login

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class UserGenderSelectViewModel(application: Application) :
    BaseIntentViewModel<UserGenderSelectAction, UserGenderSelectEvent>(application) {
    override suspend fun setIntentCase(action: UserGenderSelectAction) {
       when (action) {
            is UserGenderSelectAction.ChangeUserGender -> {
                delayJump(action.gender)
            }
        }
    }

    /**
     * Pending delayed emit, replaced on every pick; for example, picks at 0 ms and 300 ms emit
     * once, at about 900 ms, with the second value.
     */
    var job: Job? = null
    private fun delayJump(gender: Int) {
        job?.let {
            if (it.isActive) {
                job?.cancel()
            }
        }
        job = launchIO {
            delay(600)
            emitEvent(UserGenderSelectEvent.ChangeUserGender(gender))
        }
    }
}
