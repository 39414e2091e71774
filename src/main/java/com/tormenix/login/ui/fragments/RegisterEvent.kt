/*
 * Defines the closed set of one-off events a registration screen can receive: parameterless
 * objects for fixed UI actions, and data classes carrying credentials, a UiIntent or an optional
 * email.
 */
package com.tormenix.login.ui.fragments

import com.tormenix.module.enums.UiIntent

sealed class RegisterEvent {

    object SetNameEtSelection : RegisterEvent()

    object ShowUserRegistered : RegisterEvent()

    object ReqEmailFocus : RegisterEvent()

    data class RouteRegisterCheck(
        val email: String,
        val pwd: String,
        val sendTime: Long,
        val push: Int
    ) : RegisterEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : RegisterEvent()

    object ShowImageCheck : RegisterEvent()

    object ShowRemind : RegisterEvent()

    /**
     * The email defaults to null, so GotoLogin() can be sent without a prefilled address.
     */
    data class GotoLogin(val email: String? = null) : RegisterEvent()

}
