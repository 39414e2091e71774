/*
 * Wraps the shared Ble instance as a singleton that manages one connected device at a time.
 * connect hands events to the caller's callback, and once the device reports ready it turns on
 * notifications. Each notified characteristic goes to whatever listener is set at that moment.
 * mConnectDevice is set and cleared by the connection callbacks and by disConnect, and is read by
 * isConnectDevice and getConnectedDevice. Writes run as suspend calls that end in true or false,
 * and the command builders add a one-byte checksum to each packet.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.daoEntity.Device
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

class FasciaGunBleManager private constructor() : BleManagerService {
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()
    private val serviceUUID = ""
    private val writeCharacteristicUUID: String = ""
     val notifyCharacteristicUUID: String = ""

     /**
      * Set only when the connection callback reports a connected device. Cleared on disconnect, on
      * every connect failure and by disConnect.
      */
     var mConnectDevice: TormenixBleDevice? = null
    /**
     * Holds the callback from the latest connect call, so a later connect replaces it and earlier
     * callers stop getting events.
     */
    private var connectBleDeviceCallback: ConnectTormenixBleDeviceCallback? = null
    /**
     * Starts as a no-op, so notifications that arrive before setNotifyListener, or after
     * releaseResource, are dropped.
     */
    private var notifyListener:(BluetoothGattCharacteristic)-> Unit = {}
    companion object {
        @Volatile
        private var instance: FasciaGunBleManager? = null
         /**
          * Double-checked locking. The volatile field lets the unlocked first check see a fully
          * built instance, and the lock makes sure only one instance is created.
          */
         fun getInstance(): FasciaGunBleManager {
            if (instance == null) {
                synchronized(FasciaGunBleManager::class.java) {
                    if (instance == null) {
                        instance = FasciaGunBleManager()
                    }
                }
            }
            return instance!!
        }
    }

    override fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        this.connectBleDeviceCallback = connectBleDeviceCallback
        // If the same MAC is already connected, the callback is told at once and no new connection
        // is started.
        if (bleDevice.mac == mConnectDevice?.mac && mConnectDevice != null && mConnectDevice!!.isConnected) {
            this.connectBleDeviceCallback?.onConnectionChanged(bleDevice)
            return
        }
        // These locals are captured by this call's callback alone, so each connect attempt counts
        // its own retries and success.
        var retryNum = 0
        var connectSuccess = false
        ble.connect(
            bleDevice,
            object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice?) {
                    device?.let {
                        if (device.isConnected) {
                            connectSuccess = true
                            mConnectDevice = device
                        } else if (device.isDisconnected) {
                            mConnectDevice = null
                        }
                        this@FasciaGunBleManager.connectBleDeviceCallback?.onConnectionChanged(device)
                    }
                }

                override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                    super.onConnectFailed(device, errorCode)
                    when (errorCode) {
                        // these codes are retried by the library; report only once the retry count is exceeded
                        2032, 2031 -> {
                            // Failures stay silent until the count passes the configured retry
                            // limit. For example, with a limit of 3, failures one to three report
                            // nothing and the fourth calls onConnectFail.
                            retryNum++
                            if (retryNum > Ble.options().connectFailedRetryCount) {
                                this@FasciaGunBleManager.connectBleDeviceCallback?.onConnectFail(errorCode)
                            }
                        }
                        else -> if (!connectSuccess) {
                            this@FasciaGunBleManager.connectBleDeviceCallback?.onConnectFail(errorCode)
                        }
                    }
                    // Runs for every failure code, including the retried ones that were not
                    // reported.
                    mConnectDevice = null
                }

                // Notifications are enabled here and not in onConnectionChanged, so they are set
                // up only after the library reports the device ready.
                override fun onReady(device: TormenixBleDevice?) {
                    super.onReady(device)
                    device?.let {
                        setBleNotify(device)
                    }
                }
            })
    }

    override fun disConnect(bleDevice: TormenixBleDevice?) {
        ble.disconnect(bleDevice)
        mConnectDevice = null
    }

    fun isConnectDevice(): Boolean {
        return mConnectDevice != null
    }

    /**
     * Returns null when no device is connected or its device info id is null or empty. Otherwise
     * it returns the stored Device that BleDeviceManager finds for that id.
     */
    fun getConnectedDevice(): Device? {
        return mConnectDevice?.let {
            return it.getDeviceInfoId()?.takeIf { id -> id.isNotEmpty() }?.let { deviceInfoId ->
                BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(deviceInfoId)
            }
        }
    }

    fun setBleNotify(device: TormenixBleDevice) {
        ble.enableNotifyByUuid(
            device,
            true,
            UUID.fromString(UuidUtils.uuid16To128(serviceUUID)),
            UUID.fromString(UuidUtils.uuid16To128(notifyCharacteristicUUID)),
            notifyCallback
        )
    }

    /**
     * Built lazily and shared by every setBleNotify call. It reads notifyListener on each change,
     * so a listener set later still gets the data.
     */
    private val notifyCallback by lazy {
        object : BleNotifyCallback<TormenixBleDevice>() {

            override fun onChanged(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                characteristic?.let {
                    notifyListener(it)
                }
            }


            override fun onNotifySuccess(device: TormenixBleDevice?) {
                super.onNotifySuccess(device)
            }

            override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                super.onNotifyFailed(device, failedCode)
            }
        }
    }

    /**
     * Only resets the listener. Notifications stay enabled and the connection stays open.
     */
    fun releaseResource(){
        notifyListener ={}
    }

    /**
     * Resolves true on write success. It resolves false on write failure, or if neither callback
     * comes within 500 ms. The timer runs in the caller's scope, and the isActive checks let only
     * the first of timer, success or failure resume the coroutine.
     */
    suspend fun writeByUuid(device: TormenixBleDevice, byteArray: ByteArray, viewModelScope: CoroutineScope):Boolean{
        return suspendCancellableCoroutine { continuation ->
            // reports failure if no write callback arrives within 500 ms
            val job1 = viewModelScope.launch {
                delay(500)
                if (continuation.isActive) {
                    continuation.resume(false) {}
                }
            }
            ble.writeByUuid(device, byteArray,UUID.fromString(UuidUtils.uuid16To128(serviceUUID)),
                UUID.fromString(UuidUtils.uuid16To128(writeCharacteristicUUID)),object :BleWriteCallback<TormenixBleDevice>(){
                    override fun onWriteSuccess(
                        device: TormenixBleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        LogUtils.v(characteristic.toString())
                        job1.cancel()
                        if (continuation.isActive) {
                            continuation.resume(true){}
                        }
                    }

                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        LogUtils.v(failedCode)
                        job1.cancel()
                        if (continuation.isActive) {
                            continuation.resume(false){}
                        }
                    }
                })
            // When the waiting coroutine is cancelled, the timeout job is cancelled too, so it
            // cannot try to resume later.
            continuation.invokeOnCancellation {
                job1.cancel()
                LogUtils.e("RnFasciaGunCarrierViewModel", "")
            }
        }
    }

    fun getGearCommand(gear:Int): ByteArray {
        val packBytes = ByteArray(0)
        val gearValue = when (gear) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            else -> 0
        }
        return getCheckSum(packBytes)
    }

    fun getResetTimingCommand(): ByteArray {
        return getCheckSum(ByteArray(0))
    }
    fun getCourseCommand(isCourseMode: Boolean): ByteArray {
        val bytes = if (isCourseMode) {
            byteArrayOf()
        } else {
            byteArrayOf()
        }
        return getCheckSum(bytes)
    }

    /**
     * Copies the bytes and adds one more byte holding the low 8 bits of their unsigned sum. For
     * example, [0x10, 0xF5] sums to 0x105, so 0x05 is added, giving [0x10, 0xF5, 0x05]. An empty
     * input gives the single byte [0x00].
     */
    private fun getCheckSum(packBytes: ByteArray): ByteArray {
        var sum = 0
        var index = 0
        val newTmp = ByteArray(packBytes.size + 1)
        for (b in packBytes) {
            // Masking with 0xFF treats each byte as 0 to 255, so negative bytes such as 0xF5 (-11)
            // add 245.
            sum += (b.toInt() and 0xFF)
            newTmp[index] = b
            index++
        }
        sum = sum and 0xFF
        newTmp[packBytes.size] = sum.toByte()
        return newTmp
    }

    /**
     * Only one listener is kept, and setting a new one replaces the previous one.
     */
    fun setNotifyListener(notifyListener: (BluetoothGattCharacteristic)-> Unit){
        this.notifyListener = notifyListener
    }
    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }
}
