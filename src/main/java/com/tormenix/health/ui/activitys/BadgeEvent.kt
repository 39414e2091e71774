/*
 * Events for a badge screen; the only case, CloseCurrentBadge, carries no data.
 */
package com.tormenix.health.ui.activitys

sealed class BadgeEvent {
    object CloseCurrentBadge : BadgeEvent()
}
