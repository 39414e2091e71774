/*
 * View model behind ChangeEmailSuccessDialog; setIntentCase ignores every action, and it keeps no
 * state of its own.
 */
package com.tormenix.health.ui.dialogs

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class ChangeEmailSuccessViewModel(application: Application) :
    BaseIntentViewModel<ChangeEmailSuccessAction, ChangeEmailSuccessEvent>(application){




    override suspend fun setIntentCase(action: ChangeEmailSuccessAction) {

    }



}
