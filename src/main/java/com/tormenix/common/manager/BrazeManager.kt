package com.tormenix.common.manager

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.User

/**
 * Marketing events and user attributes. The marketing SDK is not in this build, so each call
 * is only logged; nothing leaves the device.
 */
object BrazeManager {

    /** 用户资料更新事件 */
    fun sendUpdateUserInfoEvent(context: Context, user: User) {
        LogUtils.d("braze update_user_info", user.id)
    }

    /** 邮件和推送的自定义属性 */
    fun setEmailAndPushCustomAttribute(context: Context, user: User) {
        LogUtils.d("braze email/push attribute", user.id)
    }

    /** 登录账号属性 */
    fun setLoginAccountAttribute(context: Context, isLogin: Boolean) {
        LogUtils.d("braze login_account", isLogin)
    }
}
