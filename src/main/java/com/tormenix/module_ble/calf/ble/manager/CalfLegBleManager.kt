/*
 * Manages the single BLE link to the leg device as a shared singleton. It starts connections, arms
 * a 21-second failure timeout, tracks the connection in flags and feeds a queue of outgoing
 * commands to a write characteristic. Connection, notify and write results arrive through leg
 * callback objects handed to CalfBaseBleManager, whose shared callbacks are the ones passed to the
 * Ble library. Status is broadcast on EventBus as a map keyed "200", and lost or failed links post
 * CalfCheckConnctEvent. resetStatus is the common end point that clears the flags, the queue and
 * the callbacks.
 */
package com.tormenix.module_ble.calf.ble.manager

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleNotifyCallback
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleWriteCallback
import com.tormenix.module_ble.calf.ble.manager.leg.LegConnectionCallbackImp
import com.tormenix.module_ble.calf.ble.manager.leg.LegNotifyCallbackImp
import com.tormenix.module_ble.calf.ble.manager.leg.LegWriteCallbackImp
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpManager
import com.tormenix.module_ble.calf.event.CalfCheckConnctEvent
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.OnDeviceDataUpdateLisener

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlin.LazyThreadSafetyMode


import org.greenrobot.eventbus.EventBus

class CalfLegBleManager : BleManagerService {

    companion object {
        /**
         * Lazy singleton created under a lock, so every caller shares the same flags, queue and
         * handler.
         */
        val M_INSTANT: CalfLegBleManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CalfLegBleManager() }
        const val TAG = "CalfLegBleManager追踪腿机"
        var bleDeviceConnecting: TormenixBleDevice? = null
        var userCancel = false
    }

    /**
     * connect refuses to start while this is true; updateDeviceStatus clears it on success and
     * resetStatus clears it otherwise.
     */
    var connecting = false //是否正在连接中

    var connectedBleDevice: TormenixBleDevice? = null

    var retryNum = 0
    var isPannelLoadSuccess = false //当前面板是否加载成功

    /**
     * Set only when updateDeviceStatus sees the connected state; it blocks new connect calls and
     * decides whether checkConnectStatus sends a query.
     */
    var isConnectDevice = false //当前是否处于连接设备状态

    //待执行的指令信息
    var commandList: MutableList<ByteArray> = ArrayList()

    /**
     * The instance may be null, which is why every use goes through a safe call.
     */
    private var ble = Ble.getInstance<TormenixBleDevice>()

    /**
     * Device of the latest connect attempt, kept so disconnectAll and onActivityDestroy can cancel
     * a connection that is still pending before connectedBleDevice is set.
     */
    var perConnectBleDevice: TormenixBleDevice? = null


    /**
     * Bound to the main looper, so the timeout and the delayed reset in disConnect run on the main
     * thread.
     */
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
        }
    var connectTimeoutRunnable: Runnable? = null


    var legConnectionCallback: CalfBleConnectionCallback? = null
    var legWriteCallback: CalfBleWriteCallback? = null
    var legNotifyCallback: CalfBleNotifyCallback? = null

    /**
     * Removes any earlier timeout before posting a new one, so repeated calls leave only one
     * pending failure callback.
     */
    fun resetConnectTimeoutRunnable() {
        connectTimeoutRunnable?.let {
            mHandler.removeCallbacks(connectTimeoutRunnable!!)
        }
        connectTimeoutRunnable = Runnable {
            LogUtils.i(
                TAG,
                "腿21秒后失败" + BleManager.mConnectStatusListener
            )
            onConnectFailedDoWork()
        }

        LogUtils.i(
            TAG,
            "connect: 21秒后发送连接失败回调"
        )
        // 21 * 1000 = 21000 ms; the timeout is removed on success in updateDeviceStatus or when
        // failure handling runs.
        mHandler.postDelayed(connectTimeoutRunnable!!, 21 * 1000)

    }

    override fun checkParams(params: HashMap<String, Any>): Boolean {
        return super.checkParams(params)
    }

    /**
     *  连接设备
     */
    override fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        // A second connect while one attempt is in flight, or while a device is already connected,
        // is ignored without calling the callback.
        if (connecting) {
            return
        }
        if (isConnectDevice) { //已经有连接设备的话,直接return
            return
        }

        LogUtils.i(TAG, "connect: 开始连接腿机 name:${bleDevice.bleName},conn:${bleDevice.isConnected}" +",mac:${bleDevice.mac}")
        // Drops an existing link first so the connect below starts from a disconnected device.
        if (bleDevice.isConnected) {
            ble?.disconnect(bleDevice)
        }
        connecting = true
        retryNum = 0
        if (legConnectionCallback == null) {
            legConnectionCallback = LegConnectionCallbackImp()
        }
        // The base manager owns the callback registered with Ble and forwards events to this leg
        // callback.
        CalfBaseBleManager.M_INSTANT.legConnectCallback = legConnectionCallback
        perConnectBleDevice = bleDevice
        ble?.connect(bleDevice, CalfBaseBleManager.M_INSTANT.connectionCallback)
    }

    /**
     * 连接失败后序处理
     */
    fun onConnectFailedDoWork() {
        Log.i(TAG, "onConnectFailedDoWork: 连接失败后序执行")
        // The listener receives failure code 2034 once and is then cleared, so a later failure
        // cannot report twice.
        BleManager.mConnectStatusListener?.connectFailed(2034)
        BleManager.mConnectStatusListener = null
        connectedBleDevice = null
        connectTimeoutRunnable?.let {
            mHandler.removeCallbacks(it)
        }
        updateDeviceStatus(connectedBleDevice)
        EventBus.getDefault().post(CalfCheckConnctEvent())
        resetStatus()
    }


    /**
     * 连接状态变化时更新一次状态
     */
    fun updateDeviceStatus(device: TormenixBleDevice?) {
        device?.let {
            // State 2 is treated as connected; any other state is handled as a disconnect, which
            // clears the queue and resets the flags.
            if (device.connectionState == 2) { //连接成功
                connecting = false
                isConnectDevice = true
                connectedBleDevice = device
                commandList.clear()
                connectTimeoutRunnable?.let {
                    mHandler.removeCallbacks(it)
                }
                BleManager.mConnectStatusListener = null
                // Pushes connected=true to the status map after the timeout and listener are
                // cleared.
                updateBleStatus2Rn(device)
            } else {
                commandList.clear()
                connectedBleDevice = null
                // When the device is not still connecting, a reconnect check event follows.
                resetStatus()
                //检测重连
                if (!device.isConnecting) {
                    EventBus.getDefault().post(CalfCheckConnctEvent())
                }
            }
        }
    }

    /**
     *   添加回复的指令
     */
    fun addRePlyCommand(value: ByteArray) {
        LogUtils.d("回复腿机的指令:" + HexUtil.bytes2hex(value))
        connectedBleDevice?.let {
            if (it.isConnected) {
                // Commands are queued only while the device reports connected; otherwise they are
                // dropped.
                commandList.add(value)
                execCommand(it)
            }
        }
    }

    /**
     * 注册蓝牙notify
     */
    fun setNotifyListener(device: TormenixBleDevice?) {
        if (device == null) {
            return
        }
        LogUtils.i(TAG, "setNotifyListener: 监听的设备参数:${device.bleName},mac:${device.bleAddress}")
        if (legNotifyCallback == null) {
            legNotifyCallback = LegNotifyCallbackImp()
        }
        CalfBaseBleManager.M_INSTANT.legNotifyCallback = legNotifyCallback
        // Notifications come from characteristic 1A12 of service 1A10; the 16-bit UUIDs are
        // expanded to full 128-bit form.
        ble?.enableNotifyByUuid(
            device,
            true,
            UUID.fromString(UuidUtils.uuid16To128("1A10")),
            UUID.fromString(UuidUtils.uuid16To128("1A12")),
            CalfBaseBleManager.M_INSTANT.notifyCallback
        )
    }


    /**
     *  将最新状态更新到RN
     */
    fun updateBleStatus2Rn(device: TormenixBleDevice?) {
        LogUtils.i(TAG, "腿更新蓝牙状态" + device?.isConnected)
        //上报状态
        val params: WritableMap = Arguments.createMap()
        // A null device or a disconnected one both report false under key "200".
        params.putBoolean("200", device?.isConnected == true)
        EventBus.getDefault().post(params)
    }


    /**
     *  根据蓝牙Uuid进行回复指令
     */
    fun writeByUuid(device: TormenixBleDevice?, value: ByteArray) {
        if (device == null) {
            LogUtils.i("writeByUuid腿机写入前device为空,直接返回")
            return
        }
        // A busy device makes this call return without writing; the command stays at the head of
        // the queue.
        if (ble?.isDeviceBusy(device) == true) {
            val msg = HexUtil.bytes2hex(value)
            LogUtils.i(
                TAG, "腿机正在写入直接返回" + msg + ",size: " + commandList.size + ",腿开关: ${LegDpConstant.legSwitch()}" +
                        ",conn:${device.isConnected}" + "线程:" + Thread.currentThread().name + ",设备是否繁忙:${ble?.isDeviceBusy(
                    device
                )}"
            )
            return
        }
        if (!device.isConnected) {
            return
        }
        if (legWriteCallback == null) {
            legWriteCallback = LegWriteCallbackImp()
        }
        CalfBaseBleManager.M_INSTANT.legWriteCallback = legWriteCallback
        // Writes go to characteristic 1A11 in the same 1A10 service that notify uses.
        val writeBle = ble?.writeByUuid(
            device,
            value,
            UUID.fromString(UuidUtils.uuid16To128("1A10")),
            UUID.fromString(UuidUtils.uuid16To128("1A11")),
            CalfBaseBleManager.M_INSTANT.writeCallback
        )
        LogUtils.i(
            TAG,
            "腿机写前writeByUuid=" + ByteUtils.toHexString(value) + ",写结果:" + writeBle + ",繁忙:" + (ble?.isDeviceBusy(
                device
            ) == true) + "线程:" + Thread.currentThread().name
                    + " "
        )
    }


    /**
     * 断开当前连接的蓝牙设备
     */
    fun disConnect() {
        //断开蓝牙连接
        connectedBleDevice?.let {
            Ble.getInstance<TormenixBleDevice>()?.disconnect(it)
        }
        //延迟0.5S再完成状态重置
        mHandler.postDelayed({
            // resetStatus does not clear connectedBleDevice, so the check below still sees the
            // device that was just disconnected.
            resetStatus()
            connectedBleDevice?.let {
                Log.i(TAG, "disConnect: 腿机,监听失败后延迟重置状态,并发送重连事件${it.isConnecting}")
                if (!it.isConnecting) {
                    //检测重连
                    EventBus.getDefault().post(CalfCheckConnctEvent())
                }
            }
        }, 500)
    }


    /**
     * The argument is not used; every device is disconnected and the state is reset.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        disconnectAll()
    }


    /**
     * 取消正在进行的连接,断开所有设备并重置状态
     */
    fun disconnectAll() {
        try {
            perConnectBleDevice?.let {
                // Only a connection still in progress is cancelled; a failure here is caught so
                // disconnectAll and resetStatus still run.
                if (perConnectBleDevice?.isConnecting == true) {
                    ble?.cancelConnecting(perConnectBleDevice)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        Ble.getInstance<TormenixBleDevice>()?.disconnectAll()
        resetStatus()
    }


    /**
     * activity销毁时调用,取消连接并重置状态
     */
    fun onActivityDestroy() {
        // Cancels only a pending connection and does not disconnect an established link; the
        // finally block resets state even if cancelling throws.
        try {
            perConnectBleDevice?.let {
                if (perConnectBleDevice?.isConnecting == true) {
                    ble?.cancelConnecting(perConnectBleDevice)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            resetStatus()
        }
    }

    /**
     * 发送指令给蓝牙设备
     */
    fun sendCommand2Ble(commamd: ByteArray) {
        connectedBleDevice?.let {
            if (connectedBleDevice?.isConnected == true) {
                commandList.add(commamd)
                execCommand(it)
            }
        }
    }

    /**
     * 批量发送指令给蓝牙设备
     */
    fun sendCommandList2Ble(byteList: List<ByteArray>) {
        connectedBleDevice?.let {
            if (connectedBleDevice?.isConnected == true) {
                try {
                    // A failure while appending is caught, and whatever is already queued is still
                    // sent below.
                    commandList.addAll(byteList)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                execCommand(it)
            }
        }
    }


    /**
     * 执行指令
     */
    fun execCommand(bleDevice: TormenixBleDevice) {
        // Only the head of the queue is written, and it is not removed here; for [A, B] the call
        // writes A and leaves both A and B queued.
        if (commandList.isEmpty()) {
            return
        }
        val command = commandList.first()
        writeByUuid(bleDevice, command)
    }

    /**
     * 检测连接状态
     */
    fun checkConnectStatus() {
        LogUtils.i(TAG, "检测腿当前连接状态:$isConnectDevice,并查询设备状态")
        val params: WritableMap = Arguments.createMap()
        params.putBoolean("200", isConnectDevice)
        EventBus.getDefault().post(params)
        // A device query is sent only when the connected flag is set; the status map is posted
        // either way.
        if (isConnectDevice) {
            LegDpManager.sendQuery()
        }
    }

    //实现接口方法
    override fun setOnDeviceDataUpdateLisener(lisener: OnDeviceDataUpdateLisener) {

    }

    override fun writeDataToDevice(deviceId: String, writeData: ReadableMap, result: Promise) {

    }

    /**
     * Clears the connection flags, the CalfConstant leg flags, the queue and all three leg
     * callbacks, then posts the status of connectedBleDevice, which this method leaves unchanged.
     */
    fun resetStatus() {
        Log.i(TAG, "resetStatus: 重置各种状态")
        isConnectDevice = false
        connecting = false
        CalfConstant.legDiy = false
        CalfConstant.legSwitch = false
        commandList.clear()
        // The callbacks are created again on demand by connect, setNotifyListener and writeByUuid.
        legNotifyCallback = null
        legWriteCallback = null
        legConnectionCallback = null
        updateBleStatus2Rn(connectedBleDevice)
    }

}
