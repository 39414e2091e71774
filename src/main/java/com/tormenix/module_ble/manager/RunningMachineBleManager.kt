/*
 * Connects a treadmill through the shared Ble instance and passes each connection change to
 * BleManager's status listener and to a provider found by ARouter route. Each connect call keeps
 * its own counters, captured by the callback object. These counters decide when the link counts as
 * fully ready and when repeated failures are finally reported. The companion's connectDevice
 * exposes the last connected device, while isTrainingIdle reads training state from
 * FitSportManager instead of this class.
 */
package com.tormenix.module_ble.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.server.TreadmillConnectionChangedIProvider

class RunningMachineBleManager : BleManagerService {
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()

    companion object {
        @Volatile
        private var instance: RunningMachineBleManager? = null

        // Shared by all callers; set on every connected event and cleared on connecting,
        // disconnected or failed events.
        var connectDevice: TormenixBleDevice? = null

        fun getInstance(): RunningMachineBleManager? {
            if (instance == null) {
                synchronized(RunningMachineBleManager::class.java) {
                    if (instance == null) {
                        instance = RunningMachineBleManager()
                    }
                }
            }
            return instance
        }


    }

    /**
     * Any connection change sets this back to false until the matching onReady arrives.
     */
    var readyComplete = false
    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {

        // This changes the global Ble options, so the limit applies to every connection made
        // through Ble; onConnectFailed compares against it.
        Ble.options().setConnectFailedRetryCount(8)
        readyComplete = false
        // ready only once every successful connection has also reported onReady
        var connectSuccessCount = 0
        // Example: the first link gives connect 1 and ready 1, so it is ready; after a reconnect,
        // connect is 2 and stays unmatched until the second onReady.
        var onReadySuccessCount = 0
        // Counts only failures with code 2031 or 2032 and is never reset within this connect call.
        var retryNum=0
        ble.connect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {

            override fun onConnectionChanged(device: TormenixBleDevice) {
                readyComplete = false
                if (device.isConnected) {
                    connectDevice=device
                    connectSuccessCount++
                } else if (device.isConnecting) {
                    connectDevice=null
                } else if (device.isDisconnected) {
                    connectDevice=null
                }
                if (BleManager.mConnectStatusListener != null) {
                    BleManager.mConnectStatusListener?.connectionState(device)
                }
                // Resolved again on each state change and told about the device after the
                // BleManager listener.
                var treadmillConnectChangedService =
                    ARouter.getInstance().build("/running/treadmillConnectStatus")
                        .navigation() as TreadmillConnectionChangedIProvider

                treadmillConnectChangedService.observerTreadmillConnectionStatus(
                    device
                )
            }

            override fun onReady(device: TormenixBleDevice?) {
                super.onReady(device)
                onReadySuccessCount++
                if (connectSuccessCount == onReadySuccessCount) readyComplete = true
            }

            override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                super.onConnectFailed(device, errorCode)
                connectDevice=null
                LogUtils.v(errorCode,retryNum)
                if (errorCode == 2031||errorCode==2032) {
                    // With a retry count of 8, the first eight such failures stay silent and the
                    // ninth reaches the listener as connectFailed.
                    retryNum++
                    if (retryNum>  Ble.options().connectFailedRetryCount) {
                        if (BleManager.mConnectStatusListener != null) {
                            BleManager.mConnectStatusListener?.connectFailed(errorCode)
                        }
                    }
                } else {
                    // Any other error code is reported at once, without counting.
                    if (BleManager.mConnectStatusListener != null) {
                        BleManager.mConnectStatusListener?.connectFailed(errorCode)
                    }
                }
            }

        })
    }

    /**
     * A null device is ignored, and the disconnect callback does nothing, so no state in this
     * class changes here.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        if (bleDevice != null) {
            ble.disconnect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {

                override fun onConnectionChanged(device: TormenixBleDevice?) {

                }

            })
        }
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }

    /**
     * Identity comparison on the enum; if FitSportManager has no instance or no device, the chain
     * yields null and the result is false.
     */
    fun isTrainingIdle(): Boolean {
        return FitSportManager.mInstance?.mConnectDevice?.trainingStatus === CommandOrder.TrainingStatus.IDLE
    }
}
