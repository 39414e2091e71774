/*
 * Declares a closed set of events with payloads: an email string, loading options, a registered
 * User, or a UiIntent passed along unchanged.
 */
package com.tormenix.health.ui.fragments.user

import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.UiIntent

sealed class SubuserRegisterCheckEvent {

    data class ToCheckEmailFull(val email: String) : SubuserRegisterCheckEvent()

    /**
     * This is a plain class, so two instances with equal fields are not equal. By default the
     * loading can be cancelled and shows no message.
     */
    class ShowBlackLoading(val canCancel: Boolean = true, val msg: String? = null) :
        SubuserRegisterCheckEvent()

    object HideBlackLoading : SubuserRegisterCheckEvent()

    data class SubuserRegisterSuccess(val subUser: User) : SubuserRegisterCheckEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : SubuserRegisterCheckEvent()
}
