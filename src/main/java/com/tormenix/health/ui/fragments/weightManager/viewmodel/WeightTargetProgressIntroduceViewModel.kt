/*
 * Tracks an in-memory first-entry flag for the progress intro. GetFirstEnterState posts the
 * current firstEnterState through firstEnter. ChangeFirstState sets the flag to false but posts
 * nothing, so firstEnter only shows false after a later GetFirstEnterState.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class WeightTargetProgressIntroduceViewModel(application: Application) :
    BaseIntentViewModel<WeightTargetProgressIntroduceAction, WeightTargetProgressIntroduceEvent>(application) {

    /**
     * Initial false is what observers read until the first GetFirstEnterState posts the real flag.
     */
    private var _firstEnter = MutableLiveData<Boolean>(false)
    var firstEnter: LiveData<Boolean> = _firstEnter.asLiveData()
    /**
     * Starts true for every new view model instance, and only ChangeFirstState changes it.
     */
    var firstEnterState = true

    override suspend fun setIntentCase(action: WeightTargetProgressIntroduceAction) {
        when (action) {
            is WeightTargetProgressIntroduceAction.GetFirstEnterState -> {
                _firstEnter.postValue(firstEnterState)
            }
            is WeightTargetProgressIntroduceAction.ChangeFirstState -> {
                firstEnterState = false
            }
        }
    }
}
