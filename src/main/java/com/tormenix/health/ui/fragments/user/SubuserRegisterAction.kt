/*
 * Declares a closed set of actions for a subuser registration screen: singleton objects for
 * triggers that need no input, and data classes for those that carry a checkbox state or an
 * optional Bundle.
 */
package com.tormenix.health.ui.fragments.user

import android.os.Bundle

/**
 * Sealed, so a when over its subclasses can be exhaustive; object cases match by identity,
 * data-class cases by their fields.
 */
sealed class SubuserRegisterAction {

    /** 密码框类型切换 */
    object ChangePwdShowType : SubuserRegisterAction()

    /** 确认密码框类型切换 */
    object ChangePwdConfirmShowType : SubuserRegisterAction()

    /** 注册按钮回调 */
    object ConfirmRegister : SubuserRegisterAction()

    /** 协议选择框监听 */
    data class SetPolicyCbListenerStatus(
        val isChecked: Boolean,
    ) : SubuserRegisterAction()

    /** 订阅提醒选择框监听 */
    data class SetSubscribeCbListenerStatus(
        val isChecked: Boolean,
    ) : SubuserRegisterAction()

    /** bundle初始化数据汇总 */
    data class GetUserInfoAndExtras(
        val bundle: Bundle?,
    ) : SubuserRegisterAction()

    /** 上传历史数据 */
    object UploadHistoryData : SubuserRegisterAction()

    /** 上传用户相关设置数据 */
    object UploadUserSettingData : SubuserRegisterAction()

    /** 退出登录 */
    object QuitLogIn : SubuserRegisterAction()

    /** 页面初始化 */
    object InitView : SubuserRegisterAction()
}
