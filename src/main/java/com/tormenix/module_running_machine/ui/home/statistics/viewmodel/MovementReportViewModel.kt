/*
 * Loads one sport record's details for the current user and publishes them through
 * sportReportDetailsLiveData.
 */
package com.tormenix.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.RunningRecordBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import kotlinx.coroutines.delay
import java.util.HashMap

class MovementReportViewModel(application: Application) : BaseViewModel(application) {
    val sportReportDetailsLiveData = MutableLiveData<RunningRecordBean>()

    fun getSportReportDetails(id: Long) {
            showLoading()
        // The loading indicator is shown before and again after the 200 ms delay. It is hidden in
        // both the success and the error paths.
        launch({
            delay(200)
            showLoading()
            val map = HashMap<String, Any>()
            // The request body carries the current user's id alongside the record id.
            map["userId"] = SingleDataBean.instance!!.userInfo.id
            map["id"] = id
            val result =
                RunningRetrofitUtil.INSTANCE.api.sportRecordDetails(HttpUtil.getRequestBody(map))
            // A failed result posts nothing, so observers get no update, but loading is still
            // hidden below.
            if (result.isSuccess()) {
                sportReportDetailsLiveData.postValue(
                result.data!!
                )
            }
            hideLoading()
        }, { e ->
                hideLoading()
        })

    }
}
