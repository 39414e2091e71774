/*
 * Fetches a user's weekly goal details for a Monday-to-Sunday range and publishes them through
 * detailsListData. requestDetails builds a request map, posts it through the running API inside
 * launch, and writes the response data into the LiveData for observers.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.WeeklyReportDetailsBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil

class WeeklyReportDetailsViewModel(application: Application) : BaseViewModel(application) {
    val detailsListData = MutableLiveData<WeeklyReportDetailsBean>()

    fun requestDetails(monday:String,sunday:String){
        launch({
            val map = HashMap<String, Any>()
            // Throws if getInstance() returns null, before any request is sent.
            map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            map["monday"] = monday
            map["sunday"] = sunday
            map["timeZone"] = TimeUtil.getTimeZone()
            val list = RunningRetrofitUtil.INSTANCE.api.weekGoalsDetails(
                HttpUtil.getRequestBody(
                    map
                )
            )
            // Observers get a new value only when the call returns with non-null data; null data
            // throws here instead of publishing.
            detailsListData.value = list.data!!
        },{
            Log.e("TAG", "requestDetails error: "+it.message )
        })
    }
}
