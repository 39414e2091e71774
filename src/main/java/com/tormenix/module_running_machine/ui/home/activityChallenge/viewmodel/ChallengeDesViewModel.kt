/*
 * Loads one activity challenge's details by id and turns them into label/value rows for display.
 * requestDesData posts the fetched bean to activityDesLiveData first, then hands it to
 * transFromData, which builds the rows and posts them to parameterLiveData. Both LiveData fields
 * are only written from these two methods.
 */
package com.tormenix.module_running_machine.ui.home.activityChallenge.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.ActivityDesBean
import com.tormenix.module_running_machine.bean.ParameterBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil

class ChallengeDesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the raw detail bean from the latest successful request.
     */
    val activityDesLiveData = MutableLiveData<ActivityDesBean>()
    /**
     * Ordered status, period and mileage rows built from the same bean that activityDesLiveData
     * holds.
     */
    val parameterLiveData = MutableLiveData<List<ParameterBean>>()

    /**
     * Shows the loading state, posts the id in a request body and publishes the result only when
     * the response reports success.
     */
    fun requestDesData(id: Int) {
        showLoading()
        launch({
            val params = HashMap<String, Any>()
            params["id"] = id
            val baseData = RunningRetrofitUtil.INSTANCE.api.challengeDes(
                HttpUtil.getRequestBody(params)
            )
            if (baseData.isSuccess()) {
                activityDesLiveData.value = baseData.data!!
                transFromData(baseData.data!!)
            }
            // Runs whether or not isSuccess held, so a non-success response still dismisses the
            // loading state.
            hideLoading()
        }) {
        }
    }

    private fun transFromData(data: ActivityDesBean) {

        val parameterList: MutableList<ParameterBean> = ArrayList()
        var state: String = ""
        // Codes 0, 1 and 2 map to in-progress, not-started and ended labels; any other code leaves
        // state as an empty string.
        when (data.activityStates) {
            0 -> state = "进行中"
            1 -> state = "未开始"
            2 -> state = "已结束"
        }
        // Reformats both timestamps to date-only and joins them as "start ~ end".
        val period = String.format("%s ~ %s",
            TimeUtil.getTimeByFormat(
                data.startTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            ),
            TimeUtil.getTimeByFormat(
                data.endTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            )
        )
        // Mileage values are converted from meters to kilometers
        val target_mileage = NumberFormatUtils.getTwoPointDecimalFormat()
            .format(data.targetMileage / 1000f)
        // Computed for every state even though state 1 never shows it.
        val mileageleft = NumberFormatUtils.getTwoPointDecimalFormat()
            .format(data.remainingMileage / 1000f)
        // A not-started challenge (state 1) gets three rows; every other state adds remaining
        // mileage and remaining days, for five rows.
        if (data.activityStates == 1) {
            parameterList.add(ParameterBean(
                getString(R.string.key_status),
                state
            ))
            parameterList.add(
                ParameterBean(
                    getString(R.string.key_time1),
                    period
                )
            )
            parameterList.add(ParameterBean(
                getString(R.string.key_target_mileage),
                target_mileage
            ))
        } else {
            parameterList.add(ParameterBean(
                getString(R.string.key_status),
                state
            ))
            parameterList.add(
                ParameterBean(
                    getString(R.string.key_time1),
                    period
                )
            )
            parameterList.add(ParameterBean(
                getString(R.string.key_target_mileage),
                target_mileage
            ))
            parameterList.add(ParameterBean(
                getString(R.string.key_mileageleft), mileageleft
            ))
            parameterList.add(ParameterBean(
                getString(R.string.key_days_left),
                data.remainingDays.toString()
            ))
        }

        // Each call replaces the whole list rather than appending to it.
        parameterLiveData.value = parameterList
    }
}
