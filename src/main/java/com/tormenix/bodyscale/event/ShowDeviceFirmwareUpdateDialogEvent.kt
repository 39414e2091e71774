package com.tormenix.bodyscale.event

/**
 * 显示固件更新弹框EVENT
 */
class ShowDeviceFirmwareUpdateDialogEvent {
}
