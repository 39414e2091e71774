package com.tormenix.dev_manager.bind

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DeviceConnectSuccessViewModel (application: Application) :
    BaseIntentViewModel<DeviceConnectSuccessAction, DeviceConnectSuccessEvent>(application) {

    /**
     * Empty because DeviceConnectSuccessAction has no cases.
     */
    override suspend fun setIntentCase(action: DeviceConnectSuccessAction?) {
    }
}
