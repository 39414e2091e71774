/*
 * Sends the user's weekly goals to the server and reports the outcome. saveWeeklyTarget builds a
 * request map, posts it through weekGoalsSetting, and sets settingLiveData to 101 only when the
 * response reports success. The error lambda passed to launch shows a network-exception toast.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil
import java.util.HashMap

class WeekTargetAdjustmentViewModel(application: Application) : BaseViewModel(application) {

    val TAG = javaClass.simpleName
    /**
     * 101 is the only value this class posts, so observers can treat any emission as a completed
     * save.
     */
    val settingLiveData = MutableLiveData<Int>()

        fun saveWeeklyTarget(mileage:Int, second :Int,days:Int){
        launch(
                {
                    val map = HashMap<String, Any?>()
                    map["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                    // Mileage is multiplied by 1000 before sending, for example 5 becomes 5000;
                    // time and days are sent unchanged.
                    map["targetMileage"] = mileage * 1000
                    map["targetTime"] = second
                    map["targetDays"] = days
                    // Integer division truncates to whole seconds, for example 1700000000123 ms
                    // becomes 1700000000.
                    map["setTime"] = System.currentTimeMillis() / 1000
                    map["timeZone"] = TimeUtil.getTimeZone()

                    val requestBody = HttpUtil.getRequestBody(map)

                    val response = RunningRetrofitUtil.INSTANCE.api.weekGoalsSetting(requestBody)

                    // A response that is not successful posts nothing and shows no toast.
                    if (response.isSuccess()) {
                        settingLiveData.value = 101
                    }
                },
                {
                    ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
                }
        )

    }
}
