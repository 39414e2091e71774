/*
 * View model behind DeviceNotConnectTipDialog; it keeps no state and does nothing with actions.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DeviceConnectTipViewModel(application: Application) :
    BaseIntentViewModel<DeviceConnectTipAction, DeviceConnectTipEvent>(application) {
    /**
     * Any dispatched action returns at once without effect.
     */
    override suspend fun setIntentCase(action: DeviceConnectTipAction) {
    }
}
