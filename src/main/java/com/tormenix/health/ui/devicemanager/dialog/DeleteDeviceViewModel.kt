/*
 * View model for DeleteDeviceDialog. Its setIntentCase handles no action, so a delete choice
 * leaves the dialog only through the dialog's ConfirmEvent.
 */
package com.tormenix.health.ui.devicemanager.dialog

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class DeleteDeviceViewModel(application: Application) :
    BaseIntentViewModel<DeleteDeviceAction, DeleteDeviceEvent>(application) {
    override suspend fun setIntentCase(action: DeleteDeviceAction) {

    }

}
