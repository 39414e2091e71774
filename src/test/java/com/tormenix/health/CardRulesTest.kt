package com.tormenix.health

import com.tormenix.database.api.bean.CardType
import com.tormenix.health.ui.fragments.home.CardTypeSortComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home cards: their order by the server's sort field, and which values a card shows as data. */
class CardRulesTest {

    @Test
    fun cardsAreOrderedBySort() {
        val cards = listOf(CardType("water", 3, "w"), CardType("weight", 1, "kg"), CardType("fat", 2, "f"))
        assertEquals(listOf("kg", "f", "w"), cards.sortedWith(CardTypeSortComparator()).map { it.type })
    }

    @Test
    fun cardValueChecks() {
        // a card shows its value only when it is a non-negative number
        assertTrue(CardDataFunction.checkValueCorrect("0"))
        assertTrue(CardDataFunction.checkValueCorrect("12.5"))
        assertFalse(CardDataFunction.checkValueCorrect("-1"))
        assertFalse(CardDataFunction.checkValueCorrect("abc"))
        assertFalse(CardDataFunction.checkValueCorrect(" "))
        // the zero-excluding check wants a positive number
        assertFalse(CardDataFunction.checkValueCorrectNotContains0("0"))
        assertTrue(CardDataFunction.checkValueCorrectNotContains0("7"))
        // also when the device writes it in its own digits (0.85 in Arabic-Indic)
        assertTrue(CardDataFunction.checkValueCorrectNotContains0("\u0660.\u0668\u0665"))
        // the literal "null" is no value
        assertFalse(CardDataFunction.checkValueNull("null"))
        assertTrue(CardDataFunction.checkValueNull("5"))
    }
}
