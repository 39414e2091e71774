/*
 * Event type for AcquireBadgeViewModel; it declares no subclasses at all.
 */
package com.tormenix.health.ui.dialogs

sealed class AcquireBadgeEvent {
}
