/*
 * Lists the one-off signals sent to a sub-user registration screen; only ShowToast carries data,
 * the text in msg.
 */
package com.tormenix.member.viewModel

sealed class SubUserRegisterEvent {

    object ShowLoading : SubUserRegisterEvent()

    object HideLoading : SubUserRegisterEvent()

    object SubUserSuccess : SubUserRegisterEvent()

    object StartPolicyWeb : SubUserRegisterEvent()

    object StartUsageWeb : SubUserRegisterEvent()

    object RouteLogin : SubUserRegisterEvent()

    data class ShowToast(val msg: String) : SubUserRegisterEvent()
}
