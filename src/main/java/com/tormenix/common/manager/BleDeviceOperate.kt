/*
 * Abstract base for a device's operation flow. It holds nullable callback slots for scan results,
 * connection state, report notifications, issued commands and data sync, and it declares hooks
 * that subclasses implement for readiness, offline-data status, parsing notify bytes and writing
 * commands.
 */
package com.tormenix.common.manager

import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

/**
 * 设备操作事件流程
 */
abstract class BleDeviceOperate {


    var userInfo: User? = null


    var scanDeviceCallback: ScanBleDeviceCallback? = null

    /**
     * Reports each scanned device, or a failure by its error code.
     */
    interface ScanBleDeviceCallback {
        fun scanRssiDevice(bleRssiDevice: BleRssiDevice)
        fun scanFailed(errorCode: Int)
    }


    var connectBleDeviceCallback: ConnectBleDeviceCallback? = null

    interface ConnectBleDeviceCallback {
        fun onStateChange(device: BleRssiDevice)
    }


    /**
     * 设备连接ready等待指令
     */
    abstract fun onDeviceReady(device: BleRssiDevice?)


    var reportNotifyCallback: ReportNotifyCallback? = null

    //报告数据读取
    interface ReportNotifyCallback {
        fun onNotifyChange(any: Any?)
    }

    //读取离线数据状态
    abstract fun readOffLineDataStatus(device: BleRssiDevice?,isSuccess:Boolean)

    //解析ble返回数据
    abstract fun parseNotifyCommand(device: BleRssiDevice?,byteArray: ByteArray?)

    //收到通知后调
    abstract fun onNotifySuccess(device: BleRssiDevice?)

    /**
     * writeCallback
     *
     * 执行向设备写入的事务
     */
    var writeCallback: BleWriteCallback<BleRssiDevice>? = null

    /**
     * Receives its own write callback as a parameter, separate from the writeCallback field above.
     */
    abstract fun writeCommand(
        device: BleRssiDevice?,
        byteArray: ByteArray?,
        writeCallback: BleWriteCallback<BleRssiDevice>?
    )



    var issueCommandCallback: IssueCommandCallback? = null

    //数据发令
    interface IssueCommandCallback {
        fun onNotifyChange(any: Any?)
    }

    /**
     * Likewise takes an IssueCommandCallback parameter separate from the issueCommandCallback
     * field, and operateType and params are passed through untyped.
     */
    abstract fun distributeWriteBleDeviceCommand(
        issueCommandCallback: IssueCommandCallback?,
        device: Device?,
        operateType: String?,
        params: Any?,
    )

    var asyncDataCallback: AsyncDataCallback? = null
    //数据同步
    interface AsyncDataCallback {
        fun onDataChange(any: Any?)
    }


}
