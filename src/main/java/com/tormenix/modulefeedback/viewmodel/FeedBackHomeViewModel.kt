/*
 * Loads the feedback device list for the current user and publishes it through deviceLiveData,
 * showing the shared loading flag while the request runs.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.manager.UserManager
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.module.utils.getLanguage
import java.util.HashMap

class FeedBackHomeViewModel(application: Application) :
    MyViewModel(application) {

    val deviceLiveData = MutableLiveData<MutableList<FeedbackDevice>>()


    fun getDeviceList() {
        isShowLoading().value = true
        // The success block sets the list and clears loading; the error block only clears loading,
        // so deviceLiveData keeps its previous value on failure.
        launch(block = {
            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, String>()
            map["language"] = getLanguage()
            val requestBody = UserManager.getRequestBody(map)
            val response = mRepository.getFeedbackDeviceList(headers, requestBody)
            deviceLiveData.value = response.data as MutableList<FeedbackDevice>
            isShowLoading().value = false
        }, error = {
            isShowLoading().value = false
        }
        )
    }

}
