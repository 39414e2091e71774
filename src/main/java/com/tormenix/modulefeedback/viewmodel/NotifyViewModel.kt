/*
 * Loads paged feedback notifications and marks an order's notification as read, each time building
 * headers and a request body from a string map and calling the repository inside launch.
 * getNotifyList raises isShowLoading first and lowers it on every way out, including failure,
 * which also runs the caller's error callback.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyParentBean

/**
 * 消息通知相关的viewmodel
 */
class NotifyViewModel(application: Application) : MyViewModel(application) {

    val notifyListLiveData = MutableLiveData<NotifyParentBean>()

    fun getNotifyList(page: Int, error: () -> Unit) {
        isShowLoading.value = true
        launch({
            //获取用户信息
            val user = AppDataBase.getInstance(getApplication()).userInfoDao().findUser()
            // A user with isNormalMode 1 sends no request and leaves notifyListLiveData unchanged
            // without calling error; a null user still gets the request.
            if (user?.isNormalMode == 1) {        //普通模式下不请求通知列表
                isShowLoading.value = false
                return@launch
            }
            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, String>()
            // Values go as strings here, so page 3 becomes pageNum "3", with a fixed page size of
            // 20.
            map["pageNum"] = "$page"
            map["pageSize"] = "20"
            val requestBody = UserManager.getRequestBody(map)
            val notifyParentBean = mRepository.getFeedbackNotifyList(headers, requestBody)
            notifyListLiveData.value = notifyParentBean.data
            isShowLoading.value = false
        }, {
            isShowLoading.value = false
            error()
        })
    }

    fun setOrderReading(orderNo: String) {
        launch({
            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, String>()
            map["orderNo"] = orderNo
            val requestBody = UserManager.getRequestBody(map)
            // The response is not read.
            mRepository.setOrderReading(headers, requestBody)
        })
    }
}
