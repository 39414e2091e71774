/*
 * Holds a host row's title, checked state and tap callback.
 */
package com.tormenix.health.ui.adapters

data class DebugSettingHostItem(
    val title: String,
    var state: Boolean,
    val event: (Int) -> Unit
)
