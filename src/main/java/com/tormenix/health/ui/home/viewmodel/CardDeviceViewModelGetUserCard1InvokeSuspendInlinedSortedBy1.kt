/*
 * Orders CardType values in ascending order of their sort field. It uses compareValues, so a null
 * sort, if allowed, comes first.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.api.bean.CardType
import kotlin.comparisons.compareValues

class CardDeviceViewModelGetUserCard1InvokeSuspendInlinedSortedBy1 : Comparator<CardType> {
    override fun compare(first: CardType, second: CardType): Int {
        return compareValues(first.sort, second.sort)
    }
}
