package com.tormenix.bodyscale.ui.dialog

/**
 * Describe : 设备固件更新
 */
sealed class DeviceFirmwareUpdateDialogEvent
