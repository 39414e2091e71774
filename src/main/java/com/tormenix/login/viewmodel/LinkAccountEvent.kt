/*
 * Link-account outcomes: go to login carrying third-party details, or forward a UI intent.
 */
package com.tormenix.login.viewmodel

import com.tormenix.login.third.ThirdPartType
import com.tormenix.module.enums.UiIntent

sealed class LinkAccountEvent {
    /**
     * Only the email is non-null here; name and token may be null.
     */
    data class ConfirmLinkGoLogin(
        val thirdPart: ThirdPartType, //第三方类型
        val email: String, //第三方邮箱
        val name: String?, //第三方名字
        val token: String?
    ) : LinkAccountEvent()

    data class HandOutUiIntent(val uiIntent: UiIntent) : LinkAccountEvent()
}
