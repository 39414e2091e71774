/*
 * Runs as a started Android service with no binding. It scans for BLE devices, connects to the
 * device whose advertised name matches a fixed value, and reports Bluetooth state through
 * ObserverManager. onStartCommand starts a scan and then registers the enable-state callback. A
 * matching scan result stops the scan and goes to connectDevice, which passes the shared
 * BleServiceConnectCallback. onCreate stores the service in the companion instance so other code
 * can call its methods, and that field can only be read after the system has created the service.
 */
package com.example.module_running_machine.blue

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import cn.com.heaton.blelibrary.ble.model.MyScanRecord
import cn.com.heaton.blelibrary.ble.model.ScanRecord
import cn.com.heaton.blelibrary.ble.utils.ByteUtils
import cn.com.heaton.blelibrary.ftms.custom.BleRssiDevice
import com.example.module_running_machine.blue.observer.ObserverManager

class BleService : Service() {
    private val ble: Ble<BleRssiDevice> = Ble.getInstance()
    private var bleRssiDevice: BleRssiDevice? = null
    private val bleScanCallback = object : BleScanCallback<BleRssiDevice?>() {
        override fun onLeScan(
            device: BleRssiDevice?,
            rssi: Int,
            scanRecord: ByteArray?
        ) {
            // Only a device with this exact name is handled. The raw advertisement bytes are
            // parsed into both record models and the RSSI is stored before the device is
            // connected.
            if (device?.bleName == "FS-C182C6") {
                Log.e("test", "onLeScan: " + ByteUtils.bytes2HexStr(scanRecord))
                device?.scanRecord = ScanRecord.parseFromBytes(scanRecord)
                device?.myScanRecord = MyScanRecord.parseFromBytes(scanRecord)
                device?.rssi = rssi
                // stopScan also calls disconnectAll, so it has to run before connect. If it ran
                // after, it would drop the new connection.
                stopScan()
                bleRssiDevice = device
                connectDevice(bleRssiDevice!!)
            }
        }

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
    }

    private val connectCallback = BleServiceConnectCallback()

    /**
     * Returning null means clients can only start this service and cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Reading the lateinit instance before this line has run throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("TAG", "onStartCommand: ")
        /*
        *  检测设备是否支持 以及蓝牙开启否，已经持续监听蓝牙状态的变化
        * */
        startScan()
        initBleEnableStatus()

        return super.onStartCommand(intent, flags, startId)
    }

    /*
    * 监听蓝牙的开启状态
    * */
    fun initBleEnableStatus() {
        // Each change of the phone's Bluetooth on/off state is forwarded to observers as a
        // boolean.
        ble.setBleStatusCallback { enable: Boolean ->
            ObserverManager.getInstance().notifyObserverBleEnableChanged(enable)
        }
    }

    /*
    *  开始搜索
    * */
    fun startScan() {
        // When BLE is unsupported the method returns early, so observers get no enable-state
        // notification.
        if (!ble.isSupportBle(this)) {
            Log.e("TAG", "checkBlueStatus: 不支持蓝牙检测")
            return
        }
        if (!ble.isBleEnable()) {
            Log.e("TAG", "startScan: 手机蓝牙未打开")
        } else {
            // This check stops a second scan from starting when onStartCommand runs again during a
            // scan.
            if (!ble.isScanning()) { //判断是否在扫描
                ble.startScan(bleScanCallback);
            }
        }
        // Observers get the current enable state whether or not a scan was started.
        ObserverManager.getInstance().notifyObserverBleEnableChanged(ble.isBleEnable())
    }

    fun stopScan() {
        if (ble.isScanning()) {
            ble.stopScan()
        }
        // Devices are disconnected even when no scan is running, so onDestroy always drops
        // existing connections.
        ble.disconnectAll()
        Log.e("TAG", "stopScan: 停止扫描")
    }

    fun connectDevice(bleDevice: BleRssiDevice) {
        Log.e("TAG", "onLeScan: 开始连接")
        ble.connect(bleDevice, connectCallback)
    }

    companion object {
        lateinit var instance: BleService
    }

}
