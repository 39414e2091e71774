/*
 * Fetches pages of system messages, marks one message as read and deletes one message, each by
 * building headers and a map body sent through the repository inside launch. Page results go to
 * messageListLiveData; a successful delete goes to deleteMsgLiveData and out as an EventBus
 * string, and a toast reports either outcome. messageType starts at 1, the same value
 * getMessageList falls back to for a null type.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.MessageBean
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.modulefeedback.R
import org.greenrobot.eventbus.EventBus

/**
 * 系统消息的viewmodel
 */
class SystemMsgViewModel (application: Application) : MyViewModel(application){

    val messageListLiveData = MutableLiveData<MessageInfoBean>()

    val messageType = MutableLiveData(1)

    val deleteMsgLiveData = MutableLiveData<MessageBean>()

    fun setMessageReading(msgId :String){
        launch({
            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, Any>()
            map["ids"] = mutableListOf(msgId)
            map["isAllMarkRead"] = false
            val requestBody = UserManager.getRequestBody(map)
            mRepository.setMessageReading(headers, requestBody)
        })
    }

    fun deleteMessage(msgInfo: MessageBean){
        isShowLoading.value = true
        launch({
            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, Any>()
            map["ids"] = mutableListOf(msgInfo.id)
            val requestBody = UserManager.getRequestBody(map)
            val msgBean = mRepository.deleteMsg(headers, requestBody)
            // Only code 101 counts as success: the EventBus string is posted, the removed message
            // is handed to deleteMsgLiveData so observers can drop it, and a success toast shows;
            // any other code only shows the failure toast.
            if (msgBean.code == 101){
                EventBus.getDefault().post("DELETE_MESSAGE")
                deleteMsgLiveData.value = msgInfo
                ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))
            }else {
                ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
            }
            isShowLoading.value = false
        },{
            // On failure no toast shows and deleteMsgLiveData stays unchanged.
            isShowLoading.value = false
        })
    }

    fun getMessageList(page :Int,messageType :Int?,error:()->Unit){
        launch({
            //获取用户信息
            val user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser()
            // With no stored user nothing is requested and error is not called; in normal mode,
            // isNormalMode 1, error is called and the request is skipped.
            user?.let {
                if (it.isNormalMode == 1){
                    error()
                    return@launch
                }
                val headers = UserManager.getHeaders(getApplication())
                val map = HashMap<String, Any>()
                // Unlike the notification list, page and size go as numbers, and a null
                // messageType is sent as 1.
                map["pageNum"] = page
                map["pageSize"] = 20
                map["messageType"] = messageType ?: 1
                map["language"] = getLanguage()
                // A null or empty areaCode is sent as an empty string, so countryCode always holds
                // a string.
                val areaCode = if (!TextUtils.isEmpty(user.areaCode)) user.areaCode else ""
                map["countryCode"] = areaCode
                val requestBody = UserManager.getRequestBody(map)
                val messageInfoBean = mRepository.getMessageList(headers, requestBody)
                messageListLiveData.value = messageInfoBean.data
            }
        },{
            // Any failure in the request only runs the caller's error callback; no loading flag is
            // touched here.
            error()
        })
    }
}
