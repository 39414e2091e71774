/*
 * Feeds the activity's card-sort view events to CardSortEventHandler; returns at once if the view
 * model or its flow is null.
 */
package com.tormenix.health

internal class CardSortEventCollector(private val activity: HealthMainActivity) {
    suspend fun collect(){
        activity.cardSortViewModel?.viewEvents?.collect(CardSortEventHandler)
    }
}
