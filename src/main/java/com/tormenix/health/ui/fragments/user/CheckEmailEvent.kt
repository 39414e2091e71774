/*
 * A closed set of events: singleton objects carry no data, while the classes carry what a handler
 * needs, such as loading options, an email address, check and email types that may be null, or a
 * UiIntent.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.EmailType
import com.tormenix.module.enums.UiIntent

sealed class CheckEmailEvent {
    object UserInfoChangeSuccess : CheckEmailEvent()
    /**
     * A plain class, not a data class, so two instances with equal values are not equal; the
     * defaults are cancellable with no message.
     */
    class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null) :
        CheckEmailEvent()

    object HideBlackLoading : CheckEmailEvent()

    data class ToCheckEmailFull(val email: String) : CheckEmailEvent()

    /**
     * Both types are nullable, so handlers must cope with either being absent.
     */
    data class RouteInputNewEmail(val emailCheckType: EmailCheckType?, val emailType: EmailType?) :
        CheckEmailEvent()

    data class RouteVerificationResult(val emailCheckType: EmailCheckType?, val email: String?) :
        CheckEmailEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : CheckEmailEvent()

    object RouteAccountSettings : CheckEmailEvent()
}
