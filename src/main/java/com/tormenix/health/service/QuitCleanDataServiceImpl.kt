/*
 * Tears down a signed-in session and sends the user back to login. cleanData clears skin state and
 * MMKV storage, then uploads settings and resets user and device state through
 * App.healthAppViewModel. After that it deletes the Firebase token, the UserManager copy, queued
 * BLE devices and third-party sync jobs. startLoginMainActivity opens the login screen with
 * prefilled credentials and closes every other activity.
 */
package com.tormenix.health.service

import android.content.Context

import com.example.module_network.manager.UserManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.health.App
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.manager.FirebaseManager
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleDeviceManager

import java.util.LinkedHashMap

class QuitCleanDataServiceImpl : QuitCleanDataIService {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun cleanData() { //清除皮肤资源
        SkinStrategy.mInstance?.setSkinStrategyNull()
        //清除MMKV存储的数据
        MMKVUtils.removeValues(
            "CommonRobotHide", "CommonRobotX",
            "CommonRobotY", "LoginRobotX",
            "LoginRobotY"
        )
        MMKVUtils.clearMMKV()
        // If the app view model is null, this whole block is skipped: no settings upload, no email
        // save and no view-model reset.
        App.healthAppViewModel?.run {
            //同步一次用户设置数据
            uploadUserSetting()
            // For any login way other than 2, the account email is saved only when no user_email
            // exists yet, so an already stored address is kept.
            if (MMKVUtils.getInt("app_login_way", 0) != 2) {
                appUserInfo.value?.email?.let { email ->
                    //将用户的邮箱存储起来,便于登录页自动填充
                    if (MMKVUtils.getString("user_email").isEmpty()) {
                        MMKVUtils.putString("user_email", email)
                    }
                }
            }
            //清除HealthAppViewModel里的存储数据
            disposeIntent(HealthAppAction.ClearUserInfo)
            //需要将设备数据重置为空集合
            allDevice.postValue(linkedMapOf())
        }
        //清除firebaseToken
        FirebaseManager.deleteToken()
        //清除UserManager单例里存储的临时数据
        UserManager.deleteUserInfo()
        //移除掉同步队列中所有设备
        BleDeviceManager.getInstance().removeAllBleDevice()
        //清除掉三方的信息
        ThirdPartSyncManager.cleanSyncJob()
    }

    override fun startLoginMainActivity(email:String,pwd:String) { //启动LoginMainActivity
        val model = LinkedHashMap<String, Any>()
        model["user_email"] = email
        model["remeber_password_text"] = pwd
        model["open_login"] = true
        // Email and password travel as extras; the login screen is started before the other
        // activities are finished.
        ActivityHelper.start(LoginMainActivity::class.java, model)
        ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
    }
}
