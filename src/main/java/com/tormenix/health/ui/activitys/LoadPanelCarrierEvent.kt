/*
 * Sealed root type for one-off events of the load-panel carrier screen.
 */
package com.tormenix.health.ui.activitys

sealed class LoadPanelCarrierEvent {
    //一次性事件定义这里
}
