/*
 * View model that backs the reminder dialog. It is typed on ChangeEmailSuccessAction and
 * ChangeEmailSuccessEvent, and its action handler has an empty body.
 */
package com.tormenix.health.ui.dialogs

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class GoogleFitRemindViewModel(application: Application) : BaseIntentViewModel<ChangeEmailSuccessAction, ChangeEmailSuccessEvent>(application) {

    override suspend fun setIntentCase(action: ChangeEmailSuccessAction) {
    }
}
