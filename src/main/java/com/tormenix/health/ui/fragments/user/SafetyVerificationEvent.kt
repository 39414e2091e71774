/*
 * Lists the events a safety verification view model can emit to its fragment: showing or hiding
 * the loading overlay, forwarding a UI intent, opening the email checks, filling the page list and
 * updating one row's button state.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.health.ui.adapters.SafetyVerificationPageBean
import com.tormenix.module.base.EmailType
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.view.ButtonState

sealed class SafetyVerificationEvent {
    data class HandleUiIntent(val uiIntent: UiIntent) : SafetyVerificationEvent()
    object HideBlackLoading : SafetyVerificationEvent()
    class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null) : SafetyVerificationEvent()

    data class StartVerify(val email: String?, val sendTime: Long) : SafetyVerificationEvent()
    data class AddEmail(val emailType: EmailType) : SafetyVerificationEvent()
    data class SetInfo(val info: List<SafetyVerificationPageBean>) : SafetyVerificationEvent()
    /**
     * position is an adapter index, and the fragment ignores values outside 0 until the list size.
     */
    data class RefreshButtonState(val position: Int,val state: ButtonState) : SafetyVerificationEvent()
}
