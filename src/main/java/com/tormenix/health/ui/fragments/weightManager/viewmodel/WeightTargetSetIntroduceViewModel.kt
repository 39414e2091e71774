/*
 * Tracks whether the weight-target introduction is being entered for the first time.
 * ChangeFirstState clears an in-memory flag, and GetFirstEnterState publishes that flag through
 * firstEnter. The flag lives only in this instance, so a new view model starts at true. Observers
 * see false until GetFirstEnterState is handled.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData

class WeightTargetSetIntroduceViewModel(application: Application) : BaseIntentViewModel<WeightTargetSetIntroduceAction, UserChooseHasWeightTargetEvent>(application) {

    //首次进入引导模式
    var firstEnterState = true
    //是否是首次进入标志位
    private val _firstEnter = MutableLiveData<Boolean>(false)
    var firstEnter: LiveData<Boolean> = _firstEnter.asLiveData()

    override suspend fun setIntentCase(action: WeightTargetSetIntroduceAction) {
        when (action) {
            is WeightTargetSetIntroduceAction.ChangeFirstState ->{
                firstEnterState = false
            }
            is WeightTargetSetIntroduceAction.GetFirstEnterState ->{
                // postValue queues the update for the main thread, so the suspend handler may run
                // on any dispatcher.
                _firstEnter.postValue(firstEnterState)
            }
        }
    }
}
