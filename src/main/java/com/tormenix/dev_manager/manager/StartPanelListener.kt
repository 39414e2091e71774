/*
 * Reacts to the outcome of loading the eye massager panel. On success it registers the device's
 * BLE link and then opens the panel. On failure or cancel it reports through connectListener and
 * disconnects. A cancel also sets the shared DeviceManager.cancelDown flag, so a later failure
 * callback skips that second report.
 */
package com.tormenix.dev_manager.manager

import android.content.Context
import android.util.Log

import com.tormenix.common.manager.PanelManager
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.eye.EyeMassagerDevice
import com.tormenix.module_ble.manager.EyeMassagerBleManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StartPanelListener(
    private val deviceEyemassager: EyeMassagerDevice,
    private val context: Context,
    private val dev: BaseBleDevice,
    private val connectListener: ConnectListener?
) : PanelManager.OnPanelStatusListener {

    override fun panelLoadSuccess() {
        Log.i("eyemassager", "panelLoadSuccess: 面板加载成功,执行跳转")
        GlobalScope.launch {
            // The delay runs on GlobalScope, so it and the steps after it happen after this
            // callback returns and are not tied to any lifecycle.
            delay(500)
            deviceEyemassager.bleRssiDevice?.run {
                EyeMassagerBleManager.getInstance(Ble.getInstance())
                    .addToDeviceConnectMap(this, true)
            }
            // Throws if dev is not an EyeMassagerDevice; the mac comes from dev, not from
            // deviceEyemassager.
            PanelManager.getInstance()!!
                .startEyesMassagePanel(context, (dev as EyeMassagerDevice).mac)
        }
    }

    override fun panelLoadFailed() {
        Log.i("eyemassager", "panelLoadFailed: 面板加载失败")
        // Once panelLoadCancel has set cancelDown, this branch is skipped, so a cancelled load is
        // not reported and disconnected twice.
        if (!DeviceManager.cancelDown) {
            // Failure and cancel both use onLoadPanelSuccess to notify the listener.
            connectListener?.onLoadPanelSuccess()
            EyeMassagerBleManager.getInstance(Ble.getInstance())
                .disConnect(deviceEyemassager.bleRssiDevice)
        }
    }

    override fun panelLoadCancel() {
        Log.i("eyemassager", "panelLoadCancel: 面板加载取消")
        connectListener?.onLoadPanelSuccess()
        DeviceManager.cancelDown = true
        EyeMassagerBleManager.getInstance(Ble.getInstance())
            .disConnect(deviceEyemassager.bleRssiDevice)
    }
}
