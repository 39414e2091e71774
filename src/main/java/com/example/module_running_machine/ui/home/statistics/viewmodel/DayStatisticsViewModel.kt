/*
 * Fetches a user's exercise statistics from the Retrofit API and publishes them through LiveData
 * for the UI to observe. Each request reads the stored userId from SpUtils, builds a map body, and
 * converts it with HttpUtil before the call runs inside BaseViewModel.launch. The second block
 * passed to launch is empty in both methods.
 */
package com.example.module_running_machine.ui.home.statistics.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.drareria.base.kotlinmvvm.BaseViewModel
import com.example.module_running_machine.data.HistogramBean
import com.example.module_running_machine.data.MovementTypeItemBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.SpUtils
import java.util.HashMap

class DayStatisticsViewModel(application: Application) : BaseViewModel(application) {
    val dataLiveData = MutableLiveData<HistogramBean?>()
    val sportTypeLiveData = MutableLiveData<List<MovementTypeItemBean?>?>()

    fun requestListData(condition: String) {
        launch({
            val body = HashMap<String, Any>()
            body["userId"] = (SpUtils.getInstance().getIntValue("userId"))
            body["condition"] = (condition)
            val response = RetrofitUtil.getInstance().api
                .histogram(HttpUtil.getRequestBody(body))
            // When the response is not successful, dataLiveData keeps its previous value.
            if (response.isSuccess) {
                dataLiveData.value= response.data!!
            }
        }, {

        })
    }


    fun requestSportItem(condition: String, timeValue: String, pageNum: Int) {
        launch({
            val body = HashMap<String, Any>()
            body["userId"] = (SpUtils.getInstance().getIntValue("userId"))
            body["condition"] = (condition)
            body["timeValue"] = (timeValue)
            body["pageNum"] = (pageNum)
            // Every page asks for 8 items, and pageNum chooses which page comes back.
            body["pageSize"] = (8)
            val response = RetrofitUtil.getInstance().api
                .sportsStatistics(HttpUtil.getRequestBody(body))
            if (response.isSuccess) {
                // Each response replaces the whole list instead of adding to it, so observers only
                // ever see the latest page.
                sportTypeLiveData.value= response.data.list
            }
        }, {

        })
    }




}
