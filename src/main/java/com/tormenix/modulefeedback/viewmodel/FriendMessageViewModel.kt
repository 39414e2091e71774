/*
 * Talks to the backend about friend messages in coroutine blocks started with the inherited
 * launch: it marks one message as read, deletes one, and loads one page of the list. Each call
 * puts its parameters in a HashMap and turns it into a body with UserManager.getRequestBody before
 * calling the Retrofit service. Results reach the UI only through the two LiveData fields and
 * toasts. Deletion also drives isShowLoading and posts a "DELETE_MESSAGE" string on the EventBus.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.hjq.language.MultiLanguages
import com.tormenix.database.AppDataBase
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.entity.FriendMessageInfoBean
import com.tormenix.module.utils.ToastUtil
import com.tormenix.modulefeedback.R
import com.tuya.sdk.eventbus.EventBus

class FriendMessageViewModel (application: Application): MyViewModel(application){

    /**
     * Holds the whole page payload from getMessageList and is replaced on each load.
     */
    val messageListLiveData = MutableLiveData<FriendMessageInfoBean>()
    /**
     * Set to the deleted message once the server confirms, so observers can remove that item.
     */
    val deleteMsgLiveData = MutableLiveData<FriendMessageBean>()


    /**
     * The service result is not inspected and nothing is published back to observers.
     */
    fun setMessageReading(msgId: String){
        launch({
            UserManager.getHeaders(getApplication())
            val map = HashMap<String, Any>()
            map["id"] = msgId
            val requestBody = UserManager.getRequestBody(map)
            val data = RetrofitUtils.getService().setMessageIsRead( requestBody)
        },{

        })
    }

    fun deleteMessage(msgInfo: FriendMessageBean){
        // Loading is shown before the request, and every branch below clears it again.
        isShowLoading.value = true
        launch({
            val urlParams = HashMap<String, Any>()
            // A null id is sent as 0.
            urlParams["id"] = msgInfo.id?:0L
            val task = UserManager.getRequestBody(urlParams)
            val rs = RetrofitUtils.getService()
                .deleteMessage(task)
            // Only code 101 counts as success, and any other code leaves deleteMsgLiveData
            // untouched.
            if(rs.code==101){
                EventBus.getDefault().post("DELETE_MESSAGE")
                deleteMsgLiveData.value = msgInfo
                ToastUtil.showCenterMsg(getString(R.string.key_delete_successfully))
            }else{
                ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
            }
            isShowLoading.value = false
        },{
            ToastUtil.showCenterMsg(getString(R.string.key_delete_failed))
            isShowLoading.value = false
        })
    }

    /**
     * page is sent as the pageNum string with a fixed page size of 20, and error is invoked from
     * the second block given to launch.
     */
    fun getMessageList(page : Int,error : () -> Unit){
        launch({
            val dataBase = AppDataBase.getInstance(getApplication())
            // A stored user is required, because with none the !! throws before any request is
            // built.
            var user = dataBase.userInfoDao().findUser()!!
            // nothing is loaded while the user is in normal mode
            if(user.isNormalMode==1) return@launch
            UserManager.getHeaders(getApplication())
            val map = HashMap<String, Any>()
            map["pageNum"] = "${page}"
            map["pageSize"] = "20"
            map["messageType"] = "2"
            // Sends the app's current language code, for example "en", with the query.
            val language = MultiLanguages.getAppLanguage().language
            map.put("language", language)
            val requestBody = UserManager.getRequestBody(map)
            val data = RetrofitUtils.getService().getFriendMessageList( requestBody)
            messageListLiveData.value = data.data
        },{
            error.let { it.invoke() }
        })
    }

}
