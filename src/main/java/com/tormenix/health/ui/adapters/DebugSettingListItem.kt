/*
 * Holds a debug function's title and the action its row runs.
 */
package com.tormenix.health.ui.adapters

data class DebugSettingListItem(
    val title: String,
    val event: () -> Unit
)
