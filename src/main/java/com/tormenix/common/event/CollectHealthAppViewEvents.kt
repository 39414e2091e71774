package com.tormenix.common.event

/**
 * Suspends for as long as collection lasts. Returns immediately if healthAppViewModel or
 * viewEvents is null.
 */
suspend fun HomeFragment.collectHealthAppViewEvents() {
    healthAppViewModel?.viewEvents?.collect(HealthAppEventCollector(this))
}
