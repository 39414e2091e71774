/*
 * Republishes a requested URL through the read-only loadUrl after a short pause. setIntentCase
 * hands ReceiveLoadUrl to receiveLoadUrl, which starts a job that waits 450 ms and then posts the
 * URL.
 */
package com.tormenix.common.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CommonWebViewModel(application: Application) :
    BaseIntentViewModel<CommonWebAction, CommonWebEvent>(application) {

    private val _loadUrl = MutableLiveData<String>()
    val loadUrl: LiveData<String> = _loadUrl.asLiveData()

    override suspend fun setIntentCase(action: CommonWebAction) {
        when (action) {
            is CommonWebAction.ReceiveLoadUrl -> {
                receiveLoadUrl(action.loadUrl)
            }
        }
    }

    /**
     * Earlier jobs are not cancelled, so two quick requests each post their URL once their own
     * delay ends.
     */
    private fun receiveLoadUrl(loadUrl: String): Job = launchJob({
        delay(450)
        _loadUrl.postValue(loadUrl)
    })
}
