/*
 * Declares the events that carry data for the account settings screen: filling the settings list,
 * refreshing one item, forwarding a UiIntent, and going to login, password, email change or safety
 * verification.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.adapters.AccountSettingItemData
import com.tormenix.module.base.EmailCheckType
import com.tormenix.module.enums.UiIntent

sealed class AccountSettingsEvent {
    data class SetAccountActions(val actions: MutableList<AccountSettingItemData>) : AccountSettingsEvent()
    data class RefreshItemInfo(val itemInfo: String,val subInfo:String,val state:Boolean) : AccountSettingsEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : AccountSettingsEvent()
    data class ChangeUserEmail(val email:String?,val checkType: EmailCheckType,val time:Long) : AccountSettingsEvent()
    data class SignOut(val user: User?): AccountSettingsEvent()
    data class DeleteAccount(val user:User?):AccountSettingsEvent()
    data class ChangePassword(val email: String):AccountSettingsEvent()
    object RouteLogin:AccountSettingsEvent()
    object UserSafeVerify:AccountSettingsEvent()
    data class RouteSetPassword(val email: String) :AccountSettingsEvent()
    /**
     * Both fields are nullable, so handlers must cope with a missing check type or email.
     */
    data class RouteSafetyVerificationResult(val emailCheckType: EmailCheckType?, val email:String?):AccountSettingsEvent()
}
