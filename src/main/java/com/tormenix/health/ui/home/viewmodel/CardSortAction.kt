/*
 * Card-sorting actions; the only case carries a card type and an optional type to follow.
 */
package com.tormenix.health.ui.home.viewmodel

sealed class CardSortAction {
    data class SetCardVisibleIfNeed(val cardType: String, val followWhichCardType: String?) :
        CardSortAction()
}
