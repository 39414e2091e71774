/*
 * Card-sorting events; the single stateless case signals that the card data should update.
 */
package com.tormenix.health.ui.home.viewmodel

sealed class CardSortEvent {
    object UpdateCardData : CardSortEvent()
}
