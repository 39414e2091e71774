/*
 * Models the outcomes a login flow can report as one sealed hierarchy: finished login with user
 * and sync state, third-party link results, an unregistered email, dialogs, a route, and a wrapped
 * UI intent, so an exhaustive when must handle each.
 */
package com.tormenix.login.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.entity.SyncStateInfo
import com.tormenix.module.enums.UiIntent

sealed class LoginMainEvent {
    data class RhUserInputInformation(val user: User) : LoginMainEvent()

    data class FinishedLogin(val user: User, val syncStateInfo: SyncStateInfo) : LoginMainEvent()

    data class ThirdPartLinkFailPage(val thirdPart: ThirdPartType, val email: String) : LoginMainEvent()

    /**
     * Name and token are nullable, so whoever handles this event must cope with either being
     * absent.
     */
    data class ThirdPartToLinkPage(val thirdPart: ThirdPartType, val email: String, val name: String?, val token: String?) : LoginMainEvent()

    data class EmailNotRegister(val email: String) : LoginMainEvent()

    object ShowCaptchaDialog : LoginMainEvent()

    object ShowRenLoginDialog : LoginMainEvent()

    object RouteUserInfoPage : LoginMainEvent()

    data class HandleIntent(val uiIntent: UiIntent) : LoginMainEvent()

    object RemindEvent : LoginMainEvent()
}
