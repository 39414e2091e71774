/*
 * Commands that start or cancel mailbox-full polling for an email.
 */
package com.tormenix.login.viewmodel

internal sealed class CheckEmailFullAction {
    data class CheckEmailFull(val email: String) : CheckEmailFullAction()
    object StopCheckEmailFull : CheckEmailFullAction()
}
