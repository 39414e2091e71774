/*
 * Sends the user's accept or reject choice on a friend request to the server and mirrors the
 * result in LiveData the UI observes. approveOrRejectFriend turns on the loading flag and builds a
 * request body from a map through UserManager. Inside launch it calls the Retrofit service, then
 * either advances the stored bean's category or shows a centered toast picked by response code,
 * and finally turns the flag off.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.utils.ToastUtil
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils

class FriendMessageDetailViewModel(application: Application) :
    MyViewModel(application) {

    var friendMessageBean = MutableLiveData<FriendMessageBean>()
    var messageStatusContent = MutableLiveData<String>()
    var showDataShare = MutableLiveData(false)

    /**
     * Null ids are sent as 0L, and category goes to the server as agreeOrNot.
     */
    fun approveOrRejectFriend(rhFriendId: Long?, messageId: Long?, category: Int) {
        isShowLoading().value = true
        launch({
            val map = HashMap<String, Any>()
            map["rhFriendId"] = rhFriendId ?: 0L
            map["agreeOrNot"] = category.toInt()
            map["id"] = messageId ?: 0L
            val jsonObject = UserManager.getRequestBody(map)
            val baseResp = RetrofitUtils.service.approveOrRejectFriend(jsonObject)
            when (baseResp.code) {
                101 -> {
                    // On code 101 the category becomes category + 1, so 1 becomes 2. The bean is
                    // changed in place and posted again, so it must be set before this point or
                    // the !! throws.
                    friendMessageBean.value?.category = category + 1
                    val bean = friendMessageBean.value
                    bean?.category = category + 1
                    friendMessageBean.postValue(bean!!)
                }
                106 -> {
                    ToastUtil.showCenterMsg(getString(com.tormenix.modulefeedback.R.string.key_email_notregistered))
                }
                108 -> {
                    ToastUtil.showCenterMsg(getString(com.tormenix.modulefeedback.R.string.key_request_repeatedly))

                }
                else -> {
                    ToastUtil.showCenterMsg(getString(com.tormenix.modulefeedback.R.string.key_networkException_popup))
                }
            }
            isShowLoading().value = false
        })
    }
}
