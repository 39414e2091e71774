/*
 * Suspends feeding the main view model's events to a HealthMainEventCollector; skipped when the
 * model or its events are null.
 */
package com.tormenix.health

/**
 * 监听 ViewModel 发出的事件
 */
suspend fun collectHealthMainViewEvents(
    /**
     * 页面上下文
     */
    activity: HealthMainActivity) {
    activity.healthMainViewModel?.let { viewModel->
        viewModel.viewEvents?.collect(HealthMainEventCollector(activity))
    }
}
