/*
 * Fetches the current user's best personal-grade records for one preset mileage and exposes them
 * through historyListData. requestData shows loading, then runs the first block passed to launch.
 * That block builds a map of userId and mileage, sends it through personalGradeBest, and assigns
 * the response data to the LiveData.
 */
package com.tormenix.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.PersonalGradeHistoryItem
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil

class PersonalGradeHistoryViewModel(application: Application) : BaseViewModel(application){

    val historyListData = MutableLiveData<List<PersonalGradeHistoryItem?>?>()

    fun requestData(num: Int) {
        showLoading()
        launch(
            {
                val tempMap = hashMapOf<String, Any>()
                // Requires SingleDataBean to hold an instance, because the !! throws if there is
                // none.
                tempMap["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                tempMap["presetMileage"] = num
                val list =
                    RunningRetrofitUtil.INSTANCE.api.personalGradeBest(HttpUtil.getRequestBody(tempMap))

                historyListData.value = list.data!!
            },
            {

            }
        )
    }
}
