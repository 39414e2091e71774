/*
 * Events for the password check step: show or hide loading, and success carrying a validity
 * timestamp.
 */
package com.tormenix.health.ui.fragments

sealed class DeleteAccountVerifyEvent {
    object ShowLoading : DeleteAccountVerifyEvent()
    object HideLoading : DeleteAccountVerifyEvent()
    data class PwdVerifySuccess(val validity : Long): DeleteAccountVerifyEvent()
}
