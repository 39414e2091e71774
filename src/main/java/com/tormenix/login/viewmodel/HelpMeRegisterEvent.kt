/*
 * Events sent outward: a UI intent, a result route whose email defaults to null, or a
 * settings-upload signal.
 */
package com.tormenix.login.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class HelpMeRegisterEvent {
    data class HandoutIntent(val uiIntent: UiIntent) : HelpMeRegisterEvent()
    data class RouteRegisterResult(val email: String? = null) : HelpMeRegisterEvent()
    object UploadUserSetting : HelpMeRegisterEvent()
}
