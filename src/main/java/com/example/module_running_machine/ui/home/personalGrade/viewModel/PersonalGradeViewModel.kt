/*
 * Loads the user's personal grade list. requestData sends only userId to personalGrade inside
 * launch, publishes the result to gradeLiveData and hides the loading indicator.
 */
package com.example.module_running_machine.ui.home.personalGrade.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.PersonalGradeBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil

/**
 * 个人最佳VM
 */
class PersonalGradeViewModel(application: Application) : BaseViewModel(application) {

    val gradeLiveData = MutableLiveData<MutableList<PersonalGradeBean>>()

    fun requestData() {
        showLoading()
        launch({
            val requestHash = hashMapOf<String, Any>()
            // SingleDataBean.instance must be set before this call.
            requestHash["userId"] = SingleDataBean.instance!!.userInfo.id
            val result =
                RetrofitUtil.instance.api.personalGrade(requestBody = HttpUtil.getRequestBody(requestHash))
            Log.e("TAG", "requestData: $result")
            gradeLiveData.value = result.data!!
            // This runs only after the data is published. A thrown error skips it and goes to the
            // second lambda, which only logs.
            hideLoading()
        }, {
            Log.e("TAG", "requestData: $it")
        })
    }
}
