/*
 * Backs the dialog's view model, but it handles no actions.
 */
package com.tormenix.bodyscale.ui.dialog

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class ScaleDataDiffersTooMuchViewModel(application: Application) : BaseIntentViewModel<ScaleDataDiffersTooMuchAction, ScaleDataDiffersTooMuchEvent>(application) {

    override suspend fun setIntentCase(action: ScaleDataDiffersTooMuchAction) {
        // Every action falls into the empty else branch, so nothing happens for any action.
        when (action) {

            else -> {}
        }
    }

}
