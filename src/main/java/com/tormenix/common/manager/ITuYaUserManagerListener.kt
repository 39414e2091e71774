/*
 * Callback contract that reports whether a login attempt succeeded or failed.
 */
package com.tormenix.common.manager

interface ITuYaUserManagerListener {
    fun loginSuccess()
    fun loginFailed()
}
