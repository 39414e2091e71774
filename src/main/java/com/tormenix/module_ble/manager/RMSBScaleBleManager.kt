/*
 * Manages one Bluetooth connection to an RMSB body-fat scale through the shared Ble singleton, and
 * fans connection events out to BusStatus, ScaleConnectStateManager, EventBus, logs and an
 * optional caller callback. The control path runs from connect to the connection callback, then to
 * onReady. From there the 2a10 notification is enabled, then 2a12. Only after both succeed does
 * the command writer start and user settings sync. Incoming notification bytes from both
 * characteristics go to RmsbDataCommand. The write state in rmsbScaleCommandFunction and the
 * RmsbDataCommand buffers are reset on every disconnect, so each session starts empty.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UserScaleTypeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.LfCommandBean
import com.tormenix.module_ble.bodyfat.rmsb.RmsbDataCommand
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleCommandFunction
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.ConnectDevice
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager

import java.util.UUID

import kotlinx.coroutines.GlobalScope

import org.greenrobot.eventbus.EventBus

/**
 * Process-wide singleton with a private constructor, reached through getInstance, so every caller
 * shares the same connectedDevice, callback and command writer.
 */
class RMSBScaleBleManager private constructor() : BleManagerService {
    /**
     * Written from BLE connection callbacks and read by isConnected and disConnect on other
     * threads, so it is marked volatile.
     */
    @Volatile
    var connectedDevice: TormenixBleDevice? = null
    /**
     * Only one caller callback is held at a time: each connect call replaces it, and clearListener
     * drops it.
     */
    private var mConnectBleDeviceCallback: ConnectTormenixBleDeviceCallback? = null
    var scanNum = 0
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()


    /**
     * Created on first use and kept for the life of the singleton; it holds the queued commands
     * and the write state that connect and disConnect reset.
     */
    private val rmsbScaleCommandFunction: RmsbScaleCommandFunction by lazy {
        RmsbScaleCommandFunction()
    }


    /**
     * Returns at once: all work runs in a GlobalScope coroutine, and any exception thrown there is
     * only logged by the onError handler.
     */
    override fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        GlobalScope.launchJob({

            // User sync info is fetched only when deviceNumber is set and deviceType equals one of
            // the tags in DeviceConstant.allMSBScales; other devices skip it.
            if (bleDevice.deviceNumber != null) {
                val allMSBScales = DeviceConstant.allMSBScales
                val mCollection: MutableCollection<String?> = ArrayList()
                for (mBleScaleEnum in allMSBScales) {
                    mCollection.add(mBleScaleEnum.tag)
                }
                if (mCollection.contains(bleDevice.deviceType)) {
                    RmsbScaleUserSyncManager.getSyncUserInfo(bleDevice)
                }
            }
            LogManager.getInstance()
                ?.info(
                    "rmsb user scale",
                    bleDevice.deviceType + "," + bleDevice.mac.toString() + "--->" + "start connect"
                )
            LocalLogUtils.msbLogWrite(
                "rmsb user scale" + bleDevice.deviceType + ","
                        + bleDevice.mac.toString() + "--->" + "start connect" , System.currentTimeMillis()
            )


            // The callback is stored before ble.connect so that the first connection event can
            // already reach it.
            mConnectBleDeviceCallback = connectBleDeviceCallback
            LogUtils.v("userInfoSync", bleDevice.userInfo)
            // Queued commands left over from an earlier session are dropped before a new
            // connection starts.
            rmsbScaleCommandFunction.clearCmdArray()

            ble.connect(bleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {

                // Called for every state change, not only for connect and disconnect; the caller
                // callback is notified first, before any state below is updated.
                override fun onConnectionChanged(device: TormenixBleDevice){
                    mConnectBleDeviceCallback?.onConnectionChanged(device)

                    // State 2 means connected, matching the mapping in the when block below.
                    if (device.connectionState == 2) {
                        MMKVUtils.putInt(
                            "current_scale_type",
                            UserScaleTypeUtils.SCALE_TYPE_YKB
                        )
                        LogUtils.d(
                            "R-MSB04",
                            "connect",
                            "connectedDevice = " + device.mac
                        )
                        // Both this manager and BleManager.mDevice point to the new device, so
                        // code reading either sees the connection.
                        connectedDevice = device
                        BleManager.mDevice = device
                        BusStatus.notifyScaleConnectDevice(BluethDevice(device.bleAddress, DeviceConstant.DeviceType.DeviceTypeBodyFatScale, device, true))
                        ScaleConnectStateManager.notifyScaleConnectDevice(ConnectDevice(device.mac, device.deviceType, device, ScaleTypeEnum.WOLAI))
                    } else{
                        LogUtils.d(
                            "R-MSB04",
                            "connect",
                            "connectedDevice = null"
                        )
                        // Any state other than 2, including 1 (connecting), clears the device,
                        // resets the writer and clears the parser buffers.
                        connectedDevice = null
                        rmsbScaleCommandFunction.resetWrite()
                        RmsbDataCommand.clearDataCarriers()
                    }

                    // Posts true only for state 2, so a connecting state counts as not connected
                    // here.
                    BusStatus.notifyColorfulState(device.connectionState == 2, null)
                    LogUtils.v(device.deviceNumber, device.firmwareVersion)
                    // The firmware version is written to the database on every state change,
                    // disconnects included, keyed by deviceNumber.
                    AppDataBase.getInstance()
                        .deviceDao()
                        .updateFirmwareVersionByDeviceNumber(
                            device.deviceNumber,
                            device.firmwareVersion
                        )
                    // Maps the numeric state to a label for logging, for example 0 to DISCONNECT;
                    // any unlisted value, such as 3, gives an empty string.
                    val state: String
                    state = when (device.connectionState) {
                        1 -> "CONNECTING"
                        2 -> "CONNECTED"
                        0 -> "DISCONNECT"
                        else -> ""
                    }
                    LogManager.getInstance()
                        ?.info(
                            "rmsb04秤连接状态",
                            device.mac.toString() + "--->" + "connect state change:" + state
                        )
                    // Only debug builds post the state line to EventBus as an LfCommandBean.
                    if (AppUtils.isAppDebug()) {
                        val lfCommandBean = LfCommandBean(
                            "设备状态：" + state + " bleName:" + device.bleName + " mac："
                                    + device.mac + " ", System.currentTimeMillis()
                        )
                        EventBus.getDefault().post(lfCommandBean)
                    }
                    BusStatus.notifyLFConnectStatus(device.connectionState)

                    // ConnectStatus.getConnectState converts the raw integer state into the enum
                    // that ScaleConnectStateManager expects.
                    ScaleConnectStateManager.notifyScaleConnectState(
                        ConnectStatus.getConnectState(device.connectionState),
                        deviceObject = device
                    )
                    LogUtils.v(
                        "连接RMSB04体脂称 设备连接状态: " + device.connectionState + " "
                                + device.isConnected
                    )
                    LocalLogUtils.msbLogWrite(
                        "R-MSB04秤:" + device.mac + ",连接状态:" + when (device.connectionState) {
                            1 -> "CONNECTING"
                            2 -> "CONNECTED"
                            0 -> "DISCONNECT"
                            else -> ""
                        } ,System.currentTimeMillis()
                    )
                }

                // Called once the link is usable; it starts the notification chain that has to
                // finish before any command is written.
                override fun onReady(device: TormenixBleDevice) {
                    super.onReady(device)
                    LogUtils.v("准备完成" + TimeUtils.getNowMills())
                    openAisleUUID2a10(device)
                }

                // A failure is reported as state 0 with the failed code, both on BusStatus and to
                // ScaleConnectStateManager. connectedDevice is not changed here.
                override fun onRealFailed(device: TormenixBleDevice, failedCode: Int) {
                    //连接失败
                    BusStatus.notifyLFConnectStatus(0, failedCode)
                    ScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.NoConnect, failedCode, device)
                    mConnectBleDeviceCallback?.onConnectFail(failedCode)
                    LogManager.getInstance()
                        ?.info(
                            "connect rmsb04 scale fail",
                            (("name:" + device.bleName + ",device type:" + device.deviceType
                                    + ",mac:" + device.mac.toString() + ",errorCode:" + failedCode))
                        )
                    LocalLogUtils.msbLogWrite(
                        (("connect rmsb04 scale failname:" + device.bleName + ",device type:" + device.deviceType
                                + ",mac:" + device.mac.toString() + ",errorCode:" + failedCode)) ,System.currentTimeMillis()
                    )
                }


            })
        }, onError = { LogUtils.v(it) })

    }


    /**
     * Subscribes to characteristic 2a10 of service 1a10, with 16-bit ids widened to 128-bit UUIDs.
     * Its success callback enables 2a12, so the two subscriptions never overlap.
     */
    private fun openAisleUUID2a10(device: TormenixBleDevice) {
        ble.enableNotifyByUuid(
            device,
            true,
            UUID.fromString(UuidUtils.uuid16To128("1a10")),
            UUID.fromString(UuidUtils.uuid16To128("2a10")),
            object : BleNotifyCallback<TormenixBleDevice>() {
                override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                    // Raw notification bytes go straight to the shared parser, together with the
                    // device that sent them.
                    RmsbDataCommand.parseNotifyCommand(characteristic.value,device)
                }

                override fun onNotifySuccess(device: TormenixBleDevice) {
                    super.onNotifySuccess(device)
                    LogUtils.d("R-MSB04 2a12 onNotifySuccess", device.deviceType)

                    openAisleUUID2a12(device)

                }

                // On failure the chain stops here: 2a12 is never enabled and no commands are
                // written, only logs are made.
                override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onNotifyFailed(device, failedCode)
                    LogUtils.d("R-MSB04 2a12 onNotifyFailed", failedCode)
                    LogManager.getInstance()
                        ?.infoAndPrint("R-MSB04", "R-MSB04 2a12 onNotifyFailed:  $failedCode")
                    LocalLogUtils.msbLogWrite("R-MSB04R-MSB04 2a12 onNotifyFailed:  $failedCode" ,System.currentTimeMillis())
                }
            })
    }

    /**
     * Second step of the chain; it runs only after 2a10 notifications were enabled. Its success is
     * the point at which writing to the scale may begin.
     */
    private fun openAisleUUID2a12(device: TormenixBleDevice) {
        LogUtils.d("R-MSB04", "open 2a10")

        ble.enableNotifyByUuid(
            device,
            true,
            UUID.fromString(UuidUtils.uuid16To128("1a10")),
            UUID.fromString(UuidUtils.uuid16To128("2a12")),
            object : BleNotifyCallback<TormenixBleDevice>() {
                override fun onChanged(
                    device: TormenixBleDevice,
                    characteristic: BluetoothGattCharacteristic
                ) {
                    RmsbDataCommand.parseNotifyCommand(characteristic.value,device)
                }

                override fun onNotifySuccess(device: TormenixBleDevice) {
                    super.onNotifySuccess(device)
                    LogUtils.d("R-MSB04 2a10 onNotifySuccess", device.deviceType)

                    // Write state is reset before writing starts, so the new session does not
                    // continue from an earlier, unfinished write.
                    rmsbScaleCommandFunction.resetWrite()

                    rmsbScaleCommandFunction.startWriteCommandToScale()

                    // User settings are synced only after the write loop has started, so that
                    // their commands can be sent.
                    RmsbScaleUserSyncManager.syncAllSetting()
                }

                override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onNotifyFailed(device, failedCode)
                    LogManager.getInstance()
                        ?.infoAndPrint("R-MSB04", "R-MSB04 2a10 onNotifyFailed:  $failedCode")
                    LocalLogUtils.msbLogWrite("R-MSB04R-MSB04 2a10 onNotifyFailed:  $failedCode" ,System.currentTimeMillis())

                }
            })
    }

    /**
     * Hands a function id and payload to the command writer. The write only moves once the
     * notification chain has started it.
     */
    fun sendCommand(functionId: Byte, commands: ByteArray) {
        rmsbScaleCommandFunction.sendDataToScale(functionId, commands)
    }


    /**
     * Same shape as sendCommand, but goes through replyScale, for answers to messages the scale
     * sent.
     */
    fun replyCommand(functionId: Byte, commands: ByteArray) {
        rmsbScaleCommandFunction.replyScale(functionId,commands)
    }


    /**
     * Clears the writer and the parser buffers before disconnecting. It also sets connectedDevice
     * to null at once, without waiting for the disconnect callback, which only logs. If no device
     * is stored, only the reset happens.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        rmsbScaleCommandFunction.resetWrite()
        RmsbDataCommand.clearDataCarriers()
        LogUtils.d("R-MSB04", "disConnect", bleDevice?.mac, "connectedDevice: ${connectedDevice?.mac}")
        connectedDevice?.let {
            ble.disconnect(it, object : BleConnectCallback<TormenixBleDevice?>() {
                override fun onConnectionChanged(device: TormenixBleDevice?) {
                    LogUtils.d(
                        "R-MSB04",
                        "disConnect onConnectionChanged",
                        it.mac,
                        it.isConnected
                    )
                }
            })
        }
        connectedDevice = null
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
    }


    fun getBodyScaleScanNumber(): Int {
        return scanNum
    }


    /**
     * After this call, connection events are no longer forwarded to a caller until the next
     * connect sets a callback again.
     */
    fun clearListener() {
        mConnectBleDeviceCallback = null

    }

    /**
     * Delegates to the user sync manager; this class keeps no state for the mode itself.
     */
    fun intoHoldBaby() {
        RmsbScaleUserSyncManager.intoHoldBaby()
    }

    fun quitHoldBaby() {
        RmsbScaleUserSyncManager.quitHoldBaby()
    }


    /**
     * True only when a device is stored and that device reports itself connected; a null device
     * gives false.
     */
    val isConnected: Boolean
        get() = connectedDevice?.isConnected == true

    /**
     * Unlike disConnect(bleDevice), this does nothing unless isConnected is true, so the writer
     * and buffers are not reset when no link is up.
     */
    fun disConnect() {
        if (isConnected) {
            disConnect(connectedDevice)
        }
    }

    companion object {
        @Volatile
        private var instance: RMSBScaleBleManager? = null
        /**
         * Double-checked locking on the class object, together with the volatile field, creates
         * one instance even when several threads call this first. After the first call the result
         * is never null.
         */
        fun getInstance(): RMSBScaleBleManager? {
            if (instance == null) {
                synchronized(
                    RMSBScaleBleManager::class.java
                ) {
                    if (instance == null) {
                        instance = RMSBScaleBleManager()
                    }
                }
            }
            return instance
        }
    }
}
