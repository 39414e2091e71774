/*
 * One-shot events from the new-email screen's logic to its UI: show or hide a blocking loading
 * overlay, pass on a UiIntent, or move on with email, check type and time.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.enums.UiIntent

sealed class InputNewEmailEvent {
    class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null) :
        InputNewEmailEvent()
    object HideBlackLoading: InputNewEmailEvent()
    data class HandOutUiIntent(val uiIntent: UiIntent) : InputNewEmailEvent()
    data class RouteNext(
        val email: String?, val checkType: EmailCheckType?, val time: Long
    ) : InputNewEmailEvent()
}
