/*
 * Binds DebugSettingAction and DebugSettingEvent to BaseIntentViewModel and overrides its suspend
 * setIntentCase hook for that action type.
 */
package com.tormenix.health.view_model.activity_scope

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DebugSettingViewModel(app: Application) :
    BaseIntentViewModel<DebugSettingAction, DebugSettingEvent>(app) {

    override suspend fun setIntentCase(action: DebugSettingAction) {


    }

}
