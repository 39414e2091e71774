/*
 * Sealed base for the events BadgeCarrierViewModel emits; it declares no cases.
 */
package com.tormenix.health.ui.activitys

sealed class BadgeCarrierEvent {
}
