/*
 * Actions for the delete-account verify step: supply the user email, toggle the password type,
 * check the password, hide the error tip.
 */
package com.tormenix.health.ui.fragments

sealed class DeleteAccountVerifyAction {
    data class GotUserEmail(val email: String) : DeleteAccountVerifyAction()
    object ChangePassWordType : DeleteAccountVerifyAction()
    object CheckPassword : DeleteAccountVerifyAction()
    object HideErrorTip : DeleteAccountVerifyAction()
}
