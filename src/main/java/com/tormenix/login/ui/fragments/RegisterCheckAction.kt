/*
 * Intents for the email code step: send a code, check an entered code, or load countries.
 */
package com.tormenix.login.ui.fragments

sealed class RegisterCheckAction {

    data class SendEmailCode(val auto: Boolean) : RegisterCheckAction()

    data class CheckEmailCode(val length: Int, val code: String) : RegisterCheckAction()

    object GetCountryList : RegisterCheckAction()

}
