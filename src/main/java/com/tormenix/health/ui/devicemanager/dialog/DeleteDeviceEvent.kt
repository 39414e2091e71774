/*
 * Sealed event type that DeleteDeviceViewModel declares as its event parameter.
 */
package com.tormenix.health.ui.devicemanager.dialog

sealed class DeleteDeviceEvent
