/*
 * Sealed root type for the one-off events PermissionsRationaleViewModel can emit.
 */
package com.tormenix.health.ui.connect_health

sealed class PermissionsRationaleEvent {
}
