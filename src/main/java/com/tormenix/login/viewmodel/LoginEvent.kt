/*
 * Defines the events a login flow emits as a sealed hierarchy that a when can match exhaustively.
 * Some variants carry the User, sync state, email or toast text the receiver needs.
 */
package com.tormenix.login.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.SyncStateInfo

sealed class LoginEvent {

    //登录成功
    data class FinishedLogin(
        val user: User,
        val syncStateInfo: SyncStateInfo,
    ) : LoginEvent()

    //显示登录提醒
    object ShowLoginRemind : LoginEvent()

    //显示加载中
    object ShowLoading : LoginEvent()

    //隐藏加载
    object HideLoading : LoginEvent()

    //隐藏同步数据
    object HideSync:LoginEvent()

    //跳转忘记密码
    data class RouteForgetPwd(val email:String) : LoginEvent()

    //RH用户需要录入信息
    data class RhUserInputInformation(val user: User) : LoginEvent()

    //显示Toast
    data class ShowToast(val msg:String) : LoginEvent()




}
