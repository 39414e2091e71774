/*
 * Loads a paged list of activity or system-announcement messages, marks single messages as read
 * and deletes messages, exposing each result through read-only LiveData. The selected messageType
 * feeds both the list and mark-read requests. Each operation builds headers from UserManager and a
 * map body, calls RemoteRepository, then posts the outcome. The shared isShowLoading flag is
 * raised for the first page and during deletion.
 */
package com.tormenix.modulefeedback.msg.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.MessageBean
import com.tormenix.database.api.bean.feedbackandtapebean.MessageInfoBean
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.R

import kotlinx.coroutines.Job

class ActivitiesAndSystemViewModel(application: Application) : BaseViewModel(application) {

    // 1 活动  2 系统公告
    val messageType = MutableLiveData<Int>(1)
    private val _messageListLiveData = MutableLiveData<MessageInfoBean>()
    val messageListLiveData: LiveData<MessageInfoBean> = _messageListLiveData.asLiveData()

    private val _deleteMsgLiveData = MutableLiveData<MessageBean>()
    val deleteMsgLiveData: LiveData<MessageBean> = _deleteMsgLiveData.asLiveData()

    // 标记为已读
    private val _isReadMsgLiveData = MutableLiveData<Int>()
    val isReadMsgLiveData: LiveData<Int> = _isReadMsgLiveData.asLiveData()


    private val remoteRepository by lazy { RemoteRepository() }

    fun getMsgList(page: Int): Job = launchJob({
        // The loading indicator shows only for the first page, so later pages load without it.
        isShowLoading.postValue(page == 0)

        val header = UserManager.getHeaders(getApplication()).toMutableMap()

        val user = AppDataBase.getInstance(getApplication()).userInfoDao().findUserThatMayNull()

        val req = mutableMapOf<String, Any>()
        // With no stored user the body stays empty and the request is sent without paging or
        // filter fields.
        user?.let {
            // Callers pass a zero-based page while the body uses one-based numbering: page 0
            // becomes pageNum 1.
            req["pageNum"] = page + 1
            req["pageSize"] = 20
            req["messageType"] = messageType.value ?: 1
            req["language"] = getLanguage()
            // A null or empty areaCode is sent as an empty string.
            req["countryCode"] = if (!TextUtils.isEmpty(user.areaCode)) user.areaCode!! else ""
        }

        val response = remoteRepository.getAcAndSysMsgList(header, req)

        _messageListLiveData.postValue(response.data)
        isShowLoading.postValue(false)
    }, {
        ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        // On failure, observers receive null instead of a list.
        _messageListLiveData.postValue(null)
        isShowLoading.postValue(false)
    })

    fun setMessageReading(id: Int): Job = launchJob({

        val header = UserManager.getHeaders(getApplication()).toMutableMap()
        val req = mutableMapOf<String, Any>()

        req["ids"] = listOf(id)
        req["isAllMarkRead"] = false
        req["messageType"] = messageType.value ?: 1

        remoteRepository.setMsgReading(header, req)

        // Posted only after the request returns, so observers can update the matching item by id.
        _isReadMsgLiveData.postValue(id)
    })

    fun deleteMessage(messageBean: MessageBean) {
        // Set synchronously so the indicator appears before the coroutine starts; LiveData's
        // setValue requires the main thread.
        isShowLoading.value = true
        launch({

            isShowLoading.postValue(true)
            val header = UserManager.getHeaders(getApplication()).toMutableMap()
            val req = mutableMapOf<String, Any>()

            req["ids"] = listOf(messageBean.id)

            remoteRepository.deleteAcOrSysMsg(header, req)


            // Observers get the deleted bean itself and can remove it from the displayed list.
            _deleteMsgLiveData.postValue(messageBean)

            isShowLoading.postValue(false)

            ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))

        }, {
            // A RequestException gets the delete-failed message, and any other error gets the
            // network message.
            if (it is RequestException) {
                ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
            } else {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            }
            isShowLoading.postValue(false)
        }, isLoading = false)
    }


}
