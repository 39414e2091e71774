/*
 * Defines what a device-specific handler provides: fields that hold caller callbacks, the user, a
 * queue of pending byte commands and the Job of a write coroutine. It also declares abstract steps
 * for dispatching commands, writing bytes, parsing notifications, and handling readiness, offline
 * data and notify subscription.
 */
package com.tormenix.module_ble

import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

// 蓝牙设备回调
abstract class BleDeviceOperate {
    interface ScanBleDeviceCallback {
        fun scanRssiDevice(bleRssiDevice: TormenixBleDevice?)

        fun scanFailed(errorCode: Int)
    }

    /**
     * BleDeviceManager.connect reports to this interface: onStateChange on each connection change,
     * and onConnectFail with the error code.
     */
    interface ConnectBleDeviceCallback {
        fun onStateChange(device: TormenixBleDevice)
        fun onConnectFail(device: TormenixBleDevice?, errorCode: Int)
    }

    /**
     * ReportNotifyCallback and IssueCommandCallback declare the same single method, so the field a
     * value is passed through decides which listener receives it.
     */
    interface ReportNotifyCallback {
        fun onNotifyChange(any: Any?)
    }

    interface IssueCommandCallback {
        fun onNotifyChange(any: Any?)
    }

    interface AsyncDataCallback {
        fun onDataChange(any: Any?)
    }

    var scanDeviceCallback: ScanBleDeviceCallback? = null
    var connectBleDeviceCallback: ConnectBleDeviceCallback? = null

    var reportNotifyCallback: ReportNotifyCallback? = null

    var writeCallback: BleWriteCallback<TormenixBleDevice>? = null

    var issueCommandCallback: IssueCommandCallback? = null
    var asyncDataCallback: AsyncDataCallback? = null

    var userInfo: User? = null

    /**
     * CopyOnWriteArrayList copies the array on every change, so an iteration sees a snapshot and
     * commands added meanwhile appear only on the next pass.
     */
    val commandList: CopyOnWriteArrayList<ByteArray> = CopyOnWriteArrayList()

    /**
     * Null until a subclass starts a write coroutine; holding the Job allows checking or
     * cancelling it.
     */
    var writeJob: Job? = null


    /**
     * 分发写入命令
     * @param issueCommandCallback 蓝牙下发指令回调
     * @param device Device 设备数据
     * @param operateType String  操作类型
     * @param params Any?  指令对应参数
     */
    abstract fun distributeWriteBleDeviceCommand(
        issueCommandCallback: IssueCommandCallback?,
        device: Device?,
        operateType: String?, params: Any?
    )

    /**
     * 蓝牙数据下发
     * @param writeCallback BleWriteCallback<TormenixBleDevice>? 回调
     */
    abstract fun writeCommand(
        device: TormenixBleDevice,
        byteArray: ByteArray,
        writeCallback: BleWriteCallback<TormenixBleDevice>?
    )

    /**
     * 蓝牙数据接收
     * @param device TormenixBleDevice 设备
     * @param byteArray ByteArray
     */
    abstract fun parseNotifyCommand(device: TormenixBleDevice, byteArray: ByteArray)

    /**
     * 蓝牙就绪
     * @param device TormenixBleDevice 设备
     */
    abstract fun onDeviceReady(device: TormenixBleDevice)

    /**
     * 读取离线数据
     * @param device TormenixBleDevice 设备
     */
    abstract fun getOffLineData(device: TormenixBleDevice)

    /**
     * 离线数据读取状态
     * @param device TormenixBleDevice 设备
     */
    abstract fun readOffLineDataStatus(device: TormenixBleDevice, isSuccess: Boolean)


    /**
     * 成功订阅通知
     * @param device TormenixBleDevice? 成功订阅通知的设备
     */
    abstract fun onNotifySuccess(device: TormenixBleDevice?)
}
