/*
 * Suspends while feeding the state view model's event flow into a HomeEventCollector for this
 * fragment; skipped if either is null.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeFragment
import com.tormenix.health.ui.fragments.home.HomeEventCollector

suspend fun HomeFragment.collectHomeViewEvents() {
    stateViewModel?.viewEvents?.collect(HomeEventCollector(this))
}
