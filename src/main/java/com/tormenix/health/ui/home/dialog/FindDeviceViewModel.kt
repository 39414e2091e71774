/*
 * View model for the find-device dialog; setIntentCase has an empty body, so every
 * FindDeviceAction is ignored.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class FindDeviceViewModel(application: Application) :
    BaseIntentViewModel<FindDeviceAction, FindDeviceEvent>(application) {
    override suspend fun setIntentCase(action: FindDeviceAction) {

    }
}
