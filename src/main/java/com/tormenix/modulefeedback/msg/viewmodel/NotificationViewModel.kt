/*
 * Loads the feedback notification list one page at a time and marks single notifications as read.
 * Both requests use the user headers from UserManager. Results go out through LiveData, and a read
 * request posts back the id it marked so the screen can update that item.
 */
package com.tormenix.modulefeedback.msg.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob

class NotificationViewModel(application: Application) : BaseViewModel(application) {
    private val _notifyListLiveData = MutableLiveData<NotifyParentBean>()
    val notifyListLiveData = _notifyListLiveData.asLiveData()

    private val _isReadMsgLiveData = MutableLiveData<String>()
    val isReadMsgLiveData = _isReadMsgLiveData.asLiveData()

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    //反馈通知
    fun getNotifyList(page: Int) {
        // The loading flag is only shown for the first page, so later pages load without it.
        isShowLoading().postValue(page == 0)
        launch(
            block = {
                val res = remoteRepository.getFeedbackNotifyList(
                    UserManager.getHeaders(getApplication()).toMutableMap(),
                    mutableMapOf(
                        "pageNum" to (page + 1).toString(), "pageSize" to "20"
                    )
                )
                _notifyListLiveData.postValue(res.data)
                isShowLoading().postValue(false)
            },
            error = {
                LogUtils.e(it.message)
                _notifyListLiveData.postValue(null)
                isShowLoading().postValue(false)
            }
        )
    }

    fun setMessageReading(orderNo: String) = launchJob(
        block = {
            remoteRepository.setMsgReading(
                UserManager.getHeaders(getApplication()).toMutableMap(),
                mutableMapOf<String, Any>().apply {
                    // A single id is sent with isAllMarkRead false, so only this notification
                    // changes.
                    put("ids", listOf(orderNo))
                    put("isAllMarkRead", false)
                    put("messageType", 0)
                }
            )
            _isReadMsgLiveData.postValue(orderNo)
        }
    )
}
