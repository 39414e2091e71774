/*
 * Waits the given milliseconds on the caller's context, then runs the callback on the main
 * dispatcher.
 */
package com.tormenix.common.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class DelayMainCoroutine(
    val delayMillis: Long,
    val event:()-> Unit
){
    suspend fun run() {
        delay(delayMillis)
        withContext(Dispatchers.Main) {
            event.invoke()
        }
    }
}
