/*
 * Keeps one shared BLE manager that connects to a single device at a time, turns on notifications
 * for a fixed service and characteristic once the device is ready, and writes bytes to a fixed
 * write characteristic. A connect call hands a callback object to the library, whose events update
 * mConnectDevice and are forwarded to connectBleDeviceCallback. The onReady event triggers
 * setBleNotify, after which every changed characteristic goes through notifyCallback to
 * notifyListener. writeByUuid suspends the caller until the library's write callback or a 500 ms
 * timer resolves it. releaseResource resets the listener lambdas to no-ops.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic

import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor is private, so callers get the single shared instance through getInstance.
 */
class CommonProtocolBleManager private constructor() : BleManagerService {
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()
    private var scanDevice: (TormenixBleDevice) -> Unit = {}
    private var scanFailed: (Int) -> Unit = { LogUtils.v(it) }
    /**
     * These short UUIDs are expanded by UuidUtils.uuid16To128 and parsed with UUID.fromString each
     * time setBleNotify or writeByUuid builds a request.
     */
    private val serviceUUID = "1A10"
    private val writeCharacteristicUUID = "1A11"
    val notifyCharacteristicUUID = "1A12"
    /**
     * Receives each non-null changed characteristic from notifyCallback; releaseResource swaps it
     * for a no-op, so it must be set again after a release.
     */
    var notifyListener: (BluetoothGattCharacteristic) -> Unit = {}


    /**
     * Lazy, so one callback object is built on the first setBleNotify and reused for every later
     * device.
     */
    private val notifyCallback by lazy {
        object : BleNotifyCallback<TormenixBleDevice>() {
            override fun onChanged(
                device: TormenixBleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {
                LogUtils.e(characteristic?.value)
                characteristic?.let {
                    notifyListener(it)
                }
            }

            override fun onNotifySuccess(device: TormenixBleDevice?) {
                super.onNotifySuccess(device)
                LogUtils.e("onNotifySuccess")
            }

            override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                super.onNotifyFailed(device, failedCode)
                LogUtils.e("onNotifyFailed")
            }
        }
    }

    companion object {
        @Volatile
        private var instance: CommonProtocolBleManager? = null
        fun getInstance(): CommonProtocolBleManager {
            if (instance == null) {
                synchronized(CommonProtocolBleManager::class.java) {
                    if (instance == null) {
                        instance = CommonProtocolBleManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Replaced on every connect call, and the library callback reads this field rather than a
     * captured value, so events from an earlier attempt reach the most recent caller's callback.
     */
    var connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback? = null
    var mConnectDevice: TormenixBleDevice? = null
    val isConnectDevice: Boolean
        get() = mConnectDevice != null


    private var mFunctionCategory: FunctionCategory? = null
    override fun checkParams(map: java.util.HashMap<String, Any>): Boolean {
        return super.checkParams(map)
    }

    val connectedDevice: Device?
        get() {
            // Yields null when no device is held or its device-info id is null or empty; otherwise
            // the stored Device is looked up through BleDeviceManager.
            return if (mConnectDevice == null || mConnectDevice!!.getDeviceInfoId().isNullOrEmpty()) null else BleDeviceManager.getInstance()
                .getBleDeviceByDeviceInfoId(mConnectDevice!!.getDeviceInfoId())
        }

    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        this.connectBleDeviceCallback = connectBleDeviceCallback
        // Same MAC and already connected: the caller hears the current state at once and the
        // library connect is skipped.
        if (bleDevice.mac == mConnectDevice?.mac && mConnectDevice != null && mConnectDevice!!.isConnected) {
            this.connectBleDeviceCallback?.onConnectionChanged(bleDevice)
            return
        }
        // Both flags are local to this call and shared only with the callback object created
        // below.
        var retryNum = 0
        var connectSuccess = false
        ble.connect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice?) {
                device?.let {
                    if (it.isConnected) {
                        connectSuccess = true
                        mConnectDevice = it
                    } else if (it.isDisconnected) {
                        mConnectDevice = null
                    }
                    this@CommonProtocolBleManager.connectBleDeviceCallback?.onConnectionChanged(it)
                }
            }

            override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                super.onConnectFailed(device, errorCode)
                // These codes are retried by the library; report only once the retry limit is exceeded
                when (errorCode) {
                    2031 -> {
                        // For example, with connectFailedRetryCount 3, failures one to three raise
                        // retryNum to 1, 2, 3 and stay silent, and the fourth makes it 4, which is
                        // reported. Codes 2031 and 2032 add to the same counter.
                        if (++retryNum > Ble.options().connectFailedRetryCount) {
                            this@CommonProtocolBleManager.connectBleDeviceCallback?.onConnectFail(errorCode)
                        }
                    }

                    2032 -> {
                        if (++retryNum > Ble.options().connectFailedRetryCount) {
                            this@CommonProtocolBleManager.connectBleDeviceCallback?.onConnectFail(errorCode)
                        }
                    }

                    else -> {
                        // Any other code is reported only if this attempt never reached the
                        // connected state.
                        if (!connectSuccess) {
                            this@CommonProtocolBleManager.connectBleDeviceCallback?.onConnectFail(errorCode)
                        }
                    }
                }
                // Every failure clears the held device, including the silent ones counted above.
                mConnectDevice = null
            }

            // Notifications are turned on only once the library reports the device ready, not at
            // the connected state.
            override fun onReady(device: TormenixBleDevice?) {
                super.onReady(device)
                device?.let {
                    setBleNotify(it)
                }
            }
        })
    }

    override fun disConnect(bleDevice: TormenixBleDevice?) {
        ble.disconnect(bleDevice)
        // Cleared right away, without waiting for a disconnect event from the library.
        mConnectDevice = null
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    /**
     * The true argument enables notifications, and the shared notifyCallback handles every device.
     */
    fun setBleNotify(device: TormenixBleDevice) {
        ble.enableNotifyByUuid(
            device, true, UUID.fromString(UuidUtils.uuid16To128(serviceUUID)),
            UUID.fromString(UuidUtils.uuid16To128(notifyCharacteristicUUID)),
            notifyCallback
        )
    }

    /**
     * Only the lambdas are reset; connectBleDeviceCallback and mConnectDevice keep their values.
     */
    fun releaseResource(){
        scanDevice={ }
        scanFailed={}
        notifyListener={ }
    }


    /**
     * Returns true only when onWriteSuccess comes first, and false on onWriteFailed or after the
     * timer. Each path checks isActive before resuming, so only the first outcome resumes the
     * continuation and later ones are ignored.
     */
    suspend fun writeByUuid(
        device: TormenixBleDevice, byteArray: ByteArray,
        viewModelScope: CoroutineScope
    ): Boolean =
        suspendCancellableCoroutine {
            // Treat the write as failed if no callback arrives within 500 ms
            val job1 = viewModelScope.launch {
                // The timer runs in the caller's scope, not in the suspended coroutine.
                delay(500L)
                if (it.isActive) {
                    it.resume(false) {}
                }
            }

            ble.writeByUuid(
                device,
                byteArray,
                UUID.fromString(UuidUtils.uuid16To128(serviceUUID)),
                UUID.fromString(UuidUtils.uuid16To128(writeCharacteristicUUID)),
                object : BleWriteCallback<TormenixBleDevice>() {
                    override fun onWriteSuccess(
                        device: TormenixBleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        LogUtils.v(characteristic.toString())
                        // The timer is stopped so it cannot try to resume after the write has
                        // already answered.
                        job1.cancel()
                        if (it.isActive) {
                            it.resume(true) {}
                        }
                    }

                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        LogUtils.v(failedCode)
                        job1.cancel()
                        if (it.isActive) {
                            it.resume(false) {}
                        }
                    }
                })
            // If the waiting coroutine is cancelled, the pending timer is stopped as well.
            it.invokeOnCancellation {
                job1.cancel()
                LogUtils.e("RnFasciaGunCarrierViewModel", "协程取消")
            }

        }
}
