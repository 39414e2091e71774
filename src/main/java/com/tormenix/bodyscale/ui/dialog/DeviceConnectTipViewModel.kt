/*
 * Holds the tip dialog's state; every action sent here is ignored, since the handler is empty.
 */
package com.tormenix.bodyscale.ui.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

/**
 * Describe : 设备配网提示
 */
class DeviceConnectTipViewModel(application: Application) : BaseIntentViewModel<DeviceConnectTipAction, DeviceConnectTipEvent>(application) {

    override suspend fun setIntentCase(action: DeviceConnectTipAction) {

    }

}
