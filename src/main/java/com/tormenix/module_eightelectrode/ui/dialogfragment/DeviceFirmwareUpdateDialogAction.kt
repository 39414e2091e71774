/*
 * Defines the action that carries a dialog's possibly null arguments for parsing.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import android.os.Bundle

sealed class DeviceFirmwareUpdateDialogAction {
    data class ParseArguments(val arguments: Bundle?) : DeviceFirmwareUpdateDialogAction()
}
