/*
 * Tracks whether the user's selected time falls on the current day, exposed as isToday for the
 * calendar dialog's layout. Each ReceiveUserSelectTime action is routed through setIntentCase to
 * checkTimeIsToday.
 */
package com.tormenix.module_ring.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module_ring.functions.RingDateFunction

class HealthIndexCalendarViewModel(application: Application) : BaseIntentViewModel<HealthIndexCalendarAction, HealthIndexCalendarEvent>(application){
    /**
     * Starts as true, so the state reads as today before any selection arrives.
     */
    private val _isToday: MutableLiveData<Boolean> = MutableLiveData(true)
    val isToday: LiveData<Boolean> = _isToday.asLiveData()

    private val ringDateFunction: RingDateFunction by lazy { RingDateFunction() }

    override suspend fun setIntentCase(action: HealthIndexCalendarAction) {
        when(action){
            is HealthIndexCalendarAction.ReceiveUserSelectTime -> {
                checkTimeIsToday(action.timestamp)
            }
        }
    }

    private fun checkTimeIsToday(timestamp: Long){
        // A timestamp of 0 or below means no explicit day, so it counts as today; for example,
        // backToday sends 0L. Otherwise the timestamp is compared with the current time by
        // calendar day. postValue is used because this runs inside a suspend handler that may be
        // off the main thread.
        if(timestamp <= 0) {
            _isToday.postValue(true)
        }else {
            val isToday = ringDateFunction.isSameDay(timestamp, TimeUtils.getNowMills())
            _isToday.postValue(isToday)
        }
    }
}
