/*
 * Narrows the Nordic DFU library's DfuProgressListener by giving nine stage callbacks empty
 * default bodies, so implementers supply only the rest. An abort is one of those nine, so it goes
 * unreported unless overridden.
 */
package com.tormenix.common.listener

import no.nordicsemi.android.dfu.DfuProgressListener

/**
 * DFU 升级进度监听：只需实现进度、完成与失败，其余阶段回调默认不处理
 */
interface DeviceFirmwareUpgradeProgressListener : DfuProgressListener {
    override fun onDeviceConnecting(deviceAddress: String) {}

    override fun onDeviceConnected(deviceAddress: String) {}

    override fun onDfuProcessStarting(deviceAddress: String) {}

    override fun onDfuProcessStarted(deviceAddress: String) {}

    override fun onEnablingDfuMode(deviceAddress: String) {}

    override fun onFirmwareValidating(deviceAddress: String) {}

    override fun onDeviceDisconnecting(deviceAddress: String) {}

    override fun onDeviceDisconnected(deviceAddress: String) {}

    override fun onDfuAborted(deviceAddress: String) {}
}
