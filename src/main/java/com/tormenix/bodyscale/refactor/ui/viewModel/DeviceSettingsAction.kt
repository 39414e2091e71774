/*
 * Defines a closed set of actions: two carry data, a nullable Bundle or a BLE device, and the
 * other five are singleton commands without parameters.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.module_ble.entiy.TormenixBleDevice

// 用户意图（Action）：用于派发UI操作（点击、刷新、加载数据等）
sealed class DeviceSettingsAction {
    /**
     * Arguments may be null, so any handler of this action must cope with absent arguments.
     */
    data class ParseArguments(val arguments: Bundle?) : DeviceSettingsAction()
    data class HandlerBleDevice(val baseBleDevice: TormenixBleDevice) : DeviceSettingsAction()
    object GetEmojiList : DeviceSettingsAction()
    object GetSettingList : DeviceSettingsAction()
    object DeleteDevice : DeviceSettingsAction()
    object CheckFirmwareUpgrade : DeviceSettingsAction()
    object RefreshFirmwareVersion : DeviceSettingsAction()
}
