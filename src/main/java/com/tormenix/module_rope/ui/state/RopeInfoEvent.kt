/*
 * One-off UI events: a toast carrying a message, and hints for a new version, low battery or the
 * last notice.
 */
package com.tormenix.module_rope.ui.state

sealed class RopeInfoEvent{
    data class ShowToast(val msg:String): RopeInfoEvent()
    object ShowNewVersion:RopeInfoEvent()
    object ShowLowBattery:RopeInfoEvent()
    object ShowLastHint:RopeInfoEvent()

}
