/*
 * Keeps the logged-in user's bound devices in two indexes, one grouped by deviceType and then MAC
 * and one keyed by deviceInfoId, and links live BLE connections to those stored records.
 * refreshBindingBleDeviceData rebuilds both indexes from the database through addBindDevice, and
 * receiveBleDevice attaches a connected TormenixBleDevice to its stored Device. Scan results from
 * BleScanCenter are forwarded to the lambdas given to startScanBleDevice. connect allows one
 * connection at a time. setBleDeviceNotify stores its notify request in readyEvent, so the request
 * runs at once when deviceReady is already set, or later from onReady.
 */
package com.tormenix.module_ble

import android.bluetooth.BluetoothGatt
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.DPData
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.lang.reflect.UndeclaredThrowableException
import java.util.UUID

class BleDeviceManager private constructor() {
    companion object {
        private var instance: BleDeviceManager? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): BleDeviceManager {
            if (instance == null) {
                instance = BleDeviceManager()
            }
            return instance!!
        }
    }

    //已经绑定的设备总数据
    private var functionTypeDeviceMap = linkedMapOf<String /*function_type*/, LinkedHashMap<String/*ble_mac*/, Device>>()


    //所有已经绑定的设备数据 deviceInfoId---Device
    private var deviceInfoDeviceMap =
        LinkedHashMap<String /*deviceInfoId*/, Device>()

    //当前已经连接的设备数据
    var connectBleDevice: TormenixBleDevice? = null


    // 设备面板DP点配置
    val panelConfig: HashMap<String/*devp_code*/, DPData> by lazy { hashMapOf() }

    //当前连接设备 dp点位的数据
    var dpData: String = ""


    //封装当前登录用户设备
    fun refreshBindingBleDeviceData(userInfo: User?): LinkedHashMap<String, LinkedHashMap<String, Device>>? {
        if (userInfo == null)
            return null
        var bleDataBaseDevices =
            AppDataBase.getInstance().deviceDao().findDeviceList(userInfo.id).sortedBy {
                DeviceConstant.getFunctionTypeByPid(DeviceConstant.substringPid(it.deviceType))
            }
        // Clearing releases every old device and sets deviceUserInfo to null, so the user is
        // assigned only after the rebuild.
        removeAllBleDevice()
        bleDataBaseDevices.forEach {
            addBindDevice(it)
        }
        deviceUserInfo = userInfo
        return functionTypeDeviceMap
    }

    //添加 绑定成功的设备
    fun addBindDevice(device: Device): LinkedHashMap<String, LinkedHashMap<String, Device>> {
        val allFunctionTypeDeviceMap = functionTypeDeviceMap
        // A second device with the same deviceType and MAC replaces the first, and the same holds
        // for deviceInfoId. Example: types A, A, B with MACs m1, m2, m3 give {A:{m1,m2}, B:{m3}}.
        val deviceMap = allFunctionTypeDeviceMap.getOrPut(device.deviceType) { LinkedHashMap() }
        deviceMap[device.mac] = device

        allFunctionTypeDeviceMap[device.deviceType] = deviceMap
        deviceInfoDeviceMap[device.deviceInfoId] = device
        // 初始化设备连接状态
        if (device.getBleDevice<TormenixBleDevice?>()?.isConnected == true) connectBleDevice = device.getBleDevice<TormenixBleDevice?>()
        return allFunctionTypeDeviceMap
    }

    //收到设备连接管 把设备和device 信息绑定
    //最好只在连接成功时传过来
    fun receiveBleDevice(device: TormenixBleDevice): Boolean {
        // 关联BleDevice与Device
        val deviceInfoId = device.deviceInfoId
        // With an id, the device is matched by deviceInfoId, and an unknown id is cleared so the
        // device counts as unbound. Without an id, it is matched by deviceType and MAC and the
        // stored id is copied over; that branch links the device but leaves connectBleDevice
        // unchanged.
        if (deviceInfoId != null) {
            deviceInfoDeviceMap[deviceInfoId]?.let {
                // 如果deviceInfoDeviceMap中能找到对应的Device，那么就关联BleDevice与Device
                it.setBleDevice(device)
                connectBleDevice = device
            } ?: run { device.deviceInfoId = null }
        } else {
            functionTypeDeviceMap[device.deviceType]?.get(device.mac)?.let {
                device.deviceInfoId = it.deviceInfoId
                it.setBleDevice(device)
            }
        }
        // True only when the device ends up with a non-empty deviceInfoId, which means it matched
        // a bound record.
        return !device.deviceInfoId.isNullOrEmpty()
    }

    //刷新dp点配置
    fun refreshDPConfig(params: HashMap<String, DPData>?) {
        val config = panelConfig
        // A null argument leaves the configuration empty.
        config.clear()
        if (params != null) {
            config.putAll(params)
        }
    }

    //清除设备信息
    fun removeAllBleDevice() {
        deviceInfoDeviceMap.forEach {
            // Lets each Device free what it holds before the indexes are emptied.
            it.value.releaseResources()
        }
        deviceInfoDeviceMap.clear()
        functionTypeDeviceMap.clear()
        deviceUserInfo = null
        LogUtils.v("clear all device")
    }

    fun getBleDeviceByDeviceInfoId(deviceInfoId: String): Device? {
        return deviceInfoDeviceMap[deviceInfoId]
    }

    //获取当前连接设备数据
    fun getConnectedDeviceData(): Device? {
        if (connectBleDevice == null) return null
        // Returns null when nothing is connected or when the connection never matched a bound
        // record, because the lookup needs a deviceInfoId.
        if (connectBleDevice!!.deviceInfoId.isNullOrEmpty()) {
            return null
        } else {
            return getBleDeviceByDeviceInfoId(connectBleDevice!!.deviceInfoId!!)
        }
    }

    //通过类型获取该类型的设备集合
    fun getBleDeviceByType(functionType: String): LinkedHashMap<String, Device>? {
        // Returns the manager's own map rather than a copy, so a caller's changes alter the stored
        // state.
        return functionTypeDeviceMap[functionType]
    }

    //全部设备数据
    fun getAllFunctionTypeDevice(): LinkedHashMap<String /*function_type*/, LinkedHashMap<String/*ble_mac*/, Device>> {
        // The caller gets the live index, the same object that refreshBindingBleDeviceData
        // returns.
        return functionTypeDeviceMap
    }

    private var scanDevice: (TormenixBleDevice) -> Unit = {}
    private var scanFailed: (Int) -> Unit = {
        LogUtils.v(it)
    }
    private var deviceUserInfo: User? = null

    /**
     * Reads scanDevice and scanFailed at callback time, so each startScanBleDevice call redirects
     * results to its own lambdas.
     */
    private val onBleScanListener = object : OnBleScanListener(FunctionCategory.ROPE) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            LogUtils.d("跳绳", GsonUtils.toJson(device))
            device?.let {
                scanDevice(it)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            scanFailed(errorCode)
        }
    }




    fun startScanBleDevice(scanDevice: (TormenixBleDevice) -> Unit, scanFailed: (Int) -> Unit) {
        this.scanDevice = scanDevice
        this.scanFailed = scanFailed
        // Subscribes the single listener object, and unSubscrible later removes that same object.
        BleScanCenter.subscrible(onBleScanListener)
    }

    fun stopScanBleDevice() {
        BleScanCenter.unSubscrible(onBleScanListener)
    }


    /**
     * Replaced by every connect call; connection-state changes go to whichever callback was stored
     * last.
     */
    private var connectBleDeviceCallback: BleDeviceOperate.ConnectBleDeviceCallback? = null
    /**
     * Set by onReady, or when connect finds the same MAC already connected; cleared before each
     * new connection attempt.
     */
    private var deviceReady = false


    /**
     * Holds the last request from setBleDeviceNotify and runs on each onReady.
     */
    private var readyEvent: () -> Unit = {
        LogUtils.v("准备完成 ")
    }

    fun connect(
        device: TormenixBleDevice,
        connectBleDeviceCallback: BleDeviceOperate.ConnectBleDeviceCallback?,
    ): Unit = LogUtils.d("跳绳","绑定跳绳")
        .let {
            this.connectBleDeviceCallback = connectBleDeviceCallback
            // When the MAC matches and the device is still connected, there is no reconnect: the
            // device is marked ready and its current state is reported at once.
            if (device.mac == connectBleDevice?.mac && connectBleDevice?.isConnected == true) {
                deviceReady = true
                connectBleDeviceCallback?.onStateChange(device)
            } else {
                //一次只连接一个蓝牙 如果连接新的蓝牙需要断开之前连接的蓝牙
                if (connectBleDevice != null) {
                    // Only one connection is kept at a time, so the previous device is
                    // disconnected before the new attempt.
                    disConnect(connectBleDevice)
                }
                this.deviceReady = false
                Ble.getInstance<TormenixBleDevice>().connect(device, object : BleConnectCallback<TormenixBleDevice>() {
                    override fun onConnectionChanged(device: TormenixBleDevice) {
                        // Goes through the field, so a callback passed to a later connect call
                        // also receives these changes.
                        this@BleDeviceManager.connectBleDeviceCallback?.onStateChange(device)
                        if (device.isConnected) {
                            LogUtils.v("连接成功" + device.bleAddress + TimeUtils.getNowMills())
                            // connectBleDevice becomes this device only if receiveBleDevice finds
                            // its deviceInfoId among the bound devices.
                            receiveBleDevice(device)
                        } else if (!device.isConnecting && device.isDisconnected) {
                            connectBleDevice = null
                        }
                    }

                    override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                        super.onConnectFailed(device, errorCode)
                        // Uses the callback captured by this connect call, not the field.
                        connectBleDeviceCallback?.onConnectFail(device, errorCode)
                        LogUtils.v(errorCode)
                        connectBleDevice = null
                    }

                    override fun onConnectCancel(device: TormenixBleDevice) {
                        super.onConnectCancel(device)
                        connectBleDevice = null
                    }

                    override fun onServicesDiscovered(device: TormenixBleDevice, gatt: BluetoothGatt) {
                        super.onServicesDiscovered(device, gatt)
                    }

                    override fun onReady(device: TormenixBleDevice) {
                        super.onReady(device)
                        LogUtils.v("准备完成"+device.bleAddress + TimeUtils.getNowMills())
                        // Sets the flag before readyEvent runs, so a notify request made from
                        // inside it runs at once.
                        deviceReady = true
                        readyEvent()
                    }
                })
            }
        }

    /**
     * A null device, which is the default, disconnects every device through disconnectAll.
     */
    fun disConnect(device: TormenixBleDevice? = null): Unit = Ble.getInstance<TormenixBleDevice>().run {
        if (device == null) {
            disconnectAll()
        } else {
            disconnect(device)
        }
    }

    fun setBleDeviceNotify(
        bleDevice: TormenixBleDevice,
        service: UUID,
        characteristic: UUID,
        bleNotifyCallback: BleNotifyCallback<TormenixBleDevice>?
    ) {
        // Builds the enable-notify call and always stores it as readyEvent, replacing any earlier
        // request, so the call repeats after each later onReady.
        val call = {
            try {
                Ble.getInstance<TormenixBleDevice>().enableNotifyByUuid(
                    bleDevice,
                    true,
                    service,
                    characteristic,
                    bleNotifyCallback
                )
            } catch (e: UndeclaredThrowableException) {
                e.printStackTrace()
            }

            Unit
        }.also {
            readyEvent = it
        }
        // When the device is not ready yet, the call waits for onReady.
        if (deviceReady) {
            call()
        }
    }

    fun releaseResource() {
        // Resets the callbacks to no-ops; deviceReady, connectBleDevice and the bound-device maps
        // keep their values.
        scanDevice = {}
        scanFailed = {}
        readyEvent = {}
        connectBleDeviceCallback = null
    }


}
