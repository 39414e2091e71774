/*
 * Keeps the year-month selected on a weekly report screen and loads that month's weekly goal list
 * from the server. getCurrentYearMount, preYearMouth, nextYearMouth and setCurrentDate each change
 * the private yyyyMM string, publish it through currentSelectYearMountLiveData, then call
 * requestData. requestData turns the month into a timestamp, posts a request body, and hands the
 * result to weeklyReportListLiveData or to the base class's loading and empty-state hooks.
 * getCurrentYearMount or setCurrentDate must run first, because the step methods read the lateinit
 * field.
 */
package com.tormenix.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.bean.WeeklyReportStatisticsBean
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.TimeUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class WeeklyReportStatisticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Must be six digits in "yyyyMM" form, since requestData cuts the year and month out of it by
     * position.
     */
    private lateinit var currentSelectYearMount: String

    //    当前选中的年月
    val currentSelectYearMountLiveData = MutableLiveData<String>()

    /**
     * Replaced only when the request succeeds, so a failed or empty reply leaves the previous list
     * in place.
     */
    val weeklyReportListLiveData = MutableLiveData<MutableList<WeeklyReportStatisticsBean>?>()

    //获取当前时间
    fun getCurrentYearMount() {
        currentSelectYearMount = TimeUtil.getCurrentTimeByFormat("yyyyMM")
        currentSelectYearMountLiveData.value=currentSelectYearMount
        requestData()
    }

    fun preYearMouth() {
        // "201001" is the earliest month reachable by stepping back, and it is matched as an exact
        // string.
        if (currentSelectYearMount == "201001") {
            return
        }
        currentSelectYearMount = TimeUtil.getCurrentYearMouthPreTwo(currentSelectYearMount)
        currentSelectYearMountLiveData.value=currentSelectYearMount
        requestData()
    }

    fun nextYearMouth() {
        // Stepping forward stops at the current calendar month, so no future month is requested.
        if (currentSelectYearMount == TimeUtil.getCurrentTimeByFormat("yyyyMM")) {
            return
        }
        currentSelectYearMount = TimeUtil.getCurrentYearMouthNextTwo(currentSelectYearMount)
        currentSelectYearMountLiveData.value=currentSelectYearMount
        requestData()
    }

    /**
     * Unlike the step methods this checks no bounds, so the caller must pass a valid "yyyyMM"
     * value.
     */
    fun setCurrentDate(month: String){
        currentSelectYearMount = month
        currentSelectYearMountLiveData.value=currentSelectYearMount
        requestData()
    }
    private fun requestData() {
        // The selected year and month are joined with today's day and time. For example, "202403"
        // and "-15 10:30:00" give "2024-03-15 10:30:00". A day past the selected month's end (the
        // 31st, with February selected) becomes its last day, or the parse would roll into the next month.
        val date = TimeUtil.getCurrentTimeByFormat("-dd hh:mm:ss")
        val year = currentSelectYearMount.substring(0, 4)
        val month = currentSelectYearMount.substring(4, 6)
        val lastDay = Calendar.getInstance().apply { set(year.toInt(), month.toInt() - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

        val date1: String = "$year-$month" + if (date.substring(1, 3).toInt() > lastDay) "-$lastDay${date.substring(3)}" else date

        GlobalScope.launch {
            // The loading state is shown, then a 700 ms pause runs before the request is built.
            showLoading()
            delay(700)
            launch(block = {
                val treeMap =
                    HashMap<String, Any?>().apply {
                        // This requires the SingleDataBean instance to exist, since the !! throws
                        // when it is null.
                        put("userId", SingleDataBean.getInstance()!!.userInfo.id)
                        put(
                            "years",
                            TimeUtil.getTimeMillisByTimeAndPattern(date1, "yyyy-MM-dd hh:mm:ss")
                        )
                        put("firstDayOfWeek", TimeUtil.getFirstDayOfWeek())
                        // Is true only when date1 falls in today's month. For example, "202403"
                        // gives true only while today is in March 2024.
                        put(
                            "currentMonth",
                            TimeUtil.getTimeByTimesStamp( TimeUtil.getTimeMillisByTimeAndPattern13(date1, "yyyy-MM-dd hh:mm:ss"), "yyyyMM") == (TimeUtil.getCurrentTimeByFormat(
                                "yyyyMM"
                            ))
                        )
                    }
                val result =
                    RunningRetrofitUtil.INSTANCE.api.weekGoalsList(HttpUtil.getRequestBody(treeMap))
                if (result.isSuccess()) {
                    weeklyReportListLiveData.value = result.data!!.toMutableList()
                    hideLoading()
                } else if (!result.isNotData()) hideLoading()

                if (result.isNotData()) showEmptyData()

            }) {
                // Exceptions thrown inside the request block are logged here under the "OkHttp"
                // tag with their message.
                Log.e("OkHttp", "error: ${it.message}")
            }
        }
    }
}
