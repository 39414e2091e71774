/*
 * Turns coffee actions into screen events. Locking a weight stores it in coffeeWeight and emits
 * JumpToSecondStep. A step change updates stepNumber and sends the same position back as an event.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel

class MakeCoffeeViewModel(application: Application) :
    BaseIntentViewModel<MakeCoffeeAction, MakeCoffeeEvent>(application) {
    val stepNumber: MutableLiveData<Int> = MutableLiveData(1)

    var coffeeWeight: Int = 0
    override suspend fun setIntentCase(action: MakeCoffeeAction) {
        when (action) {
            is MakeCoffeeAction.LockCoffeeWeight -> {

                coffeeWeight = action.coffeeWeight

                emitEvent(MakeCoffeeEvent.JumpToSecondStep)
            }

            is MakeCoffeeAction.ChangeStepNumber -> {
                // The shown step is position plus one, so position 0 gives 1, the initial value.
                // postValue can be called off the main thread.
                stepNumber.postValue(action.position + 1)
                emitEvent(MakeCoffeeEvent.ChangeStepNumber(action.position))
            }
        }

    }
}
