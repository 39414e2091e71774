/*
 * Manages one Bluetooth LE connection to an eight-electrode body-composition scale through the
 * shared Ble instance. connect loads stored user info, then connects; each connection change
 * updates connectedDevice and is broadcast to several listeners. When the link is ready,
 * notifications are enabled on 2a12 first, then on 2a10, and only after 2a10 succeeds are the user
 * and setting commands written. Bytes from both characteristics go to
 * EightElectrodeDataCommand.parseNotifyCommand, while the lazily created eightScaleCommandFunction
 * holds the write state that each stage resets and restarts.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.WLCommandBean
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UserScaleTypeUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.bodyfat.electrode.EightElectrodeDataCommand
import com.tormenix.module_ble.bodyfat.electrode.EightScaleCommandAssemble
import com.tormenix.module_ble.bodyfat.electrode.EightScaleCommandFunction
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectDevice
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import kotlinx.coroutines.GlobalScope
import java.util.UUID

/**
 * The private constructor makes the companion getter the only way to obtain an instance.
 */
class EightScaleManager private constructor():BleManagerService {
    companion object{

        @Volatile
        var instanceEightScale: EightScaleManager? = null
            private set
            @JvmName("instanceEightScale")
            get() {
                if (field == null) {
                    synchronized(EightScaleManager::class.java) {
                        if (field == null) {
                            field = EightScaleManager()
                        }
                    }
                }
                return field
            }

        /** The same instance, for the callers that ask for it by its getter's name. */
        fun getInstanceEightScale(): EightScaleManager? = instanceEightScale
    }

    /**
     * Replaced on every connect call; the connection listener reads it at each event, so events
     * from an earlier connection reach the newest callback.
     */
    private var mConnectBleDeviceCallback: ConnectTormenixBleDeviceCallback? = null

    /**
     * Set only when a connection reaches state 2, and cleared on any other state and in
     * disConnect; disConnect uses it to choose the device to drop.
     */
    @Volatile
    var connectedDevice: TormenixBleDevice? = null
    private val ble: Ble<TormenixBleDevice>

    /**
     * Built on first use and kept for the manager's lifetime, so its write state carries across
     * connections unless resetWrite is called.
     */
    private val eightScaleCommandFunction by lazy { EightScaleCommandFunction() }

    init {
        ble = Ble.getInstance()
    }

    /**
     * Runs inside a GlobalScope coroutine; an exception in the block only reaches onError, which
     * logs it, so connectBleDeviceCallback is not told.
     */
    override fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        GlobalScope.launchJob(block = {
            if (bleDevice.deviceNumber != null && DeviceConstant.woLaiCompositionScales.contains(bleDevice.deviceType)) {
                // Stored user info is loaded only when the device has a number and its type is in
                // woLaiCompositionScales; a null result keeps whatever userInfo the device already
                // carried.
                val userInfo=UserScaleFunction().getUserInfo(bleDevice.deviceNumber!!, bleDevice.deviceType)
                if (userInfo != null) {
                    bleDevice.userInfo=userInfo
                }
            }
            mConnectBleDeviceCallback = connectBleDeviceCallback
            LogUtils.v("userInfoSync",bleDevice.userInfo)
            ble.connect(bleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice) {
                    mConnectBleDeviceCallback?.onConnectionChanged(device)
                    // 2: 已连接
                    if (device.connectionState == 2) {
                        MMKVUtils.putInt("current_scale_type",UserScaleTypeUtils.SCALE_TYPE_YKB)
                        // The key ends with the current user's id, or 0 when no user row exists;
                        // for example, user 7 gives "last_composition_scale7".
                        MMKVUtils.putString("last_composition_scale"+(AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.id?:0L),bleDevice.deviceType)
                        connectedDevice=device
                        BleManager.mDevice=device
                        BusStatus.notifyScaleConnectDevice(BluethDevice(device.bleAddress, DeviceConstant.DeviceType.DeviceTypeBodyFatScale,device,true))

                        CompositionScaleConnectStateManager.notifyScaleConnectDevice(
                            CompositionScaleConnectDevice(device.mac,device.deviceType,device)
                        )


                    } else {
                        // Every state other than 2, including 1, clears the device and resets the
                        // write state and the data carriers.
                        connectedDevice=null
                        eightScaleCommandFunction.resetWrite()
                        EightElectrodeDataCommand.clearDataCarriers()
                    }
                    // 0: 已断开
                    if (device.connectionState==0){
                        // Only state 0 aborts a measurement in progress; state 1 clears state but
                        // leaves the measurement running.
                        CompositionScaleDataObserverManager.blueDataObserverManager.notifyMeasureAbort()
                    }

                    // Every change, whatever its state, is broadcast both here and to the state
                    // manager.
                    BusStatus?.notifyCompositionConnectStatus(device.connectionState)
                    CompositionScaleConnectStateManager.notifyScaleConnectState(
                        ConnectStatus.getConnectState(device.connectionState),
                        deviceObject = device
                    )
                    // States outside 0, 1 and 2 are logged with an empty label.
                    LocalLogUtils.woLaiLogWrite(
                        WLCommandBean(
                            "八电极秤:${device.mac},连接状态:${
                                when (device.connectionState) {
                                    0 -> "DISCONNECT"
                                    1 -> "CONNECTING"
                                    2 -> "CONNECTED"
                                    else -> ""
                                }
                            }", System.currentTimeMillis()
                        )
                    )
                }

                override fun onReady(device: TormenixBleDevice) {
                    super.onReady(device)
                    LogUtils.v("准备完成" + TimeUtils.getNowMills())
                    // Notifications on 2a12 are enabled first; 2a10 is opened only from its
                    // success callback, so a failure here leaves 2a10 closed and no user commands
                    // are sent.
                    ble.enableNotifyByUuid(device, true, UUID.fromString(UuidUtils.uuid16To128("1a10")), UUID.fromString(UuidUtils.uuid16To128("2a12")) , object :
                        BleNotifyCallback<TormenixBleDevice>() {
                        override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                            LogUtils.d("2a12," + ByteUtils.toHexString(characteristic.value))
                            // Both characteristics feed the same parser, which receives the device
                            // along with the raw bytes.
                            EightElectrodeDataCommand.parseNotifyCommand(characteristic.value,device)
                        }

                        override fun onNotifySuccess(device: TormenixBleDevice) {
                            super.onNotifySuccess(device)
                            LogUtils.v(device.deviceType)
                            // This passes the userInfo of the object given to connect, not that of
                            // the callback's device.
                            openAisleUUID2a10(device, bleDevice.userInfo)
                            // Writing is reset and started here, and then again once 2a10 reports
                            // success.
                            eightScaleCommandFunction.resetWrite()
                            eightScaleCommandFunction.startWriteCommandToScale()
                        }
                    })
                }


                // The failure code is sent to the state manager as NoConnect and then to the
                // caller's callback.
                override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                    CompositionScaleConnectStateManager.notifyScaleConnectState(
                        ConnectStatus.NoConnect,
                        errorCode,
                        device
                    )
                    mConnectBleDeviceCallback?.onConnectFail(errorCode)
                    LogUtils.d("connect eight scale fail", "name:" + device.bleName + ",device type:" + device.deviceType + ",mac:" + device.mac)
                }

            })
        }, onError = { error ->
            LogUtils.v(error)
        })


    }

    /**
     * Resets the write state first, then disconnects whatever connectedDevice holds; with no
     * connected device, only the reset and the clear happen.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        eightScaleCommandFunction.resetWrite()
        connectedDevice?.let {
            ble.disconnect(it,object :BleConnectCallback<TormenixBleDevice>(){
                override fun onConnectionChanged(device: TormenixBleDevice?) {

                }

            })
        }
        // Cleared at once, without waiting for a disconnection event.
        connectedDevice=null

    }

    /**
     * Hands the command to the command function's send path; replyCommand below uses its reply
     * path instead.
     */
    fun sendCommand(functionId:Byte,commands: ByteArray){
        eightScaleCommandFunction.sendDataToScale(functionId,commands)
    }
    fun replyCommand(functionId:Byte,commands: ByteArray){
        eightScaleCommandFunction.replyScale(functionId,commands)
    }

    /**
     * When scaleUser is null, the notification is still enabled and writing restarted, but no
     * command is sent.
     */
    private fun openAisleUUID2a10(device: TormenixBleDevice, scaleUser: UserInfoSyncBean?) {
        LogUtils.d("八电极", "open 2a10")
        ble.enableNotifyByUuid(device, true, UUID.fromString(UuidUtils.uuid16To128("1a10")), UUID.fromString(UuidUtils.uuid16To128("2a10")), object :
            BleNotifyCallback<TormenixBleDevice>() {
            override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                LogUtils.d("2a10," + ByteUtils.toHexString(characteristic.value))
                EightElectrodeDataCommand.parseNotifyCommand(characteristic.value,device)
            }

            override fun onNotifySuccess(device: TormenixBleDevice) {
                super.onNotifySuccess(device)
                LogUtils.d("八电极", device.deviceType)
                eightScaleCommandFunction.resetWrite()
                eightScaleCommandFunction.startWriteCommandToScale()
                LocalLogUtils.woLaiLogWrite(WLCommandBean("开始下发信息", System.currentTimeMillis()))
                LogManager?.instance?.info("composition scale", "start send user info")
                scaleUser?.let {
                    // A null user command is skipped, but the settings command below is still
                    // built and sent.
                    var byteArray: ByteArray? = EightScaleCommandAssemble.userCommand(it)
                    if (byteArray != null) {
                        var byte2= ByteUtils.toHexString(byteArray)
                        LogUtils.d("八电极",byte2)
                        // As a byte, -78 is 0xB2; the user command goes out before the settings
                        // command.
                        sendCommand((-78).toByte(),byteArray)
                    }


                    // 发送通用设置和单位
                    byteArray =
                        if (it.isBaby) {
                            // The first argument is 3 for a baby user and 1 otherwise; both cases
                            // pass the user's weightUnit.
                            EightScaleCommandAssemble.allSetting(3, it.weightUnit)
                        } else {
                            EightScaleCommandAssemble.allSetting(1, it.weightUnit)
                        }

                    if (byteArray!=null){
                        LogUtils.d("八电极",ByteUtils.toHexString(byteArray))
                        // As a byte, -77 is 0xB3.
                        sendCommand((-77).toByte(),byteArray)
                    }
                }
            }

            // A failure is only logged: the caller's callback is not told and no commands are
            // sent.
            override fun onNotifyFailed(device: TormenixBleDevice, failedCode: Int) {
                super.onNotifyFailed(device, failedCode)
                LogManager?.instance?.info("composition scale", "open 2a10 failed")
            }
        })
    }


    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {
    }

    override fun checkParams(params: HashMap<String, Any>): Boolean {
        return super.checkParams(params)
    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {
    }

}
