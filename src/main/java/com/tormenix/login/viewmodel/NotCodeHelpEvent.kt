/*
 * Events for the help screen: show help items, skip verification with email, optional password and
 * push value, or send an email.
 */
package com.tormenix.login.viewmodel

import com.tormenix.login.ui.adapter.NotCodeHelpItemData

sealed class NotCodeHelpEvent{
    data class SetHelpInfo(val infos: List<NotCodeHelpItemData>) : NotCodeHelpEvent()
    data class SkipVerification(val email: String, val pwd: String?,val push : Int?) : NotCodeHelpEvent()
    data class SendEmail(val email: String ) : NotCodeHelpEvent()

}
