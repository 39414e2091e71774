/*
 * Relays page-to-page data unchanged: each ReceiveIntent action is re-emitted as a HandleIntent
 * event carrying the same UiIntent, and no state is kept in between.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class GoalSettingCarrierViewModel(application: Application) :
    BaseIntentViewModel<GoalSettingCarrierAction, GoalSettingCarrierEvent>(application) {

    override suspend fun setIntentCase(action: GoalSettingCarrierAction) {
        when (action) {
            is GoalSettingCarrierAction.ReceiveIntent -> {
                emitEvent(GoalSettingCarrierEvent.HandleIntent(action.uiIntent))
            }
        }
    }
}
