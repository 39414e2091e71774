/*
 * Sends a password change request and turns the server's reply into user feedback. changePsd shows
 * the loading state and builds headers plus a JSON body of passwordOld and passwordNew through
 * UserManager. It then awaits the repository call inside the base class launch, whose second block
 * runs on failure and only clears the loading state.
 */
package com.tormenix.health.me.viewmodel

import android.app.Application
import com.example.module_network.manager.UserManager
import com.tormenix.health.R
import com.tormenix.health.me.ChangePwdActivity
import com.tormenix.health.repository.AppRepository
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import kotlinx.coroutines.delay

class ChangePwdViewModel(application: Application) : BaseViewModel(application) {
    private val mRepository: AppRepository by lazy { AppRepository(application) }
    fun changePsd(old:String,new:String){
        isShowLoading.value = true
        launch({
            val headers = UserManager.getHeaders(getApplication())
            val map = hashMapOf<String, String>()
            map["passwordOld"] = old
            map["passwordNew"] = new
            val requestBody = UserManager.getRequestBody(map)
            mRepository.changePsd(headers,requestBody).also {
                // The loading indicator stays up 300 ms after the reply before the result toast
                // appears.
                delay(300)
                isShowLoading.value = false
                if (it.code == 116) {
                    //原密码不正确
                    ToastUtil.showCenterMsg(getString(R.string.key_oldpassword_error))
                } else if (it.code == 101) {
                    // The stored remembered password is overwritten only when remembering is
                    // switched on, so a saved login keeps matching the new password.
                    if (MMKVUtils.getBoolean("is_remeber_password", false)){
                        MMKVUtils.putString("remeber_password_text",new)
                    }
                    ToastUtil.showCenterMsg(getString(R.string.key_edit_successful))
                    // Closes the password screen by its class through ActivityHelper, since the
                    // view model holds no reference to it.
                    ActivityHelper.finish(ChangePwdActivity::class.java)
                } else {
                    // Any code other than 116 or 101 gets the generic server error message.
                    ToastUtil.showCenterMsg(getString(R.string.key_server_exception_try))
                }
            }
        }, {
            isShowLoading.value = false
        })
    }
}
