package com.tormenix.common.event

/**
 * Suspends for as long as collection lasts. Returns immediately if stateViewModel or viewEvents is
 * null.
 */
suspend fun HomeFragment.collectHomeViewEvents() {
    stateViewModel?.viewEvents?.collect(HomeViewEventCollector(this))
}
