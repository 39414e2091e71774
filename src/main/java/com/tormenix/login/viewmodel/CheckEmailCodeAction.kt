/*
 * Closed set of actions for the email-code check screen, so a when over CheckEmailCodeAction can
 * cover every case without an else.
 */
package com.tormenix.login.viewmodel

sealed class CheckEmailCodeAction {

    data class ReceiveUserInfo(val email: String, val sendTime: Long, val code: String, val needHide: Boolean): CheckEmailCodeAction()

    object ResendEmailCode: CheckEmailCodeAction()

    object NotReceiveEmailCode: CheckEmailCodeAction()

    data class CheckInputCode(val code: String): CheckEmailCodeAction()

}
