/*
 * Keeps a first-entry flag in memory and shows it through LiveData when asked. GetFirstEnterState
 * posts firstEnterState to firstEnter. ChangeFirstState sets that flag to false without posting
 * it, so observers only see the change after another GetFirstEnterState.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class WeightManagerIntroduceFgViewModel(application: Application) :
    BaseIntentViewModel<WeightManagerIntroduceFgAction, WeightManagerIntroduceFgEvent>(application) {

    /**
     * Starts false, so observers see false until the first GetFirstEnterState is handled.
     */
    private var _firstEnter = MutableLiveData<Boolean>(false)
    var firstEnter: LiveData<Boolean> = _firstEnter.asLiveData()
    /**
     * A new view model instance starts at true again.
     */
    var firstEnterState = true

    override suspend fun setIntentCase(action: WeightManagerIntroduceFgAction) {
        when (action) {
            is WeightManagerIntroduceFgAction.GetFirstEnterState -> {
                _firstEnter.postValue(firstEnterState)
            }
            is WeightManagerIntroduceFgAction.ChangeFirstState -> {
                firstEnterState = false
            }
        }
    }
}
