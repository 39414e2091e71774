/*
 * Holds the pairing screen's guidance text and a delayed callback that the fragment uses as its
 * no-device timeout.
 */
package com.tormenix.dev_manager.bind

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PairViewModel(context: Application) : AndroidViewModel(context) {

    val explainStr = MutableLiveData<String>()

    /**
     * The returned Job lets a caller cancel the action before the 15-second delay ends.
     */
    fun delayRouteNoDevice(action: () -> Unit): Job = launch {
        delay(15000L)
        action.invoke()
    }
}
