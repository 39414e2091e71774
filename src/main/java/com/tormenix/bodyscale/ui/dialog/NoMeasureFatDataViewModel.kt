package com.tormenix.bodyscale.ui.dialog

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

/**
 * View model for NoMeasureFatDataDialog; setIntentCase accepts actions but does nothing with them.
 */
class NoMeasureFatDataViewModel(application: Application) :
    BaseIntentViewModel<NoMeasureFatDataAction, DNoMeasureFatDataEvent>(application) {

    override suspend fun setIntentCase(action: NoMeasureFatDataAction) {

    }
}
