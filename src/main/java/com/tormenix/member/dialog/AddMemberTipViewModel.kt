/*
 * View model with no state; every AddMemberTipAction is accepted and ignored.
 */
package com.tormenix.member.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class AddMemberTipViewModel(application: Application): BaseIntentViewModel<AddMemberTipAction, AddMemberTipEvent>(application) {

    override suspend fun setIntentCase(action: AddMemberTipAction) {
    }
}
