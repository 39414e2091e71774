/*
 * Events the check-password fragment collects from its view model: open the new-email input with
 * its check and email types, show or hide a blocking loading overlay, or forward a UI intent.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.base.EmailType
import com.tormenix.module.enums.UiIntent

sealed class CheckPasswordEvent {
    data class RouteVerifyInputNewEmail(val emailCheckType: EmailCheckType?, val emailType: EmailType?) :
        CheckPasswordEvent()

    class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null) : CheckPasswordEvent()

    object HideBlackLoading : CheckPasswordEvent()

    data class HandleUiIntent(val uiIntent: UiIntent) : CheckPasswordEvent()
}
