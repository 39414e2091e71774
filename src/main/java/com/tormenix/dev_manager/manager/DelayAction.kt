/*
 * Waits half a second without blocking, then runs the callback.
 */
package com.tormenix.dev_manager.manager

import kotlinx.coroutines.delay

suspend fun delayAction(delayEvent: () -> Unit) {
    delay(500L)
    delayEvent.invoke()
}
