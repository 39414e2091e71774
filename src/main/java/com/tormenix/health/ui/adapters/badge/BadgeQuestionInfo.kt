/*
 * Holds the title and body text for one question row.
 */
package com.tormenix.health.ui.adapters.badge

data class BadgeQuestionInfo(
    val title: String,
    val content: String
)
