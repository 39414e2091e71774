/*
 * Loads one day of HRV records for the stress history screen. A GetSelectDateData action hands its
 * Bundle to getDataList, which runs inside launchIO and finds the user. It then picks the day
 * around userSelectTime and caps the day's end at the present. Finally it queries the ring DAO
 * with bounds in seconds and emits the list as a DataListResult.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import android.os.Bundle

import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt

import kotlinx.coroutines.Job

class RingDataStressHistoryViewModel(application: Application) : BaseIntentViewModel<RingDataStressHistoryAction, RingDataStressHistoryEvent>(application) {
    override suspend fun setIntentCase(action: RingDataStressHistoryAction) {
        when (action) {
            is RingDataStressHistoryAction.GetSelectDateData -> {
                getDataList(action.arguments)
            }
        }
    }

    private fun getDataList(arguments: Bundle?): Job {
        // Stops with no event when no user exists. A null or empty query result becomes an empty
        // list, and errors are only printed.
        return launchIO(block = {
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val time = arguments?.getLong("userSelectTime", 0L) ?: 0L
            val userSelectTime = if (time <= 0L) {
                // An absent, zero or negative userSelectTime falls back to the current time.
                TimeUtils.getNowMills()
            } else {
                time
            }
            val (start, end) = TimeUtilsKt.getCompleteDayStartAndEndTimeStamp(userSelectTime)
            val endTime = if (end > System.currentTimeMillis()) {
                // A day still in progress is cut off at the current millisecond.
                System.currentTimeMillis()
            } else {
                end
            }
            val list = AppDataBase.getInstance().ringDataDao()
                    .queryUserRingPressDataByIdAndTimeStamp(userInfo.id, start / 1000, endTime / 1000)
                    .let { if (it.isNullOrEmpty()) ArrayList<RingHrvData>() else it.toMutableList()  }
            emitEvent(RingDataStressHistoryEvent.DataListResult(list))
        }, onError = {
            it.printStackTrace()
        })
    }
}
