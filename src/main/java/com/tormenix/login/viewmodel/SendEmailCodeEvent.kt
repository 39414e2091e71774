/*
 * Defines a closed set of events for forwarding a UiIntent, routing to code entry with an email,
 * and showing tips.
 */
package com.tormenix.login.viewmodel

import com.tormenix.module.enums.UiIntent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class SendEmailCodeEvent {

    // 处理uiIntent
    data class HandOutUiIntent(val uiIntent: UiIntent) : SendEmailCodeEvent()

    // 跳转到输入验证码界面
    data class RouteCheckEmailCode(val email: String, val needHide: Boolean) : SendEmailCodeEvent()

    // 显示密码按钮的提示信息
    object ShowPwdBtnRemind : SendEmailCodeEvent()

    // 显示备份邮箱提示
    data class ShowBackupEmailTip(val email: String) : SendEmailCodeEvent()

}
