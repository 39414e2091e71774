/*
 * Loads one selected day's heart-rate readings for the current user and emits them as a history
 * list. Every action first makes sure the user record is cached, and GetInitData then stores the
 * chosen day and starts an IO job. That job turns the day into a start and end range, queries the
 * ring DAO for that user and range, and emits SetHistoryList. The list is empty when no user
 * exists or the query returns null.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.setDayEndTime
import com.tormenix.module_ring.functions.setDayFirstTime
import kotlinx.coroutines.Job
import java.util.Calendar

class RingHeartRateHistoryViewMode(application: Application) :
    BaseIntentViewModel<RingHeartRateHistoryAction, RingHeartRateHistoryEvent>(application) {
    /**
     * The selected day in milliseconds. When it is unset, the query falls back to the current
     * time.
     */
    private val _userSelectTime = MutableLiveData<Long>()
    private val _userInfo = MutableLiveData<User>()

    override suspend fun setIntentCase(action: RingHeartRateHistoryAction) {
        // The user is fetched only while the cache is empty. A null result from the DAO means the
        // lookup runs again on the next action.
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is RingHeartRateHistoryAction.GetInitData -> {
                LogUtils.v(action.time)
                _userSelectTime.value = action.time
                getDataListByPageNum()
            }
        }
    }

    /**
     * The event is emitted even without a user, so the screen always gets a list, possibly an
     * empty one.
     */
    private fun getDataListByPageNum(): Job = launchIO {
        val list = mutableListOf<RingHeartRateData>()
        _userInfo.value?.let { userInfo ->
            // One calendar: start of the selected day, then its end (capped at now), both in seconds
            val calendar =
                Calendar.getInstance().apply {
                    timeInMillis = _userSelectTime.value ?: TimeUtils.getNowMills()
                    setDayFirstTime()
                }
            val startTime = calendar.timeInMillis / 1000
            calendar.setDayEndTime()
            // For today, the end is cut back to the current moment. For a past day, the real day
            // end is kept.
            val endTime = calendar.timeInMillis.coerceAtMost(TimeUtils.getNowMills()) / 1000
            AppDataBase.getInstance().ringDataDao().queryHeartRateByTimeStampRangeDesc(
                userInfo.id, startTime, endTime
            )?.let {
                // A null query result adds nothing, leaving the list empty.
                list.addAll(it)
            }
        }

        emitEvent(RingHeartRateHistoryEvent.SetHistoryList(list))
    }
}
