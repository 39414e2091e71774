/*
 * Loads the user's best results for one preset distance. requestData sends userId and
 * presetMileage to personalGradeBest inside launch and publishes the returned list to
 * historyListData, which the history activity observes.
 */
package com.example.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.PersonalGradeHistoryItem
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

/**
 * 个人最佳VM
 */
class PersonalGradeHistoryViewModel(application: Application) : BaseViewModel(application) {

    val historyListData = MutableLiveData<MutableList<PersonalGradeHistoryItem>>()

    /**
     * 对应预设目标距离
     */
    fun requestData(mileage: Int) {
        showLoading()
        launch({
            val requestHash = hashMapOf<String, Any>()
            // SingleDataBean.instance must already hold the logged-in user, or this throws inside
            // launch.
            requestHash["userId"] = SingleDataBean.instance!!.userInfo.id
            requestHash["presetMileage"] = mileage
            val result = RetrofitUtil.instance.api.personalGradeBest(
                requestBody = HttpUtil.getRequestBody(
                    requestHash
                )
            )
            // A null data field throws here, so nothing is published.
            historyListData.value = result.data!!
        }, {
        })
    }
}
