/*
 * Declares the closed set of actions a login screen can send, each subtype carrying only the data
 * that action needs. Because the class is sealed, a when over it can be exhaustive, so any new
 * subtype must be handled there.
 */
package com.tormenix.login.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.entity.WordCommandBean
import com.tormenix.module.enums.UiIntent

sealed class LoginMainAction {
    data class ChangeKeyboardState(val state: Boolean) : LoginMainAction()
    object GetCountryList : LoginMainAction()
    object ShowRemind : LoginMainAction()
    object GetAllRecommendEmail : LoginMainAction()
    object CheckRenLogin : LoginMainAction()
    data class ReceiveIntent(val uiIntent: UiIntent) : LoginMainAction()
    data class CaptchaCheckSuccess(val email: String, val pwd: String) : LoginMainAction()
    /**
     * Callers may leave out wordCommandBean, and it then defaults to null.
     */
    data class MigrateLogin(val user: User, val wordCommandBean: WordCommandBean? = null) :
        LoginMainAction()

    data class UserLogin(val email: String, val pwd: String, val isAuto: Boolean) : LoginMainAction()
    data class TryThirdPartLogin(
        val email: String,
        val name: String?,
        val token: String?,
        val thirdPartType: ThirdPartType
    ) : LoginMainAction()

    /**
     * Has the same fields as TryThirdPartLogin, so only the type tells the two apart, and data
     * class equality never matches one with the other.
     */
    data class DoThirdPartLink(
        val email: String,
        val name: String?,
        val token: String?,
        val thirdPartType: ThirdPartType
    ) : LoginMainAction()
}
