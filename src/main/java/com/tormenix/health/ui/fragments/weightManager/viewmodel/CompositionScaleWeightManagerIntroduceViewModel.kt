/*
 * Keeps a first-entry flag for the composition-scale intro page. firstEnterState starts true and
 * stays false for this view model's life once ChangeFirstState is handled. GetFirstEnterState
 * copies it into _firstEnter with postValue, so that LiveData updates later on the main thread,
 * while the plain field can be read at once.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class CompositionScaleWeightManagerIntroduceViewModel(appContext: Application) : BaseIntentViewModel<CompositionScaleWeightManagerIntroduceAction, CompositionScaleWeightManagerIntroduceEvent>(appContext) {


    /**
     * Starts false, unlike firstEnterState, until a GetFirstEnterState is handled.
     */
    private val _firstEnter:MutableLiveData<Boolean> = MutableLiveData(false)

    var firstEnter:LiveData<Boolean> = _firstEnter.asLiveData()

    var firstEnterState = true

    override suspend fun setIntentCase(action: CompositionScaleWeightManagerIntroduceAction) {
       when(action){
           CompositionScaleWeightManagerIntroduceAction.ChangeFirstState -> {
               firstEnterState = false
           }

           CompositionScaleWeightManagerIntroduceAction.GetFirstEnterState -> {
               _firstEnter.postValue(firstEnterState)
           }
       }
    }
}
