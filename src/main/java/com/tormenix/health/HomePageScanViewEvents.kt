/*
 * Feeds the scan view model's events to a HomePageScanEventCollector, returning at once when
 * either is null.
 */
package com.tormenix.health

/**
 * 用于观察主页扫描动作需要的事件
 */
suspend fun collectHomePageScanEvents(
    /**
     * 页面上下文
     */
    activity: HealthMainActivity) {
    activity.scanViewModel?.let { vm ->
        vm.viewEvents?.collect(HomePageScanEventCollector(activity))
    }
}
