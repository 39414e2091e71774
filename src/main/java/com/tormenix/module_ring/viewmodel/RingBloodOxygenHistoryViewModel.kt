/*
 * Loads the selected user's blood-oxygen readings for one day from the local database and emits
 * them to the screen as a history list. startTime, endTime and isToday hold the current day
 * window: GetInitData sets them, and loadBloodOxygenHistoryData reads them. Every action ends in
 * getDataList, so LoadMoreHistoryList and RefreshHistoryList run the same query again over the
 * current window. The query runs off the main thread; the list is then posted on Main, where
 * refreshState is also cleared.
 */
package com.tormenix.module_ring.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RingBloodOxygenHistoryViewModel(application: Application) :
    BaseIntentViewModel<RingBloodOxygenHistoryViewModelAction, RingBloodOxygenHistoryViewModelEvent>(
        application
    ) {

    private val TAG = "bloodOxygen"

    /**
     * Day bounds are held in seconds so they can be compared with currentTimeMillis() / 1000 and
     * passed straight to the DAO query.
     */
    private var startTime: Long = TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis()) / 1000

    /**
     * The window is 86400 seconds long, ending at the next midnight.
     */
    private var endTime = startTime + 24 * 60 * 60

    /**
     * When true, the query ends at the present moment rather than at endTime.
     */
    private var isToday: Boolean = true

    private val _refreshState = MutableLiveData<Boolean>(false)
    val refreshState: LiveData<Boolean> = _refreshState.asLiveData()


    override suspend fun setIntentCase(action: RingBloodOxygenHistoryViewModelAction) {
        when (action) {
            is RingBloodOxygenHistoryViewModelAction.LoadMoreHistoryList -> {
                getDataList()
            }

            is RingBloodOxygenHistoryViewModelAction.GetInitData -> {
                startTime = TimeUtilsKt.getDayFirstTimeStamp(action.dayTime) / 1000
                endTime = startTime + 24 * 60 * 60
                // This compares the chosen day's start with today's start. For example, a dayTime
                // from earlier today sets isToday to true.
                isToday = startTime == TimeUtilsKt.getDayFirstTimeStamp(System.currentTimeMillis()) / 1000
                getDataList()
            }

            RingBloodOxygenHistoryViewModelAction.RefreshHistoryList -> {
                getDataList()
            }
        }
    }

    /**
     * needLoading is not read here. Every call starts a new load.
     */
    private fun getDataList(needLoading: Boolean = false) {
        launchIO(this@RingBloodOxygenHistoryViewModel, {
            val list = loadBloodOxygenHistoryData()
            withContext(Dispatchers.Main) {
                // refreshState is cleared on Main just before the event is emitted, so
                // pull-to-refresh stops together with the list update.
                _refreshState.value = false
                emitEvent(RingBloodOxygenHistoryViewModelEvent.SetHistoryList(list))
            }
        }, {
            // On failure the error is only logged, no list is emitted, and refreshState keeps its
            // current value.
            LogUtils.eTag(TAG, "load failed. ${it.message}")
        }, {})
    }

    private suspend fun loadBloodOxygenHistoryData(): List<RingBloodOxygenHistoryAdapterBean> {
        // With no selected user an empty list is returned, and it is still emitted.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return listOf()
        val userId = user.id

        // For today, opened at 14:00, the range is 00:00 to 14:00 in seconds.
        val end = if (isToday){
            System.currentTimeMillis() / 1000
        } else{
            endTime
        }

        val bloodOxygenDataList = AppDataBase.getInstance().ringDataDao()
                .queryBloodOxygenDataByTimestampRangeDesc(userId, startTime, end)

        val bloodOxygenList = bloodOxygenDataList.map {
            // Stored timestamps are in seconds and are scaled to milliseconds for the bean. isAuto
            // is treated as true only when it equals 1.
            RingBloodOxygenHistoryAdapterBean(it.bloodyOxygen,it.timestamp * 1000,it.isAuto == 1)
        }
        return bloodOxygenList
    }
}
