/*
 * Lists the intents the firmware update view model handles: parsing arguments, switching the
 * progress listener on or off, and connection changes.
 */
package com.tormenix.common.ui.fragments.device

import android.content.Context
import android.os.Bundle

sealed class DeviceFirmwareUpdateAction {
    data class ParseArguments(val arguments: Bundle?) : DeviceFirmwareUpdateAction()

    data class ChangeProgressListenerState(val context: Context, val state: Boolean) :
        DeviceFirmwareUpdateAction()

    data class ConnectChangeAction(val isConnect: Boolean) : DeviceFirmwareUpdateAction()
}
