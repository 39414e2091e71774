/*
 * Sealed base type for events emitted by FindDeviceViewModel.
 */
package com.tormenix.health.ui.home.dialog

sealed class FindDeviceEvent
