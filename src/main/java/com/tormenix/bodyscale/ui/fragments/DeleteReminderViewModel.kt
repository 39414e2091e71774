/*
 * State view model bound as BR.state in DeleteReminderDialog's layout; its action handler has no
 * cases.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DeleteReminderViewModel(application: Application) :
    BaseIntentViewModel<DeleteReminderAction, DeleteReminderEvent>(application) {
    override suspend fun setIntentCase(action: DeleteReminderAction) {

    }
}
