/*
 * Keeps the loading dialog's message and animation flag as LiveData and turns each action into a
 * state update or a timed hide. Values are set with postValue, so they reach observers on the main
 * thread. The running countdown is kept in countdownJob so that a later start can replace it, and
 * when it finishes it emits HideLoading as a view event.
 */
package com.tormenix.common.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class MessageLoadingViewModel(application: Application) :
    BaseIntentViewModel<MessageLoadingAction, MessageLoadingEvent>(application) {

    private val _loadingMessage: MutableLiveData<String> = MutableLiveData()
    val loadingMessage: LiveData<String> = asLiveData(_loadingMessage)

    private val _animState: MutableLiveData<Boolean> = MutableLiveData()
    val animState: LiveData<Boolean> = asLiveData(_animState)

    private var countdownJob: Job? = null
    override suspend fun setIntentCase(action: MessageLoadingAction) {
        when (action) {
            is MessageLoadingAction.RefreshMessage -> _loadingMessage.postValue(action.msg)
            is MessageLoadingAction.StartCountdownHide -> startCountdownHide()
            is MessageLoadingAction.ChangeAnimState -> _animState.postValue(action.state)
        }
    }

    // Restarts the timer that hides the loading dialog after 30 seconds
    private fun startCountdownHide(){
        // Cancelling first keeps only one timer alive; a restart at 20 s hides at 50 s, not at 30
        // s.
        countdownJob?.cancel()

        countdownJob = launchJob({
            // The delay is 30 * 1000 = 30000 ms.
            delay(30*1000)
            emitEvent(MessageLoadingEvent.HideLoading)
        })
    }
}
