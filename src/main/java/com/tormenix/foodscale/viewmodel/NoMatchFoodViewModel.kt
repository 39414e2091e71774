/*
 * Binds the no-match action and event types to the base intent view model, and its action handler
 * does nothing with any action.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class NoMatchFoodViewModel(application: Application) :
    BaseIntentViewModel<NoMatchFoodAction, NoMatchFoodEvent>(application) {
    override suspend fun setIntentCase(action: NoMatchFoodAction) {
    }
}
