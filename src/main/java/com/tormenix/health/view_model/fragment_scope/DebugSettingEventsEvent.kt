/*
 * Event that carries the list of event switches for the debug settings screen to show.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.health.ui.adapters.EventsSwitch

sealed class DebugSettingEventsEvent {

    data class SetSwitchData(val switch: List<EventsSwitch>) : DebugSettingEventsEvent()

}
