/*
 * Adapts the SDK login callback to two plain lambdas and logs each outcome to LogManager and
 * Logcat. On success it also stores the returned user as JSON in MMKV under tuya_user before
 * calling onSuccess.
 */
package com.tormenix.login.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User

class TuyaSdkLoginCallback(val onSuccess: () -> Unit, val onError:()->Unit) :
    ILoginCallback {
    override fun onSuccess(user: User?) {
        LogManager.getInstance()?.info("tuya","涂鸦登录成功",null)
        LogUtils.e("TuyaAAA", "success")
        // A null user skips the storage step but still reports success.
        user?.let { MMKVUtils.putString("tuya_user",GsonUtils.toJson(it)) }
        onSuccess()
    }

    override fun onError(code: String?, error: String?) {
        LogManager.getInstance()?.info("tuya","涂鸦登录失败${code} ${error}",null)
        LogUtils.e("TuyaAAA", "error")
        onError()
    }
}
