/*
 * Runs the phone side of a treadmill link. startScan checks Bluetooth support and the adapter,
 * restarts the scan through BleManager and reports the adapter state to ObserverManager. A scan
 * callback connects to a device named R-Q004 with the shared BleUtilConnectCallback. stopScan
 * halts scanning and also drops every connection. Callers reach the class through getInstance.
 */
package com.example.module_running_machine.utils

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log

import com.example.module_running_machine.blue.observer.ObserverManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.broadcastParse.ManufacturerInfoScanRecord
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleScanCallback
import com.tormenix.module_ble.core.ble.model.ScanRecord
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleUtil {
    private val ble: Ble<BleRssiDevice> = Ble.getInstance()
    private var bleRssiDevice: BleRssiDevice? = null

    companion object {
        private var instance: BleUtil? = null

        /**
         * Creates an instance only while none is stored; later calls return the stored one.
         */
        fun getInstance(): BleUtil? {
            if (instance == null) {
                synchronized(BleUtil::class.java) {
                    instance = BleUtil()
                }
            }
            return instance
        }
    }

    // 初始化蓝牙状态
    fun initBleEnableStatus() {
        // Sends the current adapter state once, then registers a callback so each later on or off
        // change also reaches observers.
        ObserverManager.getInstance().notifyObserverBleEnableChanged(ble.isBleEnable())
        ble.setBleStatusCallback { enable ->
            ObserverManager.getInstance().notifyObserverBleEnableChanged(enable)
        }
    }

    fun startScan(context: Context) {
        // 判断设备是否支持蓝牙
        if (!ble.isSupportBle(context)) {
            Log.e("TAG", "checkBlueStatus: 不支持蓝牙检测")
            return
        }
        // 判断手机蓝牙是否打开
        if (!ble.isBleEnable()) {
            Log.e("TAG", "startScan: 手机蓝牙未打开")
        } else {
            // A new scan starts only when none is running: stopScan is called, then after a
            // one-second delay on GlobalScope BleManager starts the treadmill scan.
            if (!ble.isScanning()) {
                ble.stopScan()
                GlobalScope.launch {
                    delay(1000)
                    BleManager.startScanRunningMachine()
                }
            }
        }
        // Runs on every path past the support check, so observers get the state even when
        // Bluetooth is off.
        ObserverManager.getInstance().notifyObserverBleEnableChanged(ble.isBleEnable())
    }


    // 停止扫描
    fun stopScan() {
        // 停止扫描
        if (ble.isScanning()) {
            ble.stopScan()
        }
        // 断开连接
        ble.disconnectAll()
        Log.e("TAG", "stopScan: 停止扫描")
    }


    private val bleScanCallback = object : BleScanCallback<BleRssiDevice>() {
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.e("TAG", "onScanFailed: $errorCode")
        }

        override fun onStart() {
            super.onStart()
            Log.e("TAG", "onStart: ")
        }

        override fun onStop() {
            super.onStop()
            Log.e("TAG", "onStop:")
        }

        override fun onLeScan(
            bluetoothDevice: BluetoothDevice?,
            device: BleRssiDevice?,
            rssi: Int,
            scanRecord: ByteArray?
        ) {
                // Results without a name are ignored. For R-Q004 the scan record, manufacturer
                // data and signal strength are stored on the device.
                device?.let {
                    it.bleName ?: return
                    if (it.bleName == "R-Q004"){
                        Log.e("tag", "onLeScan: ${ByteUtils.bytes2HexStr(scanRecord)}")
                        it.scanRecord = ScanRecord.parseFromBytes(scanRecord)
                        val manufacturerInfoScanRecord = ManufacturerInfoScanRecord()
                        it.setManufacturerInfoScanRecord(manufacturerInfoScanRecord.parseFromBytes(scanRecord))
                        it.setRssi(rssi)
                        // This must come before connectDevice because stopScan disconnects all
                        // devices and would cut the new link.
                        stopScan()
                        bleRssiDevice = it
                        connectDevice(it)
                    }
                }
        }
    }

    // 连接设备
    fun connectDevice(bleDevice: BleRssiDevice) {
        Log.e("TAG", "onLeScan: 开始连接")
        ble.connect(bleDevice, connectCallback)
    }

    private val connectCallback = BleUtilConnectCallback()



}
