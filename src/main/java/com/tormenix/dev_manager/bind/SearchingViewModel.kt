/*
 * Provides the search screen's state ViewModel, which can run a callback after a fixed delay.
 */
package com.tormenix.dev_manager.bind

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SearchingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Runs event 500 ms later in a job from launchJob. The returned Job lets the caller cancel
     * before it fires.
     */
    fun delayEvent(event: () -> Unit): Job {
        return launchJob {
            delay(500)
            event.invoke()
        }
    }
}
