/*
 * Collects HealthAppEvent values for the home fragment and reacts only to a daily-calories result,
 * which it turns into a HomeAction.
 */
package com.tormenix.health.ui.fragments.home

import com.tormenix.common.viewmodel.HealthAppEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HealthAppEventCollector(private val homeFragment: HomeFragment) : FlowCollector<HealthAppEvent> {
    override suspend fun emit(event: HealthAppEvent) {
        when (event) {
            is HealthAppEvent.getDailyCaloriesResult -> {
                // If stateViewModel is null, the result is dropped without any other effect.
                homeFragment.stateViewModel?.disposeIntent(HomeAction.getTodayCaloriesCardStatus(event.user, event.data))
            }
            else -> {}
        }
    }
}
