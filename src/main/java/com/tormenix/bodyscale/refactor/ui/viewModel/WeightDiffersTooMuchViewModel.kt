/*
 * Pairs WeightDiffersTooMuchAction with WeightDifferTooMuchEvent; setIntentCase is empty, so any
 * received action does nothing.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class WeightDiffersTooMuchViewModel(application: Application) :
    BaseIntentViewModel<WeightDiffersTooMuchAction, WeightDifferTooMuchEvent>(application){

    override suspend fun setIntentCase(action: WeightDiffersTooMuchAction) {
    }
}
