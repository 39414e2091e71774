/*
 * Runs a timeout that calls the given callback after a fixed delay.
 */
package com.tormenix.module_detect.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.delay

class DeviceDetectingViewModel(application: Application) : AndroidViewModel(application){
    fun detectCountDown(timeoutEvent:()->Unit) = this.launchJob {
        // 15 × 1000 ms gives a 15-second wait before timeoutEvent runs.
        delay(15*1000)
        timeoutEvent()
    }
}
