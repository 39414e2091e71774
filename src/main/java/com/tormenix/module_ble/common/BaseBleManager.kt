/*
 * Manages one BLE link through the shared Ble singleton and routes its events to a protocol api of
 * type T and to subclass hooks. connect or connectByOta stores the caller's callback and registers
 * a listener. In that listener, state changes update bleDevice and connectingList, a connected
 * event rebuilds the api from the device, and onReady enables notifications whose bytes go to
 * onBleDeviceNotify. writeData and setMtu act only on the device held in bleDevice, so they need
 * an earlier connected event. Subclasses supply the service, notify and write UUID strings and the
 * api factory.
 */
package com.tormenix.module_ble.common

import android.bluetooth.BluetoothGattCharacteristic

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.common.interfaces.IBleManagerService
import com.tormenix.module_ble.common.interfaces.IBluetoothProtocol
import com.tormenix.module_ble.common.interfaces.TormenixBleDeviceConnectCallback
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleMtuCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 蓝牙底层连接管理器
 *
 * <p> 基类，包含了一些基本的蓝牙功能
 *
 */
abstract class BaseBleManager<T : IBluetoothProtocol<*, *>> : IBleManagerService {

    /**
     * Created lazily with a null device by getBleApi, then replaced on every connected event; both
     * writes happen under the lock on this.
     */
    private var api: T? = null
    /**
     * The single device used for writes and MTU. It is set only on a connected event and cleared
     * on connecting or any other state, whichever device reported it, so a second link's
     * connecting event also clears it.
     */
    protected var bleDevice: TormenixBleDevice? = null

    // 连接结果回调
    private var mConnectBleDeviceCallback: TormenixBleDeviceConnectCallback? = null

    // 获取api
    fun getBleApi(): T {
        synchronized(this) {
            // Only the first call builds the api here; once a connected event has run, the
            // device-specific api is already present and is kept.
            if (api == null) {
                api = initBleApiByDevice(null)
            }
        }
        // Read outside the lock; it is non-null because the block above assigned it if it was
        // null.
        return api!!
    }


    // 连接中
    val connectingList = CopyOnWriteArrayList<TormenixBleDevice>()

    internal val TAG = "BaseBleManager"

    override fun connect(tormenixDevice: TormenixBleDevice, connectBleDeviceCallback: TormenixBleDeviceConnectCallback?) {
        // The listener below reads this field when an event arrives, not the parameter. A later
        // connect, connectByOta or clearListener call therefore also changes who receives events
        // from this earlier connection.
        mConnectBleDeviceCallback = connectBleDeviceCallback
        Ble.getInstance<TormenixBleDevice>().connect(tormenixDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice) {
                LogUtils.dTag(TAG, "mac: ${device.bleAddress}", "state: ${device.connectionState}")
                mConnectBleDeviceCallback?.onConnectionChanged(device)
                when (device.connectionState) {
                    // connecting
                    1 -> {
                        // Each connecting event adds the device once. Connected, any other state and
                        // onRealFailed remove it, and cancelConnecting passes the remaining
                        // entries to Ble.
                        connectingList.addIfAbsent(device)
                        // A device that is still connecting is not usable yet, so writeData fails
                        // at once until the connected state arrives.
                        this@BaseBleManager.bleDevice = null
                    }

                    // connected
                    2 -> {
                        this@BaseBleManager.bleDevice = device
                        connectingList.remove(device)
                        // Runs after bleDevice is set, so the new api is built from the device
                        // that has just connected.
                        changeBleApiByDeviceIfNeed(device)
                    }

                    else -> {
                        connectingList.remove(device)
                        this@BaseBleManager.bleDevice = null
                    }
                }
                // The subclass hook runs after the field and list updates, so it already sees the
                // new bleDevice.
                onConnectStateChanged(device)
            }

            override fun onReady(device: TormenixBleDevice) {
                super.onReady(device)
                LogUtils.dTag(TAG, "The ble device is ready")
                // UUID.fromString throws IllegalArgumentException if a subclass returns a
                // malformed string. The service UUID comes from getServiceUUID, which subclasses
                // may override.
                Ble.getInstance<TormenixBleDevice>().enableNotifyByUuid(
                    device,
                    true,
                    UUID.fromString(getServiceUUID()),
                    UUID.fromString(getNotifyUUID()),
                    object : BleNotifyCallback<TormenixBleDevice>() {
                        override fun onChanged(
                            device: TormenixBleDevice,
                            characteristic: BluetoothGattCharacteristic
                        ) {
                            // A null value is skipped; the bytes are passed on unchanged.
                            characteristic.value?.let {
                                onBleDeviceNotify(it)
                            }
                        }

                        override fun onNotifySuccess(notifyDevice: TormenixBleDevice?) {
                            // The hooks and the connect callback get the device from onReady
                            // rather than notifyDevice, which may be null.
                            super.onNotifySuccess(device)
                            onBleNotifySuccess(device)
                            mConnectBleDeviceCallback?.onNotifySuccess(device)
                            LogUtils.dTag(TAG, "Notification enabled successfully")
                        }

                        override fun onNotifyFailed(
                            notifyDevice: TormenixBleDevice?,
                            failedCode: Int
                        ) {
                            super.onNotifyFailed(device, failedCode)
                            mConnectBleDeviceCallback?.onNotifyFailed(device)
                            LogUtils.wTag(TAG, "Notification enabling failed")
                            // Only this log line uses notifyDevice, so a null device prints as
                            // null here.
                            LogManager.getInstance()?.info(TAG, "Notification enabling failed\uff1a${notifyDevice?.bleName}, ${notifyDevice?.deviceType}")
                            onBleNotifyFailed(device)
                        }
                    })
            }

            override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                // Removing the device means cancelConnecting no longer passes it on; bleDevice is
                // left as it was.
                connectingList.remove(device)
                mConnectBleDeviceCallback?.onConnectFail(errorCode)
                onRealConnectFailed(device, errorCode)
            }
        })
    }

    /**
     * Same flow as connect, except that state changes are not logged and a successful notify does
     * not call onBleNotifySuccess.
     */
    override fun connectByOta(ringBleDevice: TormenixBleDevice, connectBleDeviceCallback: TormenixBleDeviceConnectCallback?) {
        mConnectBleDeviceCallback = connectBleDeviceCallback
        Ble.getInstance<TormenixBleDevice>().connect(ringBleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice) {
                mConnectBleDeviceCallback?.onConnectionChanged(device)
                when (device.connectionState) {
                    // connecting
                    1 -> {
                        connectingList.addIfAbsent(device)
                        this@BaseBleManager.bleDevice = null
                    }

                    // connected
                    2 -> {
                        this@BaseBleManager.bleDevice = device
                        connectingList.remove(device)
                        changeBleApiByDeviceIfNeed(device)
                    }

                    else -> {
                        connectingList.remove(device)
                        this@BaseBleManager.bleDevice = null
                    }
                }
                onConnectStateChanged(device)
            }

            override fun onReady(device: TormenixBleDevice) {
                super.onReady(device)
                LogUtils.dTag(TAG, "The ble device is ready")
                Ble.getInstance<TormenixBleDevice>().enableNotifyByUuid(
                    device,
                    true,
                    UUID.fromString(getServiceUUID()),
                    UUID.fromString(getNotifyUUID()),
                    object : BleNotifyCallback<TormenixBleDevice>() {
                        override fun onChanged(
                            device: TormenixBleDevice,
                            characteristic: BluetoothGattCharacteristic
                        ) {
                            characteristic.value?.let {
                                onBleDeviceNotify(it)
                            }
                        }

                        override fun onNotifySuccess(notifyDevice: TormenixBleDevice?) {
                            super.onNotifySuccess(device)
                            mConnectBleDeviceCallback?.onNotifySuccess(device)
                            LogUtils.dTag(TAG, "Notification enabled successfully")
                        }

                        override fun onNotifyFailed(
                            notifyDevice: TormenixBleDevice?,
                            failedCode: Int
                        ) {
                            super.onNotifyFailed(device, failedCode)
                            mConnectBleDeviceCallback?.onNotifyFailed(device)
                            LogUtils.wTag(TAG, "Notification enabling failed")
                            LogManager.getInstance()?.info(TAG, "Notification enabling failed\uff1a${notifyDevice?.bleName}, ${notifyDevice?.deviceType}")
                            onBleNotifyFailed(device)
                        }
                    })
            }

            override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                connectingList.remove(device)
                mConnectBleDeviceCallback?.onConnectFail(errorCode)
                onRealConnectFailed(device, errorCode)
            }
        })
    }

    /**
     * Despite the name, it rebuilds the api on every connected event, and the field then refers to
     * the new instance instead of the old one.
     */
    private fun changeBleApiByDeviceIfNeed(device: TormenixBleDevice) {
        synchronized(this) {
            api = initBleApiByDevice(device)
        }
    }

    protected abstract fun getNotifyUUID(): String
    protected abstract fun getDefaultServiceUUID(): String
    protected open fun getServiceUUID(): String = getDefaultServiceUUID()
    protected abstract fun getWriteUUID(): String

    /**
     * Called with null from getBleApi and with the connected device from the connection listener,
     * so implementations must accept null.
     */
    protected abstract fun initBleApiByDevice(device: TormenixBleDevice?): T

    protected open fun onConnectStateChanged(device: TormenixBleDevice) {}

    // Called when the connection finally fails
    protected open fun onRealConnectFailed(device: TormenixBleDevice, errorCode: Int) {}

    protected open fun onBleNotifySuccess(device: TormenixBleDevice?) {}

    // Forwards notified data to the current protocol api
    fun onBleDeviceNotify(value: ByteArray) {
        // If no api exists yet, because getBleApi was never called and no connected event arrived,
        // the bytes are dropped.
        api?.onBleNotify(value)
    }

    protected open fun onBleNotifyFailed(device: TormenixBleDevice?) {}

    override fun disConnect(bleDevice: TormenixBleDevice?) {
        bleDevice?.let {
            // Only asks Ble to disconnect; bleDevice and connectingList change only when the
            // listener reports the new state.
            Ble.getInstance<TormenixBleDevice>().disconnect(bleDevice)
        }
    }

    override fun writeData(data: ByteArray, success: () -> Unit, failure: () -> Unit) {
        // Without a connected device, failure runs synchronously on the caller's thread and
        // nothing is sent.
        if (bleDevice == null) {
            LogUtils.wTag(TAG, "Failed to call writeData function, no connecting device.")
            failure()
            return
        }

        // success and failure are invoked from the Ble write callback, and the failure path also
        // logs the failed code and device details to LogManager.
        Ble.getInstance<TormenixBleDevice>()
            .writeByUuid(
                bleDevice, data,
                UUID.fromString(getServiceUUID()),
                UUID.fromString(getWriteUUID()),
                object : BleWriteCallback<TormenixBleDevice>() {
                    override fun onWriteFailed(device: TormenixBleDevice, failedCode: Int) {
                        LogUtils.wTag(TAG, "onWriteFailed : $failedCode")
                        LogManager.getInstance()?.info(TAG, "onWriteFailed : $failedCode , device: ${device.bleName} , pid: ${device.deviceType}")
                        failure()
                    }

                    override fun onWriteSuccess(
                        device: TormenixBleDevice,
                        characteristic: BluetoothGattCharacteristic
                    ) {
                        success()
                    }
                }
            )
    }

    open fun setMtu(mtu: Int, callback: BleMtuCallback<TormenixBleDevice>) {
        // With no connected device the request is skipped and the callback is never invoked.
        bleDevice?.let {
            Ble.getInstance<TormenixBleDevice>().setMTU(it.bleAddress, mtu, callback)
        }
    }

    // clear device connection listener
    fun clearListener() {
        // Stops events from reaching the caller, while subclass hooks and the api still receive
        // them.
        mConnectBleDeviceCallback = null
    }

    fun getConnectBleDeviceCallback(): TormenixBleDeviceConnectCallback? {
        return mConnectBleDeviceCallback
    }

    fun cancelConnecting() {
        // The list is not cleared here; entries leave it only through the connection listener.
        if (connectingList.isNotEmpty()) {
            Ble.getInstance<TormenixBleDevice>().cancelConnectings(connectingList)
        }
    }

    fun getCurrentBleDevice(): TormenixBleDevice? = bleDevice
}
