/*
 * A stateless singleton collector that turns each UpdateCardData card-sort event into a
 * HomeCheckUserOpenCount post on the default EventBus, so subscribers elsewhere react without
 * holding the view model.
 */
package com.tormenix.health

import com.tormenix.common.event.HomeCheckUserOpenCount
import com.tormenix.health.ui.home.viewmodel.CardSortEvent
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal object CardSortEventHandler : FlowCollector<CardSortEvent> {
    override suspend fun emit(value: CardSortEvent) {
        when (value) {
            CardSortEvent.UpdateCardData -> {
                EventBus.getDefault()
                    .post(HomeCheckUserOpenCount(50))
            }
        }
    }
}
