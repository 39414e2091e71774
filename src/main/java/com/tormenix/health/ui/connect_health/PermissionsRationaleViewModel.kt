/*
 * View model for the permissions rationale screen; it plugs the screen's action and event types
 * into BaseIntentViewModel.
 */
package com.tormenix.health.ui.connect_health

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class PermissionsRationaleViewModel(
    application: Application
) :
    BaseIntentViewModel<PermissionsRationaleAction, PermissionsRationaleEvent>(application) {
    /**
     * Every action is accepted and ignored.
     */
    override suspend fun setIntentCase(action: PermissionsRationaleAction) {
    }
}
