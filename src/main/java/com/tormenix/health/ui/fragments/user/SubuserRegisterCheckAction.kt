/*
 * Declares two actions for the email code step: one carries an expected length and the entered
 * code, the other an auto flag.
 */
package com.tormenix.health.ui.fragments.user

sealed class SubuserRegisterCheckAction {

    /** 校验邮箱验证码 */
    data class CheckEmailCode(val length: Int, val code: String) : SubuserRegisterCheckAction()

    /** 发送邮箱验证码 */
    data class SendEmailCode(val auto: Boolean) : SubuserRegisterCheckAction()

}
