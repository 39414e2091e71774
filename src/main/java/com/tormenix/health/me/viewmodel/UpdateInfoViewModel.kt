/*
 * Ends the session in three ways: server logout, leaving guest mode, and account deletion. Each
 * shows loading while it runs and reports through isDeleteSuccess. Local user data and the MMKV
 * store are cleared only after the server answers 101, except in guest mode, where they are always
 * cleared.
 */
package com.tormenix.health.me.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.manager.UserManager
import com.tormenix.health.R
import com.tormenix.health.repository.AppRepository
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil

class UpdateInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * quitApp and quitTouristMode also set this true from their second launch block, so true does
     * not prove local data was cleared.
     */
    val isDeleteSuccess = MutableLiveData<Boolean>()

    val mRepository by lazy {
        AppRepository(application)
    }

    //退出
    fun quitApp() {
        isShowLoading.value = true
        launch({
            val headers = UserManager.getHeaders(getApplication())
            val response = mRepository.exitApp(headers)
            // Any other code leaves local data and isDeleteSuccess untouched; only loading is
            // turned off.
            if (response.code == 101) {
                UserManager.deleteUserInfo(getApplication())
                MMKVUtils.clearMMKV()
                isDeleteSuccess.value = true
            }
            isShowLoading.value = false
        }, {
            isDeleteSuccess.value = true
            isShowLoading.value = false
        })
    }

    //退出游客模式
    fun quitTouristMode() {
        isShowLoading.value = true
        launch({
            UserManager.exitAccount(getApplication())
            MMKVUtils.clearMMKV()
            isDeleteSuccess.value = true
            isShowLoading.value = false
        }, {
            isShowLoading.value = false
            isDeleteSuccess.value = true
        })
    }

    //注销账号
    fun logoutAccount() {
        isShowLoading.value = true
        launch({
            val map = HashMap<String, String>()
            // Requires a stored user row; its email is the only field sent.
            val email = mRepository.getUserInfoDao().findUser()!!.email
            map["email"] = email
            val body = UserManager.getRequestBody(map)
            val response = mRepository.deleteAccount(body)
            if (response.code == 101) {
                ToastUtil.showCenterMsg(getString(R.string.unregister_success))
                UserManager.deleteUserInfo(getApplication())
                MMKVUtils.clearMMKV()
                isDeleteSuccess.value = true
            } else if (response.code == 109) {
                ToastUtil.showCenterMsg(getString(R.string.unregister_failed))
            }
            isShowLoading.value = false
        }, {
            isShowLoading.value = false
            // Unlike the other two methods, this block reports false.
            isDeleteSuccess.value = false
        })
    }
}
