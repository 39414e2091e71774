/*
 * Binds the empty WebAction and WebEvent types to the intent base view model, and its handler
 * ignores every action.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class WebViewModel(application: Application) : BaseIntentViewModel<WebAction, WebEvent>(application) {

    override suspend fun setIntentCase(action: WebAction) {
    }
}
