/*
 * Actions for sending an email code: SendCode with a useMain flag, a backup-email check, typed
 * email input and focus changes.
 */
package com.tormenix.login.viewmodel

sealed class SendEmailCodeAction {
    data class SendCode(val useMain : Boolean): SendEmailCodeAction()
    data class CheckUserBackupEmail(val email: String?): SendEmailCodeAction()
    data class ReceiveInputEmail(val email: String): SendEmailCodeAction()
    data class InputEmailFocusChange(val hasFocus: Boolean): SendEmailCodeAction()
}
