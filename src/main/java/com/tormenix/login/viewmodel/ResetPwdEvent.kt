/*
 * Outputs of the reset-password logic: a UI intent to forward, or login navigation carrying an
 * email.
 */
package com.tormenix.login.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class ResetPwdEvent {
    data class HandOutUiIntent(val uiIntent: UiIntent) : ResetPwdEvent()
    data class RouteLogin(val email: String) : ResetPwdEvent()
}
