/*
 * Loads the selected user's HRV readings for one day from the local database and passes them to
 * the screen as a history-list event. GetInitData sets the day window and then loads, while
 * RefreshHistoryList reloads whatever window is already set. startTime, endTime and isToday are
 * shared state: setIntentCase writes them and loadHrvHistoryData reads them on the IO side. The
 * result is then posted on the main thread.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.asLiveData
import com.tormenix.module.utils.TimeUtilsKt.getDayFirstTimeStamp
import com.tormenix.module_ring.adapter.RingHrvHistoryAdapterBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RingDataHrvHistoryViewModel(application: Application) :
    BaseIntentViewModel<RingHrvHistoryViewModelAction, RingHrvHistoryViewModelEvent>(application) {

    private val TAG = "hrv"

    private val _refreshState = MutableLiveData(false)
    val refreshState = _refreshState.asLiveData()

    /**
     * Window bounds are in seconds. getDayFirstTimeStamp yields milliseconds, hence the division,
     * and the end falls 86,400 s after the start.
     */
    private var startTime: Long = getDayFirstTimeStamp(System.currentTimeMillis()) / 1000
    private var endTime: Long = startTime + 24 * 3600
    private var isToday = true

    override suspend fun setIntentCase(action: RingHrvHistoryViewModelAction) {
        when (action) {
            RingHrvHistoryViewModelAction.RefreshHistoryList -> getDataList()

            is RingHrvHistoryViewModelAction.GetInitData -> {
                val t = getDayFirstTimeStamp(action.dayTime)
                startTime = t / 1000
                endTime = startTime + 24 * 3600
                // True only when the chosen day starts at the same midnight as today.
                isToday = (startTime == getDayFirstTimeStamp(System.currentTimeMillis()) / 1000)
                getDataList(true)
            }
        }
    }

    private fun getDataList(isNeedLoading: Boolean = false) {
        launchIO({
            val historyList = loadHrvHistoryData()
            withContext(Dispatchers.Main) {
                // Clears the refresh flag before the new list goes out.
                _refreshState.value = false
                emitEvent(*arrayOf(RingHrvHistoryViewModelEvent.SetHistoryList(historyList.toMutableList())))
            }
        }, {
            LogUtils.eTag(TAG, "load failed. ${it.message}")
        }, {})
    }

    private suspend fun loadHrvHistoryData(): List<RingHrvHistoryAdapterBean> {
        val userInfoDao = AppDataBase.getInstance().userInfoDao()
        // With no selected user, the screen still receives a SetHistoryList, but it is empty.
        val findUser: User = userInfoDao.findSelectedUserMayNull() ?: return emptyList()
        val id = findUser.id
        // For today, the upper bound is now plus one second; for example, 1,700,000,000 gives
        // 1,700,000,001. This local shadows the field.
        val endTime = if (isToday) {
            System.currentTimeMillis() / 1000 + 1
        } else {
            endTime
        }
        val ringDataDao = AppDataBase.getInstance().ringDataDao()
        val list: List<RingHrvData> =
            ringDataDao.queryHrvDataByTimestampRangeDesc(id, startTime, endTime)
        // Drops readings with an HRV of zero or below and converts timestamps from seconds back to
        // milliseconds.
        return list.filter {
            it.hrv > 0
        }.map {
            RingHrvHistoryAdapterBean(hrv = it.hrv, timestamp = it.timestamp * 1000)
        }
    }
}
