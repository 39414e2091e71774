/*
 * A toggle's state and type, with a callback for changes.
 */
package com.tormenix.health.ui.adapters

data class EventsSwitch(
    var state: Boolean,
    val type: String,
    val stateChange:(Boolean)->Unit
)
