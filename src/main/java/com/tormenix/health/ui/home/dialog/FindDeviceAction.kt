/*
 * Sealed root of the actions for finding a device; it declares no subclasses.
 */
package com.tormenix.health.ui.home.dialog

sealed class FindDeviceAction {
}
