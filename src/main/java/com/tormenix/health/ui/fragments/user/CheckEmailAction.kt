/*
 * Closed set of two actions: one carries an auto flag, the other a length and a code.
 */
package com.tormenix.health.ui.fragments.user

sealed class CheckEmailAction {
    data class SendEmailCode(val auto:Boolean) : CheckEmailAction()
    data class CheckEmailCode(val length: Int,val code:String) : CheckEmailAction()
}
