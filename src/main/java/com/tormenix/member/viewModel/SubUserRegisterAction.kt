package com.tormenix.member.viewModel

import android.content.Context
import android.content.Intent

// 用于定义ViewModel 的所有事件
sealed class SubUserRegisterAction {
    // 获取Intent数据
    data class GetUserInfoAndExtras(val intent: Intent) : SubUserRegisterAction()
    // 初始化 View
    data class InitView(val context: Context) : SubUserRegisterAction()
    // 订阅按钮监听
    data class SetSubscribeCbListenerStatus(val isChecked: Boolean) : SubUserRegisterAction()
    // 隐私政策按钮 监听
    data class SetPolicyCbListenerStatus(val isChecked: Boolean) : SubUserRegisterAction()
    // 上传历史数据
    object UploadHistoryData : SubUserRegisterAction()
    // 上传用户设置数据
    object UploadUserSettingData : SubUserRegisterAction()
    // 点击确认,创建用户
    object ConfirmRegister : SubUserRegisterAction()
    // 退出登录
    object QuitLogIn : SubUserRegisterAction()


}
