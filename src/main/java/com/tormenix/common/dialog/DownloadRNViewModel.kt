/*
 * Holds the title and progress value for a loading view; both change only when a LoadingProgress
 * action is handled in setIntentCase, and views observe them through the read-only LiveData.
 */
package com.tormenix.common.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class DownloadRNViewModel(application: Application) : BaseIntentViewModel<LoadingAction, LoadingEvent>(application)  {
    private val _loadingTitle = MutableLiveData<String>()
    val loadingTitle = _loadingTitle.asLiveData()

    private val _loadProgress = MutableLiveData<Int>()
    val loadProgress = _loadProgress.asLiveData()

    override suspend fun setIntentCase(action: LoadingAction) {
        when(action) {
            is LoadingAction.LoadingProgress -> {
                // postValue allows updates from a background thread, and the two values are posted
                // separately, so observers may see them change one at a time.
                _loadingTitle.postValue(action.title)
                _loadProgress.postValue(action.progress)
            }
        }
    }

}
