/*
 * Exposes a confirm-enabled flag that starts as true. setIntentCase does nothing, and
 * UserNotifyAction declares no actions for it to dispatch.
 */
package com.tormenix.health.view_model.login

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseIntentViewModel

class UserNotifyViewModel(
    application: Application
) : BaseIntentViewModel<UserNotifyAction, UserNotifyEvent>(application) {
    val confirmIsEnable = MutableLiveData(true)
    override suspend fun setIntentCase(action: UserNotifyAction) {
    }
}
