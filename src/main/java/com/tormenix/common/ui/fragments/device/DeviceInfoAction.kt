/*
 * Lists the closed set of device-info actions; because the class is sealed, a when over them can
 * be exhaustive without an else branch.
 */
package com.tormenix.common.ui.fragments.device

import android.content.Context
import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier

sealed class DeviceInfoAction {
    data class ChangeNameAction(val secName: String ) : DeviceInfoAction()
    data class ChangePregnantState(val state:Boolean ,val confirm:Boolean): DeviceInfoAction()

    /**
     * Holds no data, so one shared instance serves every use.
     */
    object RefreshFirmwareVersion: DeviceInfoAction()

    data class ReceiveUpgradeDeviceInfo(val context: Context, val upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier): DeviceInfoAction()
}
