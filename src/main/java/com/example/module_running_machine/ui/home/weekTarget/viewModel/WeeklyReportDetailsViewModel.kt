/*
 * Fetches one week's report details for the current user and publishes them through
 * detailsListData. requestDetails sends the monday and sunday strings exactly as given, together
 * with the user id, inside launch.
 */
package com.example.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.WeeklyReportDetailsBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import java.util.HashMap

class WeeklyReportDetailsViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Holds the details bean that was set most recently. A failed request leaves the previous
     * value in place.
     */
    val detailsListData = MutableLiveData<WeeklyReportDetailsBean>()

    fun requestDetails(monday: String, sunday: String) {
        launch(
            block = {
                val params = HashMap<String, Any>()
                params["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                params["monday"] = monday
                params["sunday"] = sunday

                val weekGoalsDetails =
                    RetrofitUtil.instance.api.weekGoalsDetails(HttpUtil.getRequestBody(params))

                Log.e("TAG", "requestDetails: $weekGoalsDetails" )
                detailsListData.value = weekGoalsDetails.data!!
            },
            onError = {
                Log.e("TAG", "requestDetails: ${it.message}" )
            }
        )
    }
}
