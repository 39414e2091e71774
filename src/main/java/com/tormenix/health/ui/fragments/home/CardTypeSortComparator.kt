/*
 * Orders CardType items by their sort value, ascending; compareValues treats a null as smallest.
 */
package com.tormenix.health.ui.fragments.home

import com.tormenix.database.api.bean.CardType

class CardTypeSortComparator : Comparator<CardType> {
    override fun compare(o: CardType, o1: CardType): Int {
        return compareValues(o.sort, o1.sort)
    }
}
