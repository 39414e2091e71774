/*
 * Loads the message list for one order through the repository and publishes it via LiveData. The
 * shared loading flag is set before the request and cleared on either path.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.database.api.bean.feedbackandtapebean.NotifyDetailBean

class NotifyDetailViewModel(application: Application) : MyViewModel(application) {

    val msgListListData = MutableLiveData<List<NotifyDetailBean>>()

    fun getMsgList(orderNo: String) {
        isShowLoading().value = true
        launch({
            val headers = UserManager.getHeaders(getApplication<Application>())
            val body = UserManager.getRequestBody(hashMapOf<String, String>().apply {
                put("orderNo", orderNo)
                put("pageNum", "1")
                // Page 1 with a size of 100000, so one call fetches the first 100000 entries and
                // no later pages are requested.
                put("pageSize", "100000")
            })
            val tapeOrderList = mRepository.getTapeOrderList(headers, body)
            msgListListData.value = tapeOrderList.data.list

            isShowLoading().value = false
        }, {
            // This path only clears the loading flag and leaves msgListListData holding its
            // previous value.
            isShowLoading().value = false
        })
    }

}
