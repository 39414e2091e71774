package com.tormenix.bodyscale.ui.dialog

/**
 * Describe : 设备配网提示
 */
sealed class DeviceConnectTipEvent
