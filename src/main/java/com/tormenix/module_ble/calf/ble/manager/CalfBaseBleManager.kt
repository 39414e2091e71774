/*
 * Acts as one shared hub between the core Ble library and the leg and foot calf devices.
 * connect(), write() and writeFoot() store the caller's callback under the device MAC and hand one
 * lazily built library callback to Ble. That callback then looks up the event's MAC to route each
 * result back to the right caller. Separately, init() builds three library callbacks that pass
 * every write, connection and notify event to both the leg and the foot listener fields, which the
 * set...Callback methods fill. The connecting flag is shared by both devices and decides whether a
 * repeated connect() call is dropped.
 */
package com.tormenix.module_ble.calf.ble.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleNotifyCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleWriteCallback
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.UUID

/**
 * Use one instance for both devices: the MAC-keyed maps and the connecting flag only coordinate
 * calls made on the same object.
 */
class CalfBaseBleManager {

    /**
     * Fetched at construction and again by init(); every connect and write goes through it with
     * ?., so while it is null those calls do nothing.
     */
    private var ble: Ble<TormenixBleDevice>? = Ble.getInstance()

    private var writeCallback0: BleWriteCallback<TormenixBleDevice>? = null
    /**
     * The setter only stores into writeCallback0, so a non-null value assigned before init() is
     * kept and init() does not build the fan-out version.
     */
    var writeCallback: BleWriteCallback<TormenixBleDevice>?
        set(value) {
            this.writeCallback0 = value
        }
        get() = writeCallback0
    private var notifyCallback0: BleNotifyCallback<TormenixBleDevice>? = null
    /**
     * Same rule as writeCallback: init() builds a notify fan-out only while this is still null.
     */
    var notifyCallback: BleNotifyCallback<TormenixBleDevice>?
        set(value){
            this.notifyCallback0 = value
        }
        get() = notifyCallback0
    private var connectionCallback0: BleConnectCallback<TormenixBleDevice>? = null
    /**
     * Same rule as writeCallback: init() builds a connection fan-out only while this is still
     * null.
     */
    var connectionCallback: BleConnectCallback<TormenixBleDevice>?
        set(value){
            this.connectionCallback0 = value
        }
        get(){
            return this.connectionCallback0
        }

    /**
     * Last device passed to connect() whose name did not match the foot type; footDevice holds the
     * last one that did.
     */
    var legDevcie: TormenixBleDevice? = null
    var footDevice: TormenixBleDevice? = null

    /**
     * Each is built on first use and then reused for every later call and for both devices, since
     * it routes by MAC through the maps below rather than holding a device.
     */
    private var bleWriteCallback: BleWriteCallback<TormenixBleDevice>? = null
    private var bleNotifyCallback: BleNotifyCallback<TormenixBleDevice>? = null
    private var bleConnectCallback: BleConnectCallback<TormenixBleDevice>? = null

    /**
     * Receivers of the init() fan-out: every event goes to both the leg and the foot entry
     * whichever device sent it, so each receiver must check the device itself.
     */
    var legWriteCallback: CalfBleWriteCallback? = null
    var footWriteCallback: CalfBleWriteCallback? = null

    var legNotifyCallback: CalfBleNotifyCallback? = null
    var footNotifyCallback: CalfBleNotifyCallback? = null

    var legConnectCallback: CalfBleConnectionCallback? = null
    var footConnectCallback: CalfBleConnectionCallback? = null

    // 建立map管理小腿设备返回
    private var connectMap  = HashMap<String,CalfBleConnectionCallback?>()
    private var notifyMap  = HashMap<String,CalfBleNotifyCallback>()
    /**
     * Looked up at result time, so a second write for the same MAC replaces the callback and a
     * pending result of the first write reaches the newer callback.
     */
    private var writeMap  = HashMap<String,CalfBleWriteCallback?>()
    /**
     * True from the start of connect() until ready, failed, cancelled or a changed event that is
     * not "connecting". While true, a further connect() call for a device that is still
     * connecting returns at once.
     */
    var connecting = false
    var retryNum = 0

    /**
     * Each callback is built only while null, so calling init() again keeps the existing objects
     * and only refreshes ble.
     */
    fun init() {
        ble = Ble.getInstance()

        //写入小腿数据
        if(writeCallback == null) {
            // Forwards each write result to the leg listener first, then the foot listener; a null
            // listener is skipped.
            writeCallback = object : BleWriteCallback<TormenixBleDevice>() {
                override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.i(TAG, "onWriteSuccess: base中写入成功:" + device?.bleName + ",mac:" + device?.bleAddress + "," + HexUtil.bytes2hex(characteristic?.value))
                    legWriteCallback?.onWriteSuccess(device,characteristic)
                    footWriteCallback?.onWriteSuccess(device,characteristic)
                }

                override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                    // The base handler runs before forwarding, as in every override below.
                    super.onWriteFailed(device, failedCode)
                    legWriteCallback?.onWriteFailed(device,failedCode)
                    footWriteCallback?.onWriteFailed(device,failedCode)
                }
            }
        }

        if(this.connectionCallback == null) {
            this.connectionCallback = object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice?) {
                    Log.i(TAG, "onConnectionChanged: base中收到连接回调:" + device?.bleName + ",mac:" + device?.mac + ",conn:" + device?.isConnected + ",ing:" + device?.isConnecting)
                    Log.i(TAG, "onConnectionChanged: base中收到连接回调:当前legCall:"+legConnectCallback+",footCall:"+footConnectCallback)

                    // A disconnect is only logged here; every change, including connecting states,
                    // is still forwarded to both listeners.
                    if (device != null && device.isDisconnected) {
                        Log.i(TAG, "onConnectionChanged: 断开蓝牙:" + device.mac)
                    }
                    legConnectCallback?.onConnectionChanged(device)
                    footConnectCallback?.onConnectionChanged(device)
                }

                override fun onReady(device: TormenixBleDevice?) {
                    super.onReady(device)
                    legConnectCallback?.onReady(device)
                    footConnectCallback?.onReady(device)
                }

                override fun onServicesDiscovered(device: TormenixBleDevice?, gatt: BluetoothGatt?) {
                    super.onServicesDiscovered(device, gatt)
                    legConnectCallback?.onServicesDiscovered(device, gatt)
                    footConnectCallback?.onServicesDiscovered(device, gatt)
                }

                override fun onConnectCancel(device: TormenixBleDevice?) {
                    super.onConnectCancel(device)
                    legConnectCallback?.onConnectCancel(device)
                    footConnectCallback?.onConnectCancel(device)
                }

                override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                    super.onConnectFailed(device, errorCode)
                    legConnectCallback?.onConnectFailed(device, errorCode)
                    footConnectCallback?.onConnectFailed(device, errorCode)
                }
            }
        }
        // 监听到小腿蓝牙数据
        if(notifyCallback == null) {
            notifyCallback = object : BleNotifyCallback<TormenixBleDevice>() {
                override fun onChanged(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.i(TAG, "onChanged: base收到来自设备的数据" + device?.isConnected + " :" + device?.mac + " " + HexUtil.bytes2hex(characteristic?.value)+",线程:"+Thread.currentThread().name)
                    legNotifyCallback?.onChanged(device,characteristic)
                    footNotifyCallback?.onChanged(device,characteristic)
                }

                override fun onNotifySuccess(device: TormenixBleDevice?) {
                    super.onNotifySuccess(device)
                    Log.i(TAG, "onNotifySuccess: base监听成功")
                    legNotifyCallback?.onNotifySuccess(device)
                    footNotifyCallback?.onNotifySuccess(device)
                }

                override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onNotifyFailed(device, failedCode)
                    Log.i(TAG, "onNotifyFailed: base监听失败:" + device?.mac + ", " + failedCode)
                    // Here the foot listener is told before the leg listener, the reverse of every
                    // other event in this class.
                    footNotifyCallback?.onNotifyFailed(device, failedCode)
                    legNotifyCallback?.onNotifyFailed(device, failedCode)
                }
            }
        }
    }

    @JvmName("setLegWriteCallbackLogged")
    fun setLegWriteCallback(legCallback : CalfBleWriteCallback?){
        Log.i(TAG, "setLegWriteCallback: 设置的腿机写call:"+legCallback)
        this.legWriteCallback = legCallback
    }

    @JvmName("setFootWriteCallbackLogged")
    fun setFootWriteCallback(footCallback: CalfBleWriteCallback?){
        Log.i(TAG, "setFootWriteCallback: 设置的足机写call:"+footCallback)
        this.footWriteCallback = footCallback
    }

    fun setLetNotifyCallback(notifyCall : CalfBleNotifyCallback?){
        Log.i(TAG, "setLetNotifyCallback: 设置的通知call:"+notifyCall)
        this.legNotifyCallback = notifyCall
    }

    @JvmName("setFootNotifyCallbackLogged")
    fun setFootNotifyCallback(notifycall : CalfBleNotifyCallback?){
        Log.i(TAG, "setFootNotifyCallback: 设置的通知call2:"+notifycall)
        this.footNotifyCallback = notifycall
    }

    @JvmName("setLegConnectCallbackLogged")
    fun setLegConnectCallback(legConnection : CalfBleConnectionCallback?) {
        Log.i(TAG, "setLegConnectCallback: 设置的连接call:"+legConnection)
        this.legConnectCallback = legConnection
    }

    @JvmName("setFootConnectCallbackLogged")
    fun setFootConnectCallback(footConnect : CalfBleConnectionCallback?) {
        Log.i(TAG, "setFootConnectCallback: 设置的连接call2:"+footConnect)
        this.footConnectCallback = footConnect
    }

    /**
     * 连接蓝牙设备核心功能方法
     */
    fun connect(bleDevice: TormenixBleDevice, callback: CalfBleConnectionCallback) {
        // A repeated call for a device that is still connecting is dropped; the callback the
        // first call stored gets its result. Another device (leg or foot) connects alongside.
        if(connecting && bleDevice.isConnecting){
            return
        }
        connecting = true
        // Applied on every call before connecting: repeated requests are ignored, a failed connect
        // is retried up to 5 times, and the connect timeout is 10000.
        Ble.options().setIgnoreRepeat(true).setConnectFailedRetryCount(5).setConnectTimeout(10000)
        // 区分设备
        if (TextUtils.equals(CalfConstant.calfTypes[0],bleDevice.bleName)){
            // TextUtils.equals compares by content and handles null; any name other than
            // calfTypes[0] lands in legDevcie.
            footDevice = bleDevice
        }else{
            legDevcie = bleDevice
        }
        // Stored before ble.connect so the first events can find it; a later connect for the same
        // MAC replaces this callback.
        connectMap[bleDevice.mac] = callback
        // One object serves every device: it finds the caller by the event's MAC, and events for a
        // MAC with no entry are dropped.
        if(bleConnectCallback == null) {
            bleConnectCallback = object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice?) {
                    Log.i(TAG, "onConnectionChanged: 最外层回调:" + device?.bleName + ",mac:" + device?.mac + ",isConnected:" + device?.isConnected + ",isconnecting:" + device?.isConnecting)
                    // Intermediate connecting events are not forwarded on this route, unlike the
                    // init() fan-out, so callers see only settled states.
                    if (device != null && device.isConnecting) {
                        return
                    }
                    connectMap.get(device?.mac)?.onConnectionChanged(device)

                    Log.i(TAG, "onConnectionChanged: 当前map数据:"+ JSON.toJSONString(connectMap))
                    // Only events that are not connecting reach this line, so the expression is
                    // false and the flag clears; for example, a disconnect event sets it to false.
                    connecting = device != null && device.isConnecting
                }

                override fun onReady(device: TormenixBleDevice?) {
                    super.onReady(device)
                    Log.i(TAG, "onReady: 准备成功" )
                    connectMap.get(device?.mac)?.onReady(device)
                    // Clearing the flag lets the next connect() run even if the other device still
                    // reports isConnecting.
                    connecting = false
                }

                override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {
                    super.onConnectFailed(device, errorCode)
                    Log.i(TAG, "onConnectFailed: 连接失败:"+errorCode)
                    connectMap.get(device?.mac)?.onConnectFailed(device,errorCode)
                    connecting = false
                }

                override fun onConnectCancel(device: TormenixBleDevice?) {
                    super.onConnectCancel(device)
                    Log.i(TAG, "onConnectFailed: 连接取消:"+device?.mac)
                    connectMap.get(device?.mac)?.onConnectCancel(device)
                    // A cancel clears the flag just like ready and failed, so a new connect() for
                    // the device is accepted.
                    connecting = false
                }
            }
        }
        Log.i(TAG, "connect: 执行连接:"+ble)
        ble?.connect(bleDevice, bleConnectCallback)
    }

    /**
     * 写入特征值 核心方法
     */
    fun write(bleDevice: TormenixBleDevice, data: ByteArray, callback: CalfBleWriteCallback) {
        Log.i(TAG, "write: 当前线程00:"+Thread.currentThread().name)
        // Stored before writing so the result can find it; the leg and foot devices keep separate
        // entries because the key is the MAC.
        writeMap[bleDevice.mac] = callback
        if(bleWriteCallback == null) {
            bleWriteCallback = object : BleWriteCallback<TormenixBleDevice>() {
                override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.i(TAG, "onWriteSuccess: 写入特征值成功")
                    writeMap.get(device?.mac)?.onWriteSuccess(device, characteristic)
                }

                override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.i(TAG, "onWriteFailed: 写入特征值失败")
                    writeMap.get(device?.mac)?.onWriteFailed(device, failedCode)
                }
            }
        }
        // The 16-bit ids 1A10 and 1A11 are expanded to 128-bit UUIDs by UuidUtils and name the
        // service and characteristic to write.
        ble?.writeByUuid(bleDevice, data, UUID.fromString(UuidUtils.uuid16To128("1A10")), UUID.fromString(UuidUtils.uuid16To128("1A11")), bleWriteCallback)
    }

    /**
     * Same steps and UUIDs as write(), and it shares writeMap and bleWriteCallback, so whichever
     * of the two runs first builds the shared callback.
     */
    fun writeFoot(bleDevice: TormenixBleDevice, data: ByteArray, callback: CalfBleWriteCallback){
        Log.i(TAG, "writeFoot: 当前线程22:"+Thread.currentThread().name)
        writeMap[bleDevice.mac] = callback
        if(bleWriteCallback == null) {
            bleWriteCallback = object : BleWriteCallback<TormenixBleDevice>() {
                override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.i(TAG, "onWriteSuccess: 写入特征值成功")
                    writeMap.get(device?.mac)?.onWriteSuccess(device, characteristic)
                }

                override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.i(TAG, "onWriteFailed: 写入特征值失败")
                    writeMap.get(device?.mac)?.onWriteFailed(device, failedCode)
                }
            }
        }
        ble?.writeByUuid(bleDevice, data, UUID.fromString(UuidUtils.uuid16To128("1A10")), UUID.fromString(UuidUtils.uuid16To128("1A11")), bleWriteCallback)
    }

    companion object {
        /**
         * 保证多线程情况下，单例对象的唯一性
         */
        val M_INSTANT : CalfBaseBleManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            // Nothing is built until M_INSTANT is first read; later reads return the same object.
            CalfBaseBleManager()
        }
        /**
         * Log tag for every message in this class.
         */
        const val TAG = "calf-蓝牙核心连接"

    }
}
