/*
 * Sealed action type that DeleteDeviceViewModel takes as its action parameter.
 */
package com.tormenix.health.ui.devicemanager.dialog

sealed class DeleteDeviceAction
