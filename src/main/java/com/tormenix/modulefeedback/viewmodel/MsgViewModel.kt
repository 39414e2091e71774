/*
 * Loads the notification list and publishes it on messageListLiveData, unless the stored user is
 * in normal mode. The body is an empty JSON object built by hand, not through UserManager, and the
 * caller's error callback reports failures.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.MessageListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MsgViewModel (application: Application): MyViewModel(application) {

    val messageListLiveData = MutableLiveData<List<MessageListBean>?>()

    fun getMessageList(error: () -> Unit){
        launch({
            val dataBase = AppDataBase.getInstance(getApplication())
            var user = dataBase.userInfoDao().findUser()!!
            // nothing is loaded while the user is in normal mode
            if(user.isNormalMode==1) return@launch
            val hashMap: HashMap<String, String?> = hashMapOf()
            // Gson turns an empty map into {}, so the body carries no filters.
            val build = GsonUtils.toJson(hashMap)
            var requestBody : RequestBody = build.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val message =  RetrofitUtils.getService().getNotificationList(requestBody)
            // A null response ends the block without calling error.
            message?.let { response ->
                if(response.code==101){
                    messageListLiveData.value = response.data
                }else{
                    error.let { it.invoke() }
                }
            }
        },{
            error.let { it.invoke() }
        })
    }
}
