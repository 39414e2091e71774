/*
 * Events for the registration check screen to act on; two of them carry a UI intent or an email.
 */
package com.tormenix.login.ui.fragments

import com.tormenix.module.enums.UiIntent

sealed class RegisterCheckEvent {
    object UploadUserSetting : RegisterCheckEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : RegisterCheckEvent()

    data class ToCheckEmailFull(val email: String) : RegisterCheckEvent()

    object RouteUserInfoPage : RegisterCheckEvent()

}
