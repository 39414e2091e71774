/*
 * Events a debug settings list screen receives: the items to show, routes to several debug
 * screens, and a UE tool switch that carries whether to open it.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.health.ui.adapters.DebugSettingListItem

sealed class DebugSettingListEvent{
    data class SetDebugSettingList(val items :List<DebugSettingListItem>): DebugSettingListEvent()
    object RouteHeaderSetting : DebugSettingListEvent()
    object RouteHostSetting : DebugSettingListEvent()
    object RouteLfLog : DebugSettingListEvent()
    object RouteLogReview : DebugSettingListEvent()
    object RouteEventsSwitch : DebugSettingListEvent()
    class RouteUEToolSwitch(val open :Boolean) : DebugSettingListEvent()
}
