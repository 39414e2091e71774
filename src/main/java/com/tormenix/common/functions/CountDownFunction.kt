/*
 * Runs a per-second countdown in a coroutine launched through the view model. start calls stop
 * first, so an earlier countdown is cancelled before a new one begins.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CountDownFunction(private val viewModel: AndroidViewModel) {
    private var countDownJob: Job? = null

    fun stop() {
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
        }
        countDownJob = null
    }

    fun start(time: Int, timeChange: (Int) -> Unit, timeEnd: () -> Unit) {
        stop()
        countDownJob = viewModel.launchJob {
            //倒计时操作
            for (i in time downTo 1) {
                timeChange(i)
                delay(1000L)
            }
            timeEnd()
        }
    }
}
