/*
 * View model behind SubuserSuccessDialog; setIntentCase ignores every action and keeps no state.
 */
package com.tormenix.health.ui.dialogs

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class SubuserSuccessViewModel(application: Application) : BaseIntentViewModel<SubuserSuccessAction, SubuserSuccessEvent>(application){


    override suspend fun setIntentCase(action: SubuserSuccessAction) {

    }
}
