/*
 * Sealed root type for events from DeviceFirmwareUpdateViewModel to its activity.
 */
package com.tormenix.common.dfu

sealed class DeviceFirmwareUpdateEvent
