/*
 * View model for BadgeCarrierActivity, typed over BadgeCarrierAction and BadgeCarrierEvent; its
 * action handler does nothing.
 */
package com.tormenix.health.ui.activitys

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class BadgeCarrierViewModel(application: Application) : BaseIntentViewModel<BadgeCarrierAction, BadgeCarrierEvent>(application) {
    override suspend fun setIntentCase(action: BadgeCarrierAction) {

    }
}
