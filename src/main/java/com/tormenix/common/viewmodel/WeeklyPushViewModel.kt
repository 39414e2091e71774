/*
 * Queues WeeklyState items and shows each one for 15 seconds through showWeeklyInfo, then posts
 * null and moves to the next. Items added while a job is running join the queue without starting a
 * second job. countdown drives the timing on the IO dispatcher. startPush collects it, publishing
 * each value and stamping lastTime in the weekly table. currentTime is shared across jobs, so
 * pausing and resuming keeps the elapsed time of the current item.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WeeklyPushViewModel(application: Application, val localRepository: LocalRepository) :
    BaseViewModel(application) {
    private val weeklyPushList = CopyOnWriteArrayList<WeeklyState>()

    private var pushJob: Job? = null

    val showWeeklyInfo = MutableLiveData<WeeklyState>()

    private var currentTime : Int = 0

    private val delayTime = 15 * 1000
    private var pushing = true

    fun addWeeklyPush(weeklyState: WeeklyState) {
        LogUtils.v(weeklyState)
        weeklyPushList.add(weeklyState)
        // Start a new job only when none exists or the last one has finished.
        if (pushJob == null || !(pushJob?.isActive ?: false)) {
            pushJob = startPush()
        }

    }

    private fun startPush(): Job {
        return launchJob {
            countdown().collect {
                LogUtils.v(it)
                showWeeklyInfo.postValue(it)
                // Only a non-null value, the start of an item's display, is written back to the
                // database.
                it?.apply {
                    AppDataBase.getInstance().weeklyDao().update(it.apply {
                        lastTime = TimeUtils.getNowMills()
                    })
                }
            }
        }
    }

    private fun countdown(): Flow<WeeklyState?> = flow {
        while (currentTime < delayTime && pushing && !weeklyPushList.isNullOrEmpty()) {
            //发送当前值
            val info = weeklyPushList.first()
            // Emits only at the start of an item's slot, so resuming mid-slot does not post the
            // same item again.
            if (currentTime == 0) {
                emit(info)
            }
            //挂起100毫秒
            delay(100)
            //累加计时
            currentTime += 100
            // After 150 ticks of 100 ms (15000), the head item is dropped and null is posted to
            // clear the display.
            if (currentTime >= delayTime) {
                weeklyPushList.removeAt(0)
                currentTime = 0
                emit(null)
                delay(200)
                LogUtils.v(weeklyPushList.size)
            }
        }
    }.flowOn(Dispatchers.IO)


    fun onPausePush() {
        pushing = false
        if (pushJob?.isActive == true) {
            pushJob?.cancel()
        }
    }

    fun onResumePush() {
        pushing = true
        if (pushJob?.isActive == true) {
            pushJob?.cancel()
        }
        // Restarts only while items remain, keeping the current elapsed time.
        if (currentTime < delayTime && !weeklyPushList.isNullOrEmpty()) {
            pushJob = startPush()
        }
    }

}
