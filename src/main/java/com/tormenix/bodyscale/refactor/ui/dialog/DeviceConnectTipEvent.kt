/*
 * Sealed root for events DeviceConnectTipViewModel may emit; it declares no cases here.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

sealed class DeviceConnectTipEvent
