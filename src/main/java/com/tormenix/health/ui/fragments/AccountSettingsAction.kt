/*
 * Lists the intents for the account settings screen: load its actions, log out, or sign out.
 */
package com.tormenix.health.ui.fragments

sealed class AccountSettingsAction {
    object GetAccountActions : AccountSettingsAction()
    object LogOutAccount : AccountSettingsAction()
    data class UserSignOut(val isTourists: Boolean? = null) : AccountSettingsAction()

}
