/*
 * Loads pages of friend messages, marks one message read and deletes one, publishing each result
 * through LiveData for the screen to observe. Each call runs a coroutine job through the base
 * class helpers. Those helpers take a success block and, for listing and deleting, a failure
 * block. The loading flag is raised before a request and cleared on both paths, and failures show
 * a centered toast.
 */
package com.tormenix.modulefeedback.msg.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.entity.FriendMessageInfoBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.modulefeedback.R
import kotlinx.coroutines.Job

class FriendMsgViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 1 and is writable by observers, while every request below sends messageType 2.
     */
    val messageType = MutableLiveData(1)
    private val _friendMessageInfoBean = MutableLiveData<FriendMessageInfoBean?>()
    val friendMessageInfoBean: LiveData<FriendMessageInfoBean?> = _friendMessageInfoBean.asLiveData()

    private val _deleteMsgLiveData = MutableLiveData<FriendMessageBean?>()
    val deleteMsgLiveData: LiveData<FriendMessageBean?> = _deleteMsgLiveData.asLiveData()

    private val _isReadMsgLiveData = MutableLiveData<Long?>()
    val isReadMsgLiveData = _isReadMsgLiveData.asLiveData()

    private val remoteRepository by lazy {
        RemoteRepository()
    }

    fun getMsgList(page: Int) = launchJob({
        // The spinner shows only for the first page, so loading more pages does not cover the
        // list.
        isShowLoading().postValue(page == 0)
        val param = mutableMapOf<String, Any>()
        // Paging parameters are only sent for a logged-in user
        if (AppDataBase.getInstance(getApplication<Application>()).userInfoDao().findUserThatMayNull() != null) {
            // The page index is zero-based and the server's is one-based, so page 0 sends "1".
            param["pageNum"] = (page + 1).toString()
            param["pageSize"] = "20"
            param["messageType"] = 2
            param["language"] = getLanguage()
        }
        val response = remoteRepository.getFriendMessageList(param)
        // A missing response posts null, the same value the failure path posts.
        _friendMessageInfoBean.postValue(response?.data)
        isShowLoading().postValue(false)
    }, {
        ToastUtil.showCenterMsg(R.string.key_networkException_popup)
        _friendMessageInfoBean.postValue(null)
        isShowLoading().postValue(false)
    })

    fun setMessageReading(id: Long) = launchJob({
        val headers = UserManager.getHeaders(getApplication<Application>())
        val params = mutableMapOf<String, Any>(
            "ids" to listOf(id),
            "isAllMarkRead" to false,
            "messageType" to 2,
        )
        remoteRepository.setMsgReading(headers.toMutableMap(), params)
        // The id is posted only after the request returns without throwing, and no failure block
        // is given.
        _isReadMsgLiveData.postValue(id)
    })

    fun deleteMessage(bean: FriendMessageBean) {
        // This is set synchronously so the spinner appears at once, which requires a call from the
        // main thread.
        isShowLoading().value = true
        launch({
            isShowLoading().postValue(true)
            // A bean without an id sends 0.
            remoteRepository.deleteFriendMsg(
                params = mutableMapOf(
                    "id" to (bean.id ?: 0L)
                )
            )
            // The deleted bean itself is posted so observers can remove that item.
            _deleteMsgLiveData.postValue(bean)
            isShowLoading().postValue(false)
            ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))
        }, { e ->
            if (e is RequestException) {
                // A RequestException gets the delete-failed message, and any other error gets the
                // network message.
                ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
            } else {
                ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            }
            isShowLoading().postValue(false)
        })
    }

}
