/*
 * Collects the state view model's events into a collector bound to this activity, suspending while
 * it runs.
 */
package com.tormenix.module_community.activity

internal suspend fun PostDetailActivity.collectViewEvents() {
    getStateViewModel()?.viewEvents?.collect(
        PostDetailEventCollector(this)
    )
}
