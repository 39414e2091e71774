/*
 * View model for the USA food version tip; setIntentCase ignores every action it receives.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class USAFoodVersionTipViewModel(application: Application) :
    BaseIntentViewModel<USAFoodVersionTipAction, USAFoodVersionTipEvent>(application) {
    override suspend fun setIntentCase(action: USAFoodVersionTipAction) {
    }
}
