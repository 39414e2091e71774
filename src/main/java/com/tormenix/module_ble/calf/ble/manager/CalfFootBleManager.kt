/*
 * Manages the Bluetooth link to the foot device through the shared Ble instance. It connects with
 * a 21-second timeout and stores the foot callback implementations on CalfBaseBleManager.M_INSTANT
 * before each connect, notify or write. Outgoing bytes go into a queue. Connection changes pass
 * through updateDeviceStatus, which either marks the device connected or clears state and posts
 * CalfCheckConnctEvent to ask for a reconnect. Connection state is posted on EventBus as a map
 * whose key "100" holds a boolean, and resetStatus is the shared teardown used by the failure,
 * disconnect and destroy paths.
 */
package com.tormenix.module_ble.calf.ble.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleNotifyCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleWriteCallback
import com.tormenix.module_ble.calf.ble.manager.foot.FootConnectionCallbackImp
import com.tormenix.module_ble.calf.ble.manager.foot.FootNotifyCallbackImp
import com.tormenix.module_ble.calf.ble.manager.foot.FootWriteCallbackImp
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpManager
import com.tormenix.module_ble.calf.dp.leg.LegDpManager
import com.tormenix.module_ble.calf.event.CalfCheckConnctEvent
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.OnDeviceDataUpdateLisener
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class CalfFootBleManager : BleManagerService {

    /**
     * Held as nullable, so every call made through ble does nothing when it is null.
     */
    private var ble: Ble<TormenixBleDevice>? = Ble.getInstance<TormenixBleDevice>();

    /**
     * Set only when updateDeviceStatus sees connection state 2; execCommand, addRePlyCommand and
     * the delayed disconnect check act on this device.
     */
    var connectedBleDevice: TormenixBleDevice? = null

    /**
     * Device from the latest connect call; onActivityDestroy and disconnectAll use it to cancel an
     * attempt that is still connecting.
     */
    var perConnectBleDevice: TormenixBleDevice? = null

    /**
     * connect returns early while this or connecting is true, so resetStatus or a state update
     * must clear both before a new attempt can start.
     */
    var isConnectDevice = false

    var connecting = false

    var retryNum = 0

    /**
     * Counts non-connected updates since the last connected one. Example: the first disconnect
     * sets it to 1 and sends LegDpManager.sendQueryCountDown, a second sets it to 2 and sends
     * nothing, and a connected update resets it to 0.
     */
    var checkLegCountDownTime = 0;

    /**
     * Queue of pending writes; execCommand writes its head and leaves it in the list, and the list
     * is cleared on connect, reset and disconnect updates.
     */
    var commandList: MutableList<ByteArray> = mutableListOf()

    /**
     * resetStatus nulls all three callbacks, so fresh implementations are created on the next
     * connect, notify setup or write.
     */
    var footConnectionCallback: CalfBleConnectionCallback? = null

    var footNotifyCallback: CalfBleNotifyCallback? = null

    var footWriteCallback: CalfBleWriteCallback? = null

    var isPannelLoadSuccess = false


    /**
     * Bound to the main looper, so the connect timeout and the delayed disconnect check run on the
     * main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {}

    var connectTimeoutRunnable: Runnable? = null

    /**
     * Removes any pending timeout before posting a new one, so only one is ever scheduled; after
     * 21000 ms it calls onConnectFailedDoWork unless updateDeviceStatus removes it first.
     */
    fun resetConnectTimeoutRunnable() {
        if (null != connectTimeoutRunnable) {
            mHandler.removeCallbacks(connectTimeoutRunnable!!)
            connectTimeoutRunnable = null
        }
        connectTimeoutRunnable = Runnable {
            LogUtils.i(
                TAG,
                "足连接21秒后 connecting:${connecting}"
            )
            onConnectFailedDoWork()
        }
        LogUtils.i(
            TAG,
            "connect: 21秒后发送连接失败回调"
        )
        mHandler.postDelayed(connectTimeoutRunnable!!, 21000)
    }


    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        if (connecting || isConnectDevice) {
            return;
        }
        LogUtils.i(
            TAG,
            "connect: 开始连接足机:${bleDevice.isConnected()},mac:${bleDevice.getMac()}"
        )

        retryNum = 0
        connecting = true

        // The timeout starts before ble.connect, so an attempt that never reports back still ends
        // in failure after 21 seconds.
        resetConnectTimeoutRunnable()

        if (footConnectionCallback == null) {
            footConnectionCallback = FootConnectionCallbackImp()
        }
        // The foot implementation is stored on the base manager, while ble.connect receives the
        // base manager's connectionCallback.
        CalfBaseBleManager.M_INSTANT.footConnectCallback = footConnectionCallback
        perConnectBleDevice = bleDevice

        ble?.connect(bleDevice, (CalfBaseBleManager.M_INSTANT.connectionCallback) )
    }


    /**
     * Reports code 2034 to the status listener and then clears it, so only the first failure
     * reaches that listener.
     */
    fun onConnectFailedDoWork() {
        BleManager.mConnectStatusListener?.connectFailed(2034)
        BleManager.mConnectStatusListener = null

        connectedBleDevice = null

        connectTimeoutRunnable?.let { mHandler.removeCallbacks(it) }

        updateDeviceStatus(connectedBleDevice)
        EventBus.getDefault().post(CalfCheckConnctEvent())

        resetStatus()
    }

    fun updateDeviceStatus(device: TormenixBleDevice?) {
        Log.i(TAG, "足更新蓝牙状态:${device?.isConnected()}")
        device?.let {
            if (it.getConnectionState() == 2) {//已连接
                checkLegCountDownTime = 0
                isConnectDevice = true
                connecting = false
                commandList.clear()
                connectTimeoutRunnable?.let { mHandler.removeCallbacks(it) }
                connectedBleDevice = it

                // Clearing the listener here means a later onConnectFailedDoWork cannot report
                // failure for this attempt.
                BleManager.mConnectStatusListener = null

                updateBleStatus2Rn(it)
            } else { //蓝牙未连接
                commandList.clear()
                checkLegCountDownTime += 1
                if (checkLegCountDownTime == 1) {
                    Log.i(
                        TAG,
                        "updateDeviceStatus: 第一次断连,执行查询倒计时指令"
                    )
                    LegDpManager.sendQueryCountDown()
                }
                // Nulled before resetStatus, so the status it posts carries false under "100".
                connectedBleDevice = null
                resetStatus()

                // While the device is still connecting, no reconnect event is posted, which leaves
                // the current attempt to finish.
                if (it.isConnecting()) {
                    return
                }
                /**
                 * 需要重连
                 */
                EventBus.getDefault().post(CalfCheckConnctEvent())
            }
        }
    }

    /**
     * Appends the reply, then writes the head of the queue, which may be an older command rather
     * than this one.
     */
    fun addRePlyCommand(value: ByteArray) {
        LogUtils.d("回复足机指令:" + HexUtil.bytes2hex(value))
        commandList.add(value)
        execCommand(connectedBleDevice)
    }

    /**
     * Enables notifications on characteristic 1A12 of service 1A10, both expanded from 16-bit
     * UUIDs; a null device does nothing.
     */
    fun setNotifyListener(device: TormenixBleDevice?) {
        if (device == null)
            return
        if (footNotifyCallback == null) {
            footNotifyCallback = FootNotifyCallbackImp()
        }
        CalfBaseBleManager.M_INSTANT.footNotifyCallback = footNotifyCallback
        ble?.enableNotifyByUuid(
            device,
            true,
            UUID.fromString(UuidUtils.uuid16To128("1A10")),
            UUID.fromString(UuidUtils.uuid16To128("1A12")),
            CalfBaseBleManager.M_INSTANT.notifyCallback
        )
    }

    /**
     * Posts false for a null or disconnected device and true only when the device reports
     * connected.
     */
    fun updateBleStatus2Rn(device: TormenixBleDevice?) {
        var writableMap = Arguments.createMap()

        writableMap.putBoolean("100", device != null && device.isConnected())

        EventBus.getDefault().post(writableMap)
    }

    /**
     * Writes to characteristic 1A11 of service 1A10. A busy device only logs, and a disconnected
     * one is skipped without a log; in both cases the data stays wherever the caller put it.
     */
    fun writeByUuid(bleDevice: TormenixBleDevice?, data: ByteArray) {
        if (bleDevice != null) {
            if (ble?.isDeviceBusy(bleDevice) == true) {
                LogUtils.i(
                    TAG,
                    "writeByUuid: 足机正在写入 ${commandList.size} ${FootDpConstant.footSwitch()},设备是否繁忙:${ble?.isDeviceBusy(bleDevice)}"
                )
            } else {
                if (bleDevice.isConnected()) {
                    if (footWriteCallback == null) {
                        footWriteCallback = FootWriteCallbackImp()
                    }
                    CalfBaseBleManager.M_INSTANT.footWriteCallback = footWriteCallback
                    var success = ble?.writeByUuid(
                        bleDevice,
                        data,
                        UUID.fromString(UuidUtils.uuid16To128("1A10")),
                        UUID.fromString(UuidUtils.uuid16To128("1A11")),
                        CalfBaseBleManager.M_INSTANT.writeCallback
                    )
                    LogUtils.i(
                        TAG, "足机写入前writeByUuid=${
                            ByteUtils.toHexString(data)
                        },写入结果:${success},设备是否繁忙:${ble?.isDeviceBusy(bleDevice)},线程:${
                            Thread.currentThread().name
                        }"
                    )
                }
            }
        } else {
            LogUtils.i(
                TAG,
                "足机写入前设备为空,直接返回"
            )
        }
    }

    /**
     * Requests a disconnect of the current device only; the state cleanup happens in the delayed
     * check below.
     */
    fun disConnect() {
        connectedBleDevice?.let {
            Ble.getInstance<TormenixBleDevice>()?.disconnect(it)
        }
        // Resets the state 500 ms after the disconnect request on the main thread, unless the
        // device is connected again by then. resetStatus does not clear connectedBleDevice, so a
        // reconnect event is still posted for a device that is not connecting.
        mHandler.postDelayed({
            if (connectedBleDevice?.isConnected() == true) {
                return@postDelayed
            }
            resetStatus()
            connectedBleDevice?.let {
                Log.i(
                    TAG,
                    "disConnect: 足机监听失败后延迟重置状态,并发送重连事件${it.isConnecting()}"
                )
                if (it.isConnecting()) {
                    return@let
                }
                /**
                 * 需要重连
                 */
                EventBus.getDefault().post(CalfCheckConnctEvent())
            }
        }, 500)
    }

    /**
     * Ignores the given device and disconnects every device through disconnectAll.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        disconnectAll()
    }


    /**
     * activity 销毁时,取消连接并重置状态
     */
    fun onActivityDestroy() {
        // Cancels only an attempt that still reports connecting; any exception is printed and
        // swallowed so resetStatus still runs.
        try {
            if (perConnectBleDevice?.isConnecting() == true)
                ble?.cancelConnecting(perConnectBleDevice!!)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        resetStatus()
    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }

    override fun checkParams(map: HashMap<String, Any>): Boolean {
        return super.checkParams(map)
    }

    /**
     * Cancels a pending attempt, disconnects every device known to Ble and forgets
     * perConnectBleDevice; connectedBleDevice is left unchanged.
     */
    fun disconnectAll() {
        try {
            if (perConnectBleDevice?.isConnecting() == true)
                ble?.cancelConnecting(perConnectBleDevice!!)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        Ble.getInstance<TormenixBleDevice>()?.disconnectAll()

        perConnectBleDevice = null

        resetStatus()
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    /*****
     * 添加足机指令并发送
     */
    fun sendCommand2Ble(data: ByteArray) {
        // Queued even with no connected device; a successful connect clears the queue in
        // updateDeviceStatus, so commands queued before the connection are dropped.
        commandList.add(data)
        connectedBleDevice?.let {
            execCommand(it)
        }
    }

    fun sendCommandList2Ble(list: List<ByteArray>) {
        try {
            // A failure while adding is printed and swallowed, and logging and execution continue
            // with whatever was added.
            this.commandList.addAll(list)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        LogUtils.i(
            TAG,
            "sendCommandListByDeviceId: sendQuery 足机发送队列前数组大小:${commandList.size},device:${connectedBleDevice}"
        )
        connectedBleDevice?.let {
            execCommand(it)
        }
    }



    /**
     * An empty queue does nothing; otherwise the first entry is written without being removed.
     */
    fun execCommand(bleDevice: TormenixBleDevice?) {
        if (commandList.isEmpty()) {
            return
        }
        writeByUuid(bleDevice, commandList.first())
    }

    /**
     * 检测连接状态
     */
    fun checkConnectStatus() {
        LogUtils.i(
            TAG,
            "检测足机当前连接状态:${isConnectDevice}"
        )
        // Posts the cached flag rather than querying the device, then sends
        // FootDpManager.sendQuery only when connected.
        val writableMap = Arguments.createMap()
        writableMap.putBoolean("100", isConnectDevice)
        EventBus.getDefault().post(writableMap)

        if (isConnectDevice) {
            FootDpManager.sendQuery()
        }
    }

    /**
     * Clears the connection flags, the CalfConstant foot flags, the queue and the callbacks, then
     * posts the status of connectedBleDevice, which it keeps, so a device that still reports
     * connected is posted as true.
     */
    fun resetStatus() {
        isConnectDevice = false
        connecting = false
        CalfConstant.footDiy = false
        CalfConstant.footSwitch = false
        commandList.clear()
        footWriteCallback = null
        footNotifyCallback = null
        footConnectionCallback = null
        updateBleStatus2Rn(connectedBleDevice)
    }

    companion object {

        const val TAG = "CalfFootBleManager追踪足机"

        /**
         * Created on first access under a lock, so concurrent first calls share one instance.
         */
        val M_INSTANT: CalfFootBleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CalfFootBleManager()
        }
    }

}
