/*
 * Turns web page host actions into screen state for a view layer: disposeAction routes each
 * action, LiveData fields carry the url, progress, error state and web view visibility, and
 * one-off events go out on a shared flow. receiveLoadUrl waits, then either reports an error when
 * offline or shows loading, marks progress as 50, shows the web view and arms a 30-second error
 * timer. The shared progress value decides whether changeStateError shows the error page, so any
 * real progress of 100 cancels the error display.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.ui.customize.ErrorStateView
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Suppress("Annotator")
class H5CarrierViewModel(application: Application) : AndroidViewModel(application) {
    private val _loadUrl = MutableLiveData<String>()
    val loadUrl: LiveData<String> = _loadUrl.asLiveData()

    private val _loadProgress = MutableLiveData<Int>()
    val pageProgress: LiveData<Int> = _loadProgress.asLiveData()

    private val _errorState = MutableLiveData<ErrorStateView.ErrorState>()
    val errorState: LiveData<ErrorStateView.ErrorState> = _errorState.asLiveData()

    private val _showWeb = MutableLiveData(true)
    val showWeb: LiveData<Boolean> = _showWeb.asLiveData()

    private val _viewEvent = MutableSharedFlow<H5CarrierEvent>()
    val viewEvent: SharedFlow<H5CarrierEvent> = _viewEvent.asSharedFlow()

    private var delayLoadErrorJob: Job? = null


    /**
     * Actions are handled one after another in the order passed; ChangeErrorState carries no data
     * and goes straight to the error check.
     */
    fun disposeAction(vararg actions: H5CarrierAction) {
        for (action in actions) {
            when (action) {
                is H5CarrierAction.ChangeTitle -> changeTitle(action.title)
                is H5CarrierAction.ChangeProgress -> changeProgress(action.progress)
                is H5CarrierAction.ReceiveLoadUrl -> receiveLoadUrl(action.url)
                is H5CarrierAction.ChangeErrorState -> changeStateError()
            }
        }

    }

    private fun changeTitle(title: String) {

    }

    fun delayLoadError() {
        // Cancelling the previous timer means only the latest call can raise the error, 30 seconds
        // after it was made.
        delayLoadErrorJob?.cancel()
        delayLoadErrorJob = launchJob({
            delay(30000)
            changeStateError()
        })
    }

    /**
     * With delayTime 0 all events go out at once; the shared flow has no replay, so events emitted
     * while nothing collects are lost.
     */
    private fun collectEvent(events: Array<H5CarrierEvent>, delayTime: Long = 0): Job {
        return launchJob({
            events.forEach {
                if (delayTime > 0) {
                    delay(delayTime)
                }
                _viewEvent.emit(it)
            }
        })
    }

    private fun changeStateError() {
        LogUtils.v(_loadProgress.value)
        // Any progress other than 100 counts as an unfinished load, e.g. the 50 set by
        // receiveLoadUrl; loading is hidden in both cases.
        if (_loadProgress.value != 100) {
            _errorState.value = ErrorStateView.ErrorState.NetError
            _showWeb.value = false
            collectEvent(arrayOf(H5CarrierEvent.LoadEmptyPage))
        }
        collectEvent(arrayOf(H5CarrierEvent.HideLoading))
    }

    private fun changeProgress(progress: Int): Job {
        return launchJob({
            LogUtils.v(progress)
            _loadProgress.postValue(progress)
            // Loading is shown only for progress strictly between 0 and 100 while connected, so 0
            // or 100 never shows it.
            if (progress < 100 && progress > 0 && NetworkUtils.isConnected()) {
                collectEvent(arrayOf(H5CarrierEvent.ShowLoading()))
            }
        })
    }

    private fun receiveLoadUrl(url: String): Job {
        return launchJob({
            delay(450)
            if (!NetworkUtils.isConnected()) {
                changeStateError()
            } else {
                collectEvent(arrayOf(H5CarrierEvent.ShowLoading()))
                // Progress 50 makes a later changeStateError treat the page as unfinished until
                // real progress reports 100.
                _loadProgress.value = 50
                delay(50)
                _showWeb.value = true
                delayLoadError()
            }
            // The url is published in both branches, including after the offline error.
            _loadUrl.postValue(url)
        })
    }
}
