/*
 * Loads calories-goals month calendar data for a time range. execute stops when no user row
 * exists, then splits the range into sorted months. The work runs only while the network is
 * connected. If isUpdate is true, it syncs from the server, stores the result in
 * caloriesAndIntakeDetail, then assembles the months. Otherwise it assembles them from data
 * already held. Offline, nothing is assembled or emitted.
 */
package com.tormenix.health.ui.activitys

import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.database.AppDataBase
import kotlinx.coroutines.CoroutineScope

internal fun monthCalenderDataTask(
    startTi: Long,
    endTi: Long,
    isUpdate: Boolean,
    model: CaloriesViewModel
): suspend CoroutineScope.() -> Unit = { MonthCalenderDataTask(startTi, endTi, isUpdate, model).execute() }

private class MonthCalenderDataTask(
    private val startTi:Long,
    private val endTi:Long,
    private val isUpdate:Boolean,// true 獲取數據
    private val model: CaloriesViewModel
) {
    fun execute(){
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?:return
        val monthListByLimitTimeSortByMonth =
            CalenderDateUtils.getMonthListByLimitTimeSortByMonth(startTi, endTi)

        if (NetworkUtils.isConnected()) {
            if(isUpdate){
                // The callback stores the fetched detail before assembling, so assembly sees fresh
                // data. A failure only emits NetWorkError.
                CaloriesGoalsManager.syncCaloriesGoalsDataFromServer(
                    startTi = startTi,
                    endTi = endTi,
                    viewModel = model,
                    id = user.id,
                    remoteApi = model.remoteApi,
                    callback = {
                        model.caloriesAndIntakeDetail = it
                        model.assembleCaloriesGoalsMonthData(monthListByLimitTimeSortByMonth,isUpdate)
                    },
                    failed = {
                        model.emitEvent(CaloriesDetailEvent.NetWorkError)
                    }
                )
            }else{
                model.assembleCaloriesGoalsMonthData(monthListByLimitTimeSortByMonth,isUpdate)
            }
        }


    }

}
