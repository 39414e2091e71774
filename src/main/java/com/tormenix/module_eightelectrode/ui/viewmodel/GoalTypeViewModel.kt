/*
 * Accepts TypeAction intents through the base class but handles none, holding no state and
 * emitting no TypeEvent.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class GoalTypeViewModel(application: Application) :
    BaseIntentViewModel<TypeAction, TypeEvent>(application) {

    override suspend fun setIntentCase(intent: TypeAction) {

    }
}
