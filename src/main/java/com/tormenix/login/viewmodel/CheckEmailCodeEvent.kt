/*
 * Defines the events an email-code check flow can emit, either passing on a UiIntent or carrying
 * email, code, title or url data for checks, web pages and password reset.
 */
package com.tormenix.login.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class CheckEmailCodeEvent {
    data class HandOutUiIntent(val uiIntent: UiIntent) : CheckEmailCodeEvent()

    data class ToCheckEmailFull(val email: String) : CheckEmailCodeEvent()
    data class RouteWeb(
        val title: String,
        val url: String,
    ) : CheckEmailCodeEvent()

    object ShowCodeRemind : CheckEmailCodeEvent()
    data class RouteResetPwd(
        val email: String,
        val code: String,
    ) : CheckEmailCodeEvent()

    data class NotEmailCode(val email: String) : CheckEmailCodeEvent()
}
