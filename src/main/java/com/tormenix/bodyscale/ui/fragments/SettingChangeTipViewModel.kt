/*
 * View model for the setting-change tip dialog; its action handler has an empty body and does
 * nothing.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class SettingChangeTipViewModel(application: Application) : BaseIntentViewModel<SettingChangeTipAction, SettingChangeTipEvent>(application) {
    override suspend fun setIntentCase(action: SettingChangeTipAction) {

    }
}
