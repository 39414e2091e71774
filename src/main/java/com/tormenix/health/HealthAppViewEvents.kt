/*
 * Suspends collecting the app view model's events into a HealthAppEventCollector; skips when
 * either is null.
 */
package com.tormenix.health

suspend fun collectHealthAppEvents(
    /**
     * 页面上下文
     */
    activity: HealthMainActivity) {
    activity.applicationViewModel?.let { vm->
        vm.viewEvents?.collect(HealthAppEventCollector(activity))
    }
}
