/*
 * State view model bound as BR.state in DeviceDisconnectedDialog's layout; its action handler has
 * no cases.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DeviceDisconnectedViewModel(application: Application) :
    BaseIntentViewModel<DeviceDisconnectedAction, DeviceDisconnectedEvent>(application) {
    override suspend fun setIntentCase(action: DeviceDisconnectedAction) {

    }
}
