/*
 * Lists the requests the firmware update dialog sends to its view model.
 */
package com.tormenix.bodyscale.ui.dialog

import android.os.Bundle

/**
 * Describe : 设备固件更新
 */
sealed class DeviceFirmwareUpdateDialogAction {

    data class ParseArguments(val arguments: Bundle?) : DeviceFirmwareUpdateDialogAction()

}
