/*
 * Inputs for the reset-password screen: confirm, field focus changes, the ChangePassWordType
 * request, and the incoming email and code.
 */
package com.tormenix.login.viewmodel

/**
 * Class: ResetPwdAction
 * Description: 重置密码
 */
sealed class ResetPwdAction {
    object ConfirmPwd : ResetPwdAction()
    data class PasswordEtFocus(val state: Boolean) : ResetPwdAction()
    object ChangePassWordType : ResetPwdAction()
    data class ReceiveEmailAndCode(val email: String, val code: String) : ResetPwdAction()
}
