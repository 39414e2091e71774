/*
 * Runs three ways of leaving the account from the settings screen: deleting it on the server,
 * leaving tourist mode, and logging out. Each sets isShowLoading to true and runs its work through
 * launch, which takes a success block and an error block. Each reports its outcome through
 * isDeleteSuccess. On success they clear the local user data through UserManager and MMKVUtils.
 * The server flows treat response code 101 as success.
 */
package com.tormenix.health.ui.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.manager.UserManager
import com.tormenix.health.R
import com.tormenix.health.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk

class UserSettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, then reused by every flow in this ViewModel.
     */
    val mRepository by lazy { AppRepository(application) }

    //标识删除账号是否成功
    val isDeleteSuccess = MutableLiveData<Boolean>()

    /**
     * Deletes the account tied to the stored user's email. Code 101 clears local data and posts
     * true. Code 109 only shows a failure toast and posts nothing. Any other code only hides
     * loading.
     */
    fun logoutAccount() {

        isShowLoading.value = true

        launch({
            val map = hashMapOf<String, String>()

            // findUser() is force-unwrapped, so having no stored user throws a
            // NullPointerException here.
            val email = mRepository.getUserInfoDao().findUser()!!.email

            map["email"] = email

            val requestBody = UserManager.getRequestBody(map)

            val info = mRepository.deleteAccount(requestBody)

            if (info.code == 101) {

                ToastUtil.showCenterMsg(getString(R.string.unregister_success))

                UserManager.deleteUserInfo(getApplication())

                MMKVUtils.clearMMKV()

                // Posted after all cleanup, so observers only see true once local data is gone.
                isDeleteSuccess.value = true

            } else if (info.code == 109) {

                ToastUtil.showCenterMsg(getString(R.string.unregister_failed))
            }

            isShowLoading.value = false
        }, {
            isShowLoading.value = false
            isDeleteSuccess.value = false
        })

    }

    /**
     * Needs no server call. Both blocks post true, so tourist mode is left even when local cleanup
     * throws.
     */
    fun quitTouristMode() {
        isShowLoading.value = true

        launch({
            UserManager.exitAccount(getApplication())
            MMKVUtils.clearMMKV()
            TuyaHomeSdk.getUserInstance().removeUser()
            isDeleteSuccess.value = true
            isShowLoading.value = false
        }, {
            isShowLoading.value = false
            isDeleteSuccess.value = true
        })
    }

    /**
     * Only a 101 response goes on to clear local data and sign out of the Tuya SDK. Any other
     * code, or a thrown error, posts false.
     */
    fun quitApp() {
        isShowLoading.value = true

        launch({

            val headers = UserManager.getHeaders(getApplication())

            val info = mRepository.exitApp(headers)

            // 请求成功
            if (info.code == 101) {

                ToastUtil.showCenterMsg(getString(R.string.logout_success))

                /*清空用户信息*/
                UserManager.deleteUserInfo(getApplication())
                MMKVUtils.clearMMKV()

                // Loading is hidden inside these callbacks because the Tuya logout reports back
                // through a callback. onError is handled like onSuccess, and the Tuya user is
                // removed either way.
                TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
                    override fun onSuccess() {
                        LogUtils.d("涂鸦登出成功")
                        TuyaHomeSdk.getUserInstance().removeUser()
                        isDeleteSuccess.value = true
                        isShowLoading.value = false
                    }

                    override fun onError(code: String, error: String) {
                        LogUtils.d("$code : $error")
                        TuyaHomeSdk.getUserInstance().removeUser()
                        isDeleteSuccess.value = true
                        isShowLoading.value = false
                    }
                })

            } else {
                isDeleteSuccess.value = false
                isShowLoading.value = false
            }

        }, {
            isDeleteSuccess.value = false
            isShowLoading.value = false
        })
    }

}
