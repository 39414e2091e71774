/*
 * Suspends while feeding the health view model's event flow into a collector bound to this
 * fragment; skipped if either is null.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeFragment
import com.tormenix.health.ui.fragments.home.HealthAppEventCollector

suspend fun HomeFragment.collectHealthAppViewEvents() {
    healthAppViewModel?.viewEvents?.collect(HealthAppEventCollector(this))
}
