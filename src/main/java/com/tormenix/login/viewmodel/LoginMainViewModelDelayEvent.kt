/*
 * Runs the callback on the main thread after waiting time milliseconds on a background dispatcher.
 */
package com.tormenix.login.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun delayEvent(time: Long, event: () -> Unit) {
     CoroutineScope(Dispatchers.Default).launch {
         delay(time)
        // This switches back so the callback may update views.
        withContext(Dispatchers.Main){
            event()
        }
    }
}
