/*
 * Manages Bluetooth connections to one family of body-fat scales. It routes each scale's
 * notifications either to a frame parser or to a firmware-update channel, and it exposes commands
 * that are passed on to the scale. connect and connectTftPair open a link and enable notifications
 * once the link is ready. They also publish every connection change to BusStatus,
 * ScaleConnectStateManager and an optional callback. All later writes depend on state that those
 * callbacks set: connectedDevice, BleManager.mDevice and the stored userInfo. Notification
 * callbacks pick the parser from deviceType, and the update path needs its notify, MTU and writer
 * steps in a fixed order.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.retrofit.isNumeric
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ImageUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.UserScaleTypeUtils
import com.tormenix.module.utils.byteMergerAll
import com.tormenix.module.utils.hexStr2Bytes
import com.tormenix.module.utils.intTo2byte
import com.tormenix.module.utils.intToByte
import com.tormenix.module.utils.longTo6Byte
import com.tormenix.module.utils.toHexString
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Alarm
import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleCommandFunction
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.ConnectCommonLFScaleFunction
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat
import com.tormenix.module_ble.bodyfat.HeaderAndName
import com.tormenix.module_ble.bodyfat.LfCommandBean
import com.tormenix.module_ble.bodyfat.LfDfuCommandFunction
import com.tormenix.module_ble.bodyfat.LfDfuFileFunction
import com.tormenix.module_ble.bodyfat.TftScaleGoalData
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.ProtocalTorreDeviceHelper
import com.tormenix.module_ble.bodyfat.lf_dfu.dfu.TorreHelper
import com.tormenix.module_ble.bodyfat.lf_dfu.util.ByteUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BluethDevice
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleMtuCallback
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.ConnectDevice
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/*
* 乐福科技 体脂秤 管理类
* */
class LfScaleBleManager private constructor() : BleManagerService {
    /**
     * Lazily created process-wide singleton; the private constructor means instances only come
     * from the getter below.
     */
    companion object {
        /**
         * Volatile, so a reference published inside the synchronized block is visible to threads
         * that take the unlocked first check.
         */
        @Volatile
        private var instance: LfScaleBleManager? = null
            /**
             * The getter uses double-checked locking: the first access creates the manager under
             * the class lock, and later accesses return it without locking. Java callers see the
             * getter as instanceOrNew.
             */
            @JvmName("instanceOrNew") get() {
                if (field == null) {
                    synchronized(LfScaleBleManager::class.java) {
                        if (field == null) {
                            field = LfScaleBleManager()
                        }
                    }
                }
                return field
            }

        /**
         * Reads through the creating getter, so it hands back the singleton and builds it on first
         * use, despite the nullable return type.
         */
        fun getInstance(): LfScaleBleManager? {
            return instance
        }
    }

    /**
     * Public counter returned by getBodyScaleScanNumber; nothing in this class changes it.
     */
    var scanNum = 0
    /**
     * Set by intoHoldBaby and cleared by quitHoldBaby. connect's notify callbacks read it when
     * they start command writing, so a flag set before connecting still takes effect.
     */
    private var inHoldBabyMode = false

    /**
     * Written from BLE callbacks and read by the hold-baby methods, so it is volatile. It is
     * non-null only between a connected state change and the next non-connected change or
     * disConnect.
     */
    @Volatile
    var connectedDevice: TormenixBleDevice? = null
    /**
     * Set by connect and cleared by clearListener. connectTftPair never sets it and forwards to
     * whatever callback is stored at that time.
     */
    private var mConnectBleDeviceCallback: ConnectTormenixBleDeviceCallback? = null
    private val ble: Ble<TormenixBleDevice> = Ble.getInstance()
    /**
     * Command helpers are created on first use. Their write state is reset on every disconnect, so
     * a reconnect starts from a fresh write sequence.
     */
    private val colorfulScaleCommandFunction by lazy { ColorfulScaleCommandFunction() }
    private val connectCommonLFScaleFunction by lazy { ConnectCommonLFScaleFunction() }

    private val lfDfuCommandFunction by lazy { LfDfuCommandFunction() }

    private val lfDfuFileFunction by lazy { LfDfuFileFunction() }


    /**
     * User profile captured at the last connect. The hold-baby methods take the weight unit from
     * it and fall back to unit 1 when it is null.
     */
    private var userInfo: UserInfoSyncBean? = null
    /**
     * Runs the whole setup inside GlobalScope.launchJob; the second lambda only logs a failure
     * thrown inside the job. For new-protocol scales that have a deviceNumber, the user profile is
     * loaded first. The key is the MAC for Wi-Fi scales and the deviceNumber otherwise.
     */
    override fun connect(bleDevice: TormenixBleDevice, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        GlobalScope.launchJob({
            // With no deviceNumber the profile lookup is skipped, and userInfo keeps whatever the
            // device object already carries.
            if (bleDevice.deviceNumber != null) {
                if (DeviceConstant.allNewLfScales.map { it.tag }
                        .contains(bleDevice.deviceType)) {
                    bleDevice.userInfo = UserScaleFunction().getUserInfo(
                        if (DeviceConstant.lfWifiScales.map { it.tag }
                                .contains(bleDevice.deviceType)) bleDevice.mac else bleDevice.deviceNumber,
                        bleDevice.deviceType
                    )
                }
            }

            LogManager.getInstance()?.info("lf user scale", "${bleDevice.deviceType},${bleDevice.mac}--->start connect")
            mConnectBleDeviceCallback = connectBleDeviceCallback
            LogUtils.v("userInfoSync", bleDevice.userInfo)
            userInfo = bleDevice.userInfo
            // Cleared to 0 before connecting, so a failed connect never leaves a previous scale's
            // flag in place.
            MMKVUtils.putInt(Constant.SUPPORT_TYPE, 0)
            ble.connect(bleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
                // Called for every state change, not only the final one. The caller's callback is
                // notified first, before any shared state is updated.
                override fun onConnectionChanged(device: TormenixBleDevice) {
                    mConnectBleDeviceCallback?.onConnectionChanged(device)
                    // 连接状态：0 断开，1 连接中，2 已连接
                    if (device.connectionState == 2) {
                        // Example: a connected device whose type is among allSecondScales stores
                        // 1, and any other connected type stores 0.
                        MMKVUtils.putInt(
                            Constant.SUPPORT_TYPE,
                            if (DeviceConstant.allSecondScales.map { it.tag }
                                    .contains(device.deviceType)) 1 else 0
                        )
                        connectedDevice = device
                        // With no stored user the scale-type update is skipped. An empty firmware
                        // version or the string "0" marks the LF type, and any other version marks
                        // the other type.
                        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
                            if (device.firmwareVersion.isNullOrEmpty() || device.firmwareVersion == "0") {
                                UserScaleTypeUtils.setScaleType(it.id, UserScaleTypeUtils.SCALE_TYPE_LF)
                            } else {
                                UserScaleTypeUtils.setScaleType(it.id, UserScaleTypeUtils.SCALE_TYPE_YKB)
                            }
                        }
                        // Later writes through lfWriteDataToDevice and setLfScaleStatus target
                        // BleManager.mDevice, so it must be set before notifications start
                        // arriving.
                        BleManager.mDevice = device
                        BusStatus.notifyScaleConnectDevice(
                            BluethDevice(
                                mac = device.bleAddress,
                                type = DeviceConstant.DeviceType.DeviceTypeBodyFatScale,
                                isConnect = true,
                                device = device,
                            )
                        )
                        ScaleConnectStateManager.notifyScaleConnectDevice(ConnectDevice(
                            mac = device.mac,
                            deviceType = device.deviceType,
                            scaleType = ScaleTypeEnum.LF,
                            deviceObject = device
                        ))
                    } else {
                        // Any state other than 2 counts as disconnected. Clearing the writer and
                        // the parser buffers keeps a half-sent sequence or partial frame from
                        // leaking into the next session.
                        connectedDevice = null
                        colorfulScaleCommandFunction.resetWrite()
                        GeneralAgreementByBodyFat.clearDataCarriers()
                    }
                    // Runs on every change, including disconnects, and stores the device's current
                    // firmware version under its deviceNumber.
                    if (DeviceConstant.allNewLfScales.map { it.tag }
                            .contains(device.deviceType)) {
                        BusStatus.notifyColorfulState(device.connectionState == 2, null)
                        LogUtils.v(device.deviceNumber, device.firmwareVersion)
                        AppDataBase.getInstance().deviceDao()
                            .updateFirmwareVersionByDeviceNumber(device.deviceNumber, device.firmwareVersion)
                    }

                    // Only used for logging; unknown states become an empty label.
                    val connectionStateMsg = when (device.connectionState) {
                        2 -> "CONNECTED"
                        0 -> "DISCONNECT"
                        1 -> "CONNECTING"
                        else -> ""
                    }
                    LogManager.getInstance()?.info("lf秤连接状态", "${device.mac}--->connect state change:$connectionStateMsg" )
                    // The EventBus trace is posted only in debug builds.
                    if (AppUtils.isAppDebug()) {
                        EventBus.getDefault()
                            .post(LfCommandBean("设备状态：$connectionStateMsg bleName:${device.bleName} mac：${device.mac} ", System.currentTimeMillis()))
                    }
                    BusStatus.notifyLFConnectStatus(device.connectionState)
                    ScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.getConnectState(device.connectionState), deviceObject = device)

                    //连接状态
                    LogUtils.v("连接乐福体脂称 设备连接状态: " + device.connectionState + " " + device.isConnected)
                }

                // Notifications are enabled only once the link is ready. Every device here
                // subscribes to characteristic 2a10 of service 1a10, with the 16-bit ids expanded
                // to full UUIDs.
                override fun onReady(device: TormenixBleDevice) {
                    super.onReady(device)
                    LogUtils.v("准备完成" + TimeUtils.getNowMills())
                    ble.enableNotifyByUuid(device, true,
                        UUID.fromString(UuidUtils.uuid16To128("1a10")),
                        UUID.fromString(UuidUtils.uuid16To128("2a10")),
                        object : BleNotifyCallback<TormenixBleDevice>() {
                            // New-protocol scales go to GeneralAgreementByBodyFat, and all other
                            // scales go to Command.parseByte. For those others, some frames also
                            // get an immediate write-back chosen from bytes 2 and 5.
                            override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                                if (DeviceConstant.allNewLfScales.map { it.tag }
                                        .contains(device.deviceType)) {
                                    GeneralAgreementByBodyFat.parseNotifyCommand(characteristic.value, device)
                                } else {
                                    Command.parseByte(characteristic.value, device)
                                    // The length check keeps the reads of indexes 2 and 5 in
                                    // range. Shorter frames are parsed but never answered.
                                    if (characteristic.value.size > 5) {
                                        val byte2 = characteristic.value[2].toInt() and 0xff
                                        val byte5 = characteristic.value[5].toInt() and 0xff
                                        if (byte2 == Command.WEIGHT_DATA_BYTE && (byte5 == Command.FINAL_WEIGHT_BYTE1 || byte5 == Command.FINAL_WEIGHT_BYTE17)) {
                                            lfWriteDataToDevice(Command.readFinalDataStatus())
                                        }
                                        if (byte2 == Command.FINAL_WEIGHT_BYTE17 && byte5 == 0x00) {
                                            lfWriteDataToDevice(Command.replayStatus())
                                        }
                                    }
                                }
                            }

                            // Writing starts only after the subscription is confirmed. RA018 first
                            // opens a second notification on 2a12, and older scales only get the
                            // weight-unit command from setLfScaleStatus.
                            override fun onNotifySuccess(device: TormenixBleDevice) {
                                super.onNotifySuccess(device)
                                LogUtils.v(device.deviceType)
                                if (DeviceConstant.allNewLfScales.map { it.tag }
                                        .contains(device.deviceType)) {
                                    if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeRA018Scale.tag) {
                                        notifyUuid2A12(device)
                                    } else {
                                        // Uses the profile attached to the original bleDevice
                                        // argument and the current hold-baby flag.
                                        colorfulScaleCommandFunction.startWriteCommandToScale(
                                            bleDevice.userInfo,
                                            inHoldBabyMode,
                                            device
                                        )
                                    }
                                    LogManager.getInstance()
                                        ?.info(device.deviceType, "${device.bleName},${device.mac}--->onNotifySuccess")
                                } else {
                                    setLfScaleStatus()
                                }
                            }
                        })
                }

                // Reports state 0 with the error code to both status channels and then to the
                // callback. Shared fields are left untouched here.
                override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                    BusStatus.notifyLFConnectStatus(0, errorCode)
                    ScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.NoConnect, errorCode, device)
                    mConnectBleDeviceCallback?.onConnectFail(errorCode)
                    LogUtils.d(
                        "connect lf scale fail",
                        "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}"
                    )
                    LogManager.getInstance()?.info(
                        "connect lf scale fail",
                        "name:${device.bleName},device type:${device.deviceType},mac:${device.mac},errorCode:${errorCode}"
                    )
                }
            })
        }, {
            LogUtils.v(it)
        })
    }


    //RA018 秤打开 2a12 通知
    fun notifyUuid2A12(bleDevice: TormenixBleDevice) {
        // RA018 scales need 2a12 notifications as well as 2a10. Command writing for them starts
        // here, once this second subscription succeeds.
        ble.enableNotifyByUuid(bleDevice, true,
            UUID.fromString(UuidUtils.uuid16To128("1a10")),
            UUID.fromString(UuidUtils.uuid16To128("2a12")),
            object : BleNotifyCallback<TormenixBleDevice>() {
                // Frames from 2a12 are parsed only for new-protocol types, and anything else is
                // ignored.
                override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                    if (DeviceConstant.allNewLfScales.map { it.tag }
                            .contains(device.deviceType)) {
                        GeneralAgreementByBodyFat.parseNotifyCommand(characteristic.value, device)
                    }
                }

                override fun onNotifySuccess(device: TormenixBleDevice) {
                    super.onNotifySuccess(device)
                    LogUtils.v(device.deviceType)
                    if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeRA018Scale.tag) {
                        colorfulScaleCommandFunction.startWriteCommandToScale(
                            bleDevice.userInfo,
                            inHoldBabyMode,
                            device
                        )
                    }
                }
            })
    }

    //tft连接
    fun connectTftPair(bleDevice: TormenixBleDevice, isSendColorInfo: Boolean = false) {
        // Connects a scale without loading a user profile and without replacing the stored
        // callback. isSendColorInfo is forwarded to writeCommandToTftScale once notifications are
        // on.
        GlobalScope.launchJob({
            ble.connect(bleDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice) {
                    mConnectBleDeviceCallback?.onConnectionChanged(device)
                    if (device.connectionState == 2) {
                        connectedDevice = device
                        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
                            if (device.firmwareVersion.isNullOrEmpty() || device.firmwareVersion == "0") {
                                UserScaleTypeUtils.setScaleType(it.id, UserScaleTypeUtils.SCALE_TYPE_LF)
                            } else {
                                UserScaleTypeUtils.setScaleType(it.id, UserScaleTypeUtils.SCALE_TYPE_YKB)
                            }
                        }
                        BleManager.mDevice = device

                        BusStatus.notifyScaleConnectDevice(
                            BluethDevice(
                                mac = device.bleAddress,
                                type = DeviceConstant.DeviceType.DeviceTypeBodyFatScale,
                                isConnect = true,
                                device = device,
                            )
                        )
                        ScaleConnectStateManager.notifyScaleConnectDevice(ConnectDevice(
                            mac = device.mac,
                            deviceType = device.deviceType,
                            scaleType = ScaleTypeEnum.LF,
                            deviceObject = device
                        ))
                    } else {
                        // Unlike connect, this also resets both firmware-update writers, because
                        // this path can enter the update channel.
                        connectedDevice = null
                        colorfulScaleCommandFunction.resetWrite()
                        lfDfuCommandFunction.resetWrite()
                        lfDfuFileFunction.resetWrite()
                        GeneralAgreementByBodyFat.clearDataCarriers()
                    }
                    // Colorful-state events are sent only for Wi-Fi and color-screen types.
                    if (DeviceConstant.lfWifiScales.map { it.tag }.contains(device.deviceType) || DeviceConstant.lfColorScales.map { it.tag }
                            .contains(device.deviceType)) {
                        BusStatus.notifyColorfulState(device.connectionState == 2, null)
                    }

                    BusStatus.notifyLFConnectStatus(device.connectionState)
                    ScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.getConnectState(device.connectionState), deviceObject = device)

                    //连接状态
                    LogUtils.v("连接乐福体脂称 设备连接状态: " + device.connectionState + " " + device.isConnected)

                    //写入该品类最近使用秤类型
                    if (device.connectionState == 2) {
                        // Only a connected state is recorded. A null deviceType falls back to the
                        // BodyFatScale3 tag.
                        MMKVUtils.putString(
                            Constant.LAST_SCALE_TYPE,
                            device.deviceType?: DeviceConstant.DeviceType.DeviceTypeBodyFatScale3.tag
                        )
                    }
                }

                override fun onReady(device: TormenixBleDevice) {
                    super.onReady(device)
                    LogUtils.v("准备完成" + TimeUtils.getNowMills())
                    //写Notify
                    if (DeviceConstant.allLfUpgradeUUIDScales.contains(device.deviceType)) {//FFF打开
                        openUpdateUuid(device)
                    } else {
                        ble.enableNotifyByUuid(device, true,
                            UUID.fromString(UuidUtils.uuid16To128("1a10")),
                            UUID.fromString(UuidUtils.uuid16To128("2a10")),
                            object : BleNotifyCallback<TormenixBleDevice>() {
                                // Frames are parsed as in connect, but no automatic write-back is
                                // sent here.
                                override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                                    if (DeviceConstant.allNewLfScales.map { it.tag }
                                            .contains(device.deviceType)) {
                                        GeneralAgreementByBodyFat.parseNotifyCommand(characteristic.value, device)
                                    } else {
                                        Command.parseByte(characteristic.value, device)
                                    }
                                }

                                override fun onNotifySuccess(device: TormenixBleDevice) {
                                    super.onNotifySuccess(device)
                                    LogUtils.v(device.deviceType)
                                    // Only these five types get the initial command sequence.
                                    // Other types subscribe but receive nothing.
                                    if (device.deviceType == DeviceConstant.DeviceType.DeviceTypeColorfulScale.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeJapanColorScale.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleMSB05.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeTFTScale.tag || device.deviceType == DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag) {
                                        colorfulScaleCommandFunction.writeCommandToTftScale(
                                            device.deviceType,
                                            isSendColorInfo
                                        )
                                    }
                                }
                            })
                    }
                }

                override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {
                    BusStatus.notifyLFConnectStatus(0, errorCode)
                    // Reports the state mapped from the device's own connectionState, while
                    // connect always reports NoConnect.
                    ScaleConnectStateManager.notifyScaleConnectState(
                        ConnectStatus.getConnectState(device.connectionState),
                        errorCode, device
                    )
                    mConnectBleDeviceCallback?.onConnectFail(errorCode)
                    LogUtils.d(
                        "connect lf scale fail",
                        "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}"
                    )
                    LogManager.getInstance()?.info(
                        "connect lf scale fail",
                        "name:${device.bleName},device type:${device.deviceType},mac:${device.mac},errorCode:${errorCode}"
                    )
                }
            })
        }, {
            LogUtils.v(it)
        })
    }


    /**
     * Opens the update channel in three steps: subscribe to FFF1, then request an MTU of 64, then
     * start both writers. A null device returns after the first log line.
     */
    fun openUpdateUuid(device: TormenixBleDevice?) {
        LogUtils.d("open fff0 : 0000")
        device?:return
        LogUtils.d("open fff0 : 1111")
        ble.enableNotifyByUuid(device, true,
            UUID.fromString(UuidUtils.uuid16To128("FFF0")),
            UUID.fromString(UuidUtils.uuid16To128("FFF1")),
            object : BleNotifyCallback<TormenixBleDevice>() {
                override fun onNotifySuccess(device: TormenixBleDevice) {
                    super.onNotifySuccess(device)
                    LogUtils.v(device.deviceType)
                    // The writers start inside onMtuChanged whatever status is reported, so each
                    // write is sent only after the MTU request has finished.
                    ble.setMTU(
                        device.mac,
                        64,
                        object : BleMtuCallback<TormenixBleDevice>() {
                            override fun onMtuChanged(mDevice: TormenixBleDevice, mtu: Int, status: Int) {
                                LogUtils.d("new mtu : $mtu,status:$status")
                                // Commands go out on FFF1 and file data on FFF2. lfSendDufToDevice
                                // and lfSendDufDelay rely on the FFF2 writer that is set here.
                                lfDfuCommandFunction.startWriteCommandToScale(
                                    device, UUID.fromString(UuidUtils.uuid16To128("FFF1")),
                                    true
                                )
                                lfDfuFileFunction.startWriteCommandToScale(UUID.fromString(UuidUtils.uuid16To128("FFF2")))
                            }
                        })

                }

                override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                    characteristic.service.uuid.toString()
                    LogUtils.d("app接收：" + ByteUtil.byteToString(characteristic.value))
                    // Only frames whose hex text begins with "0202" are handled; all other FFF1
                    // traffic is only logged. Each handled frame refreshes TorreHelper's activity
                    // timestamp before it is parsed.
                    if (ByteUtil.byteToString(characteristic.value).startsWith("0202")) {
                        if (AppUtils.isAppDebug()) EventBus.getDefault()
                            .post(LfCommandBean("app接收：" + ByteUtils.toHexString(characteristic.value), System.currentTimeMillis()))
                        TorreHelper.lastSendOrReceiveDataTime = System.currentTimeMillis()
                        ProtocalTorreDeviceHelper.getInstance().protocoDataF1(ByteUtil.byteToString(characteristic.value), device.mac, device.bleName)
                        // The FFF2 subscription is re-requested after every matching FFF1 frame,
                        // so replies on FFF2 are only received after the first such frame.
                        changeUuidWriter(device)
                    }

                }
            })
    }

    /**
     * Subscribes to FFF2 and splits incoming frames between two parsers by a bit test on the first
     * byte.
     */
    private fun changeUuidWriter(device: TormenixBleDevice?) {
        ble.enableNotifyByUuid(device, true,
            UUID.fromString(UuidUtils.uuid16To128("FFF0")),
            UUID.fromString(UuidUtils.uuid16To128("FFF2")),
            object : BleNotifyCallback<TormenixBleDevice>() {
                override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                    if (AppUtils.isAppDebug()) EventBus.getDefault()
                        .post(LfCommandBean("app接收：" + ByteUtils.toHexString(characteristic.value), System.currentTimeMillis()))
                    LogUtils.d("app接收：" + ByteUtils.toHexString(characteristic.value))
                    TorreHelper.lastSendOrReceiveDataTime = System.currentTimeMillis()
                    // Routing example: a first byte of 0x0B or 0x0F gives 0x0B after the mask and
                    // goes to analyticalDFUData, while 0x09 gives 0x09 and goes to protocoDataF2.
                    if ((characteristic.value[0].toInt() and 0x0b) == 0x0b) {
                        ProtocalTorreDeviceHelper.getInstance().analyticalDFUData(characteristic.value, device.mac, device.bleName)
                    } else {
                        ProtocalTorreDeviceHelper.getInstance().protocoDataF2(ByteUtil.byteToString(characteristic.value))
                    }
                }

                override fun onNotifySuccess(device: TormenixBleDevice) {
                    super.onNotifySuccess(device)
                    LogUtils.v(device.deviceType)
                }
            })
    }

    /**
     * Sends the weight-unit command to older scales after notifications are on. It does nothing
     * without BleManager.mDevice and requires a stored user, because findUser() is asserted
     * non-null.
     */
    private fun setLfScaleStatus() {
        BleManager.mDevice?.let {
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            var weightUnit = ByteUtils.intToByte(user.weightUnit)
            // 防止出现单位为0的情况
            if (user.weightUnit <= 0 || user.weightUnit > 0x04) {
                weightUnit = ByteUtils.intToByte(1)
            }
            var unitCommand = Command.createWeightUnitCommand(weightUnit)
            // The device record is looked up by MAC and user id. Without a record the plain unit
            // command is kept.
            val device = AppDataBase.getInstance().deviceDao().queryDeviceByMac(BleManager.mDevice?.mac, user.id)
            device?.let {
                // The R-A016 model gets its own frame, carrying the unit, a zero byte and a status
                // byte. The status byte is 2 when the user's pregnant flag is stored in MMKV and 1
                // otherwise.
                if (it.deviceModel == "R-A016") {
                    val unit: Byte = weightUnit
                    val state: Byte = 0x00
                    val status: Byte = if (MMKVUtils.getBoolean("tag_is_open_pregnant" + user.id, false)) 0x02
                    else 0x01
                    unitCommand = Command.createCrCData(byteArrayOf(0x55, 0xAA.toByte(), 0x90.toByte(), 0x00, 0x04, unit, state, status, 0x00))

                }
            }
            lfWriteDataToDevice(unitCommand)
        }
    }

    /**
     * A null command is dropped quietly. Writes go to BleManager.mDevice, and only success is
     * logged.
     */
    private fun lfWriteDataToDevice(statusCommand: ByteArray?) {
        statusCommand ?: return
        ble.write(BleManager.mDevice, statusCommand, object : BleWriteCallback<TormenixBleDevice>() {
            override fun onWriteSuccess(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                LogUtils.d("TAG==", "写入 " + device.bleAddress + " 数据成功", "写入数据: " + ByteUtils.toHexString(statusCommand))
            }
        })
    }


    fun lfSendDufToDevice(commandString: String) {
        lfDfuFileFunction.sendDfuCommand(commandString)
    }

    fun lfSendDufDelay(commandLists: MutableList<ByteArray>) {
        lfDfuFileFunction.sendDfuCommandDelay(commandLists, true)
    }

    /**
     * Resets every writer and parser buffer before disconnecting. A null argument disconnects
     * connectedDevice, if any. connectedDevice is cleared at the end in every case.
     */
    override fun disConnect(bleDevice: TormenixBleDevice?) {
        colorfulScaleCommandFunction.resetWrite()
        lfDfuCommandFunction.resetWrite()
        lfDfuFileFunction.resetWrite()
        GeneralAgreementByBodyFat.clearDataCarriers()
        if (bleDevice == null) {
            connectedDevice?.let { ble.disconnect(it, object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice) {}
            }) }
        } else {
            ble.disconnect(bleDevice, object : BleConnectCallback<TormenixBleDevice>() {
                override fun onConnectionChanged(device: TormenixBleDevice) {}
            })
        }
        connectedDevice = null
    }

    /**
     * Both interface members are implemented here as no-ops.
     */
    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {}

    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {}
    /**
     * Returns scanNum as it currently stands.
     */
    fun getBodyScaleScanNumber(): Int {
        return scanNum
    }

    /**
     * Stops forwarding connection changes and failures. The BLE link itself is not affected.
     */
    fun clearListener() {
        mConnectBleDeviceCallback = null
    }

    /**
     * 拿起婴儿进入抱小孩模式
     */
    fun intoHoldBaby() {
        // The flag is set even when no device is connected, so a later connect starts in hold-baby
        // mode. TFT types use a separate command that takes only the unit.
        inHoldBabyMode = true
        connectedDevice?.let {
            LogUtils.d(GsonUtils.toJson(it))
            if (DeviceConstant.allTftScales.contains(it.deviceType)) {
                colorfulScaleCommandFunction.changeTFTHoldBabyStatus(userInfo?.weightUnit ?: 1)
            } else {
                colorfulScaleCommandFunction.changeHoldBabyStatus(userInfo?.weightUnit ?: 1, inHoldBabyMode)
            }
        }
    }

    /**
     * 推出抱小孩模式
     */
    fun quitHoldBaby() {
        // Sends the exit command whatever the connection or device type. The stored unit is used,
        // or 1 if no profile is stored.
        inHoldBabyMode = false
        colorfulScaleCommandFunction.changeHoldBabyStatus(userInfo?.weightUnit ?: 1, inHoldBabyMode)
    }

    /**
     * 返回抱小孩测量模式
     */
    fun backHoldBaby() {
        // Only TFT types get this command; other types and a missing device do nothing.
        connectedDevice?.let {
            if (DeviceConstant.allTftScales.contains(it.deviceType)) {
                colorfulScaleCommandFunction.changeTFTHoldBabyStatus(userInfo?.weightUnit ?: 1)
            }
        }
    }

    fun resetBabyModel() {
        // For TFT types the back command is sent first, followed by re-entering hold-baby status.
        connectedDevice?.let {
            if (DeviceConstant.allTftScales.contains(it.deviceType)) {
                colorfulScaleCommandFunction.backBabyStatus(userInfo?.weightUnit ?: 1)
                colorfulScaleCommandFunction.changeTFTHoldBabyStatus(userInfo?.weightUnit ?: 1)
            }
        }
    }

    /**
     * The parameter shadows the stored userInfo, so syncing here does not change the unit that the
     * hold-baby methods use.
     */
    fun syncWeightToColorScale(userInfo: UserInfoSyncBean?) {
        if (userInfo != null) {
            colorfulScaleCommandFunction.syncUserInfo(userInfo)
        }
    }

    /**
     * 切换配色
     */
    fun switchColorSet(state: Boolean) {
        colorfulScaleCommandFunction.switchColorSetCheckState(state)
    }

    /**
     * 切换称重提醒
     */
    fun switchWeighingReminders(status: Boolean) {
        colorfulScaleCommandFunction.switchWeighingReminders(status)
    }

    /**
     * 回复彩屏断网指令
     */
    fun replyOfflineCommand() {
        colorfulScaleCommandFunction.sendOffLineAck()
    }

    /**
     * 同步灯光
     */
    fun syncLightInfo(selected: ColorSelected) {
        colorfulScaleCommandFunction.syncLightInfo(selected)
    }

    /**
     * 同步音量
     */
    fun syncVoiceControlInfo(colorSelected: ColorSelected?) {
        colorfulScaleCommandFunction.syncVoiceControlInfo(colorSelected)
    }

    /**
     * 同步环境控制
     */
    fun syncAmbientControlInfo(colorSelected: ColorSelected?) {
        colorfulScaleCommandFunction.syncAmbientControlInfo(colorSelected)
    }

    /**
     * 同步闹钟
     */
    fun syncAlarmInfo(colorSelected: ColorSelected, alarmList: List<Alarm>) {
        colorfulScaleCommandFunction.syncAlarmInfo(colorSelected, alarmList)
    }

    /**
     * 获取配对情况
     */
    fun getWifiPairState() {
        colorfulScaleCommandFunction.getPairState()
    }
    fun replyWifiError() {
        colorfulScaleCommandFunction.replyWifiError()
    }

    /**
     * 获取wifi列表
     */
    fun getWifiList() {
        colorfulScaleCommandFunction.getWifiList()
    }

    fun interPairMode() {
        colorfulScaleCommandFunction.pairMode()
    }

    fun cancelPairMode() {
        colorfulScaleCommandFunction.cancelPairWifi()
    }

    fun sendPairWifi(commandData: ByteArray) {
        colorfulScaleCommandFunction.pairWifiInfo(commandData)
    }

    /**
     * 是否是公婆模式
     */
    fun setIsBabyMode(isBaby: Boolean) {
        colorfulScaleCommandFunction.setHoldBaby(isBaby)
    }

    /**
     * 设置彩屏为公婆模式
     */
    fun setBabyState(isHold: Boolean) {
        colorfulScaleCommandFunction.setHoldBabyState(isHold)
    }

    /**
     * Both bytes are forwarded unchanged to the colorful command helper.
     */
    fun startWifiOta(isInto: Byte, version: Byte) {
        colorfulScaleCommandFunction.intoWifiOta(isInto, version)
    }

    /**
     * 同步目标设置给秤
     */
    fun setGoalToScale(tftScaleGoalData: TftScaleGoalData) {
        // Builds a 22-byte body: tag and slot (2 bytes), weight time (6), start and goal weight
        // ×100 (2 each), fat time (6), and start and goal fat ×10 (2 each). Example: an initWeight
        // of 65.4 becomes 6540 and a fatGoal of 22.5 becomes 225. toInt truncates, so 65.456
        // becomes 6545.
        val slot = tftScaleGoalData.slot.intToByte()
        val command = byteMergerAll(
            byteArrayOf(0x12, slot),
            tftScaleGoalData.utcWeight.longTo6Byte(),
            (tftScaleGoalData.initWeight * 100f).toInt().intTo2byte(),
            (tftScaleGoalData.weightGoal * 100f).toInt().intTo2byte(),
            tftScaleGoalData.utcFat.longTo6Byte(),
            (tftScaleGoalData.initFat * 10f).toInt().intTo2byte(),
            (tftScaleGoalData.fatGoal * 10f).toInt().intTo2byte()
        )
        colorfulScaleCommandFunction.setGoal(command!!)
    }

    /**
     * 设置用户名和头像
     */
    fun setAvatarName(headerAndName: HeaderAndName) {
        // Frame layout: tag 0x13, slot, current time in seconds (6 bytes), avatar index (1 byte),
        // name length (2 bytes), then the name bytes.
        val slot = headerAndName.slot.intToByte()
        // 时间戳 6字节
        var bytes = byteArrayOf(0x13, slot) //标识符+slot
        val curTime = System.currentTimeMillis() / 1000
        var timeBytes: ByteArray = curTime.longTo6Byte() // 时间戳
        var headerBytes: ByteArray = byteArrayOf(headerAndName.headerIndex.intToByte()) // 头像索引
        // A non-blank name goes through ImageUtil.bitmapToBinary, then to hex text and then to
        // bytes. A blank name becomes two zero bytes, so the length field reads 2.
        var nameBytes: ByteArray = if (!headerAndName.name.isBlank()) {
            com.tormenix.module.utils.ByteUtil.binaryToHexString(ImageUtil.bitmapToBinary(headerAndName.name)).hexStr2Bytes()
        } else {
            byteArrayOf(0,0)
        }
        // 名称字节组长度
        val command = byteMergerAll(bytes, timeBytes, headerBytes, nameBytes.size.intTo2byte(), nameBytes)
        colorfulScaleCommandFunction.setAvatarName(command!!)
    }

    /**
     * 设置展示数据
     */
    fun setDisplay(selectList: List<String>) {
        // An empty list sends nothing.
        if (selectList.isEmpty()) {
            return
        }
        // Builds a bitmask plus a 7-slot list. Example: ["1","3"] gives a mask of 1+4 = 5 and
        // slots [1,3,0,0,0,0,0]. Entries past the seventh are ignored, and non-numeric entries
        // leave a 0 slot and add no bit.
        try {
            var selectInt = 0
            val dataLength = 7
            var isSelectArray = ByteArray(dataLength)
            repeat(dataLength) {
                var isSelect = 0.0
                if (selectList.size > it) {
                    if (isNumeric(selectList[it])) {
                        val num = selectList[it].toInt()
                        // An entry of 0 gives 2^-1 = 0.5, which toInt turns into 0, so it adds no
                        // bit.
                        isSelect = Math.pow(2.0, (num - 1).toDouble())
                        isSelectArray[it] = num.intToByte()
                    } else {
                        isSelectArray[it] = 0x00
                    }
                } else {
                    isSelectArray[it] = 0x00
                }
                selectInt += isSelect.toInt()
            }
            val command = byteMergerAll(
                byteArrayOf(0x11),
                selectInt.intTo2byte(),
                isSelectArray
            )
            LogUtils.d(command.toHexString())
            colorfulScaleCommandFunction.setScaleDisplay(command!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 回复数据
     */
    fun finallyDataReply() {
        // Forwards the reply straight to the colorful command helper.
        colorfulScaleCommandFunction.replayFinallyData()
    }
}
