/*
 * Pairs LfLogAction with LfLogEvent through the base intent view model, but handles no action.
 */
package com.tormenix.health.view_model.fragment_scope

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class DebugLfLogViewModel(application: Application) :
    BaseIntentViewModel<LfLogAction, LfLogEvent>(application) {

    override suspend fun setIntentCase(action: LfLogAction) {

    }


}
