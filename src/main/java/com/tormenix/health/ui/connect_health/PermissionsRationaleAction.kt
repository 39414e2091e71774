/*
 * Sealed root type for the actions that PermissionsRationaleViewModel receives through
 * setIntentCase.
 */
package com.tormenix.health.ui.connect_health

sealed class PermissionsRationaleAction {
}
