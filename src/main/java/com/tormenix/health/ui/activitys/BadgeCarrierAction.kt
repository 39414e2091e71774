/*
 * Sealed base for the actions BadgeCarrierViewModel accepts; it declares no cases.
 */
package com.tormenix.health.ui.activitys

sealed class BadgeCarrierAction {
}
