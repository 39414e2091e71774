/*
 * Binds the empty time picker action and event types to the intent view model base and handles no
 * actions.
 */
package com.tormenix.common.dialog.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class TimePickerViewModel(application: Application) :
    BaseIntentViewModel<TimePickerAction, TimePickerEvent>(application) {

    override suspend fun setIntentCase(action: TimePickerAction) {
    }
}
