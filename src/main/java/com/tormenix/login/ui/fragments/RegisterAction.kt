/*
 * Intents a registration screen sends to its view model. Data classes carry focus or selection
 * flags or the screen's arguments. Objects are commands with no payload.
 */
package com.tormenix.login.ui.fragments

import android.os.Bundle

sealed class RegisterAction {

    /**
     * 选择推荐邮箱
     */
    data class ChangeRecommendEmailEnable(val state: Boolean) :
        RegisterAction()

    /**
     * 邮箱输入框焦点变化
     */
    data class EmailEtFocus(val state: Boolean) : RegisterAction()

    /**
     * 密码输入框焦点改变
     */
    data class PasswordEtFocus(val state: Boolean) :
        RegisterAction()

    /**
     * 密码显示模式交换
     */
    object ChangePwdShowType : RegisterAction()

    /**
     *  检查用户是否已经注册
     */
    object CheckRegisteredGotoLogin : RegisterAction()

    /**
     * 邮箱请求焦点
     */
    object CheckReqEmailFocus : RegisterAction()

    object CapchaCheckSuccess : RegisterAction()

    object ClearInputEmail : RegisterAction()

    object TextChange : RegisterAction()

    object SetEmailSelectionLast : RegisterAction()

    object SubmitRegisterInfo : RegisterAction()

    /**
     * The bundle may be null when the screen opens without arguments.
     */
    data class ReceiveBundleInfo(val bundle: Bundle?) :
        RegisterAction()
}
