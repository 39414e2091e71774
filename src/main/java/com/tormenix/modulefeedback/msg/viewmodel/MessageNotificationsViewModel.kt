/*
 * Backs the message-list screen for the user read once from the local database when the view model
 * is built. checkHasNewMsg sets an icon resource, and setAllMessageReading only calls the server
 * while that icon differs from the plain one. Tourist users never reach the server for the list or
 * the check, and a null user leaves every LiveData untouched. getMsgList and setAllMessageReading
 * show the shared loading flag while their request runs and clear it on success or error.
 */
package com.tormenix.modulefeedback.msg.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.viewmodel.MyViewModel

class MessageNotificationsViewModel(application: Application) : MyViewModel(application) {
    private val _messageListBeanLiveData = MutableLiveData<List<MessageListBean>>()
    val messageListBeanLiveDate = _messageListBeanLiveData.asLiveData()

    // icon of the message entry, switched to the "new" icon when unread messages exist
    private val _isHasNewMsg = MutableLiveData(R.mipmap.msg_list)
    val isHasNewMsg = _isHasNewMsg.asLiveData()

    private val _isAllReadMsgLiveData = MutableLiveData(false)
    val isAllReadMsgLiveData = _isAllReadMsgLiveData.asLiveData()

    private val remoteRepository: RemoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * Read once at construction, so a login or logout afterwards is not seen by this view model.
     */
    val user = AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()


    fun getMsgList() {
        // With a null user the block does nothing at all, so neither the list nor the loading flag
        // is posted.
        launchJob(
            block = {
                if (user != null) {
                    if (user.isTourists()) {
                        // Tourists get a null list instead of a request, which observers must
                        // handle as well as an empty list.
                        _messageListBeanLiveData.postValue(null)
                    } else {
                        isShowLoading().postValue(true)
                        val res = remoteRepository.getMsgList(emptyMap<String, Any>())
                        _messageListBeanLiveData.postValue(res.data)
                    }
                    isShowLoading().postValue(false)
                }
            },
            onError = {
                if (user == null || !user.isTourists()) {
                    ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                }
                _messageListBeanLiveData.postValue(null)
                isShowLoading().postValue(false)
            }
        )
    }


    fun setAllMessageReading() = launchJob(
        block = {
            if ((isHasNewMsg.value ?: R.mipmap.msg_list) != R.mipmap.msg_list) {
                isShowLoading().postValue(true)
                remoteRepository.setMsgReading(
                    UserManager.getHeaders(getApplication()).toMutableMap(),
                    mutableMapOf<String, Any>().apply {
                        // The empty id list together with isAllMarkRead true asks the server to
                        // mark everything read.
                        put("ids", emptyList<String>())
                        put("isAllMarkRead", true)
                    }
                )
                isShowLoading().postValue(false)
                _isAllReadMsgLiveData.postValue(true)
                // Resetting the icon makes a second call a no-op until checkHasNewMsg finds new
                // messages again.
                _isHasNewMsg.postValue(R.mipmap.msg_list)
            }
        },
        onError = {
            isShowLoading().postValue(false)
            _isAllReadMsgLiveData.postValue(false)
        }
    )


    fun checkHasNewMsg() = launchJob(
        block = {
            if (user != null && !user.isTourists()){
                val res = remoteRepository.isHasNewMsg(
                    UserManager.getHeaders(getApplication()).toMutableMap(),
                    emptyMap<String, Any>()
                )
                // The server returns a count, so 3 selects the new-message icon and 0 restores the
                // plain one.
                if (res.data > 0) {
                    _isHasNewMsg.postValue(R.mipmap.msg_list_new)
                } else {
                    _isHasNewMsg.postValue(R.mipmap.msg_list)
                }
            }
        }
    )
}
