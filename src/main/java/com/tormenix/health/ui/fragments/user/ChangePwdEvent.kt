/*
 * Outputs the change-password ViewModel emits: show or hide the loading overlay, navigate back, or
 * run a UI intent such as a toast.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.module.enums.UiIntent

sealed class ChangePwdEvent {
    class ShowBlackLoading(val canCancel: Boolean= true,val msg: String? = null) : ChangePwdEvent()
    object HideBlackLoading : ChangePwdEvent()
    object RouteBack : ChangePwdEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : ChangePwdEvent()
}
