/*
 * Sends the user's weekly running targets to the server and reports success through
 * settingLiveData. saveWeeklyTarget builds the request from the current user id and the three
 * targets inside launch. Only a 200 status sets settingLiveData, and it sets it to 200.
 */
package com.example.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import java.util.HashMap

class WeekTargetAdjustmentViewModel(application: Application) : BaseViewModel(application) {

    val TAG = javaClass.simpleName
    val settingLiveData = MutableLiveData<Int>()


    fun saveWeeklyTarget(mileage: Int, minutes: Int, days: Int) {


        launch(
            block = {
                val params = HashMap<String, Any>()
                params["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                params["targetMileage"] = mileage * 1000
                params["targetMinutes"] = minutes
                params["targetDays"] = days

                val weekGoalsSetting = RetrofitUtil.instance.api.weekGoalsSetting(HttpUtil.getRequestBody(params))

                if (weekGoalsSetting.status == 200) {
                    settingLiveData.value = 200
                }
            }, onError = {
                Log.e(TAG, "saveWeeklyTarget: ${it.message}")
            })
    }
}
