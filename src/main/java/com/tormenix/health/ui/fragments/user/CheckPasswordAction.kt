/*
 * Actions a view model takes: check the password, change password type, report field focus, fetch
 * user info.
 */
package com.tormenix.health.ui.fragments.user

sealed class CheckPasswordAction {
    object CheckPassword : CheckPasswordAction()
    object ChangePassWordType : CheckPasswordAction()
    data class PasswordEtFocus(val state: Boolean) : CheckPasswordAction()
    object GetUserInfo : CheckPasswordAction()
}
