/*
 * Handles permission intents: a denied action both stores its permission bean in LiveData for
 * observers and emits a one-off denied event carrying the same bean.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.beans.PermissionBean
import com.tormenix.module.base.BaseIntentViewModel

class PermissionViewModel(application: Application) :
    BaseIntentViewModel<PermissionAction, PermissionEvent>(application) {

     val permissionData = MutableLiveData<PermissionBean>()

    override suspend fun setIntentCase(action: PermissionAction) {
        when (action) {
            is PermissionAction.DeniedAction -> {
                // postValue may be called off the main thread, and the LiveData keeps the latest
                // bean while the event fires once.
                permissionData.postValue(action.permissionBean)
                emitEvent(PermissionEvent.DeniedEvent(action.permissionBean))
            }
        }
    }
}
