/*
 * Routes Bluetooth connections for many device kinds through one singleton. `init` configures the
 * shared `Ble` library and fills the fields with per-type managers, and the connect and disconnect
 * methods then hand each device to its manager. Scale disconnects also push a "not connected"
 * state to `BusStatus` and `ScaleConnectStateManager` so listeners update. `init` must run first:
 * most methods dereference the manager fields with `!!`, so calling them earlier throws
 * `NullPointerException`. `postDataToNative` lets the React Native layer reach devices registered
 * in `mHasConnectRssiDeviceMap`.
 */
package com.tormenix.module_ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.qn.device.constant.QNScreenState
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNUser
import com.qn.device.out.QNUserScaleConfig
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.ConnectStatus.NoConnect
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfBaseBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.common.interfaces.TormenixBleDeviceConnectCallback
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.callback.BleConnectCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleFactory
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.custom.MyBleWrapperCallback
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.BleManagerService.ConnectTormenixBleDeviceCallback
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.manager.EyeMassagerBleManager
import com.tormenix.module_ble.manager.HeartRateBleManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.OpenFootBleManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import com.tormenix.module_ble.manager.RunningMachineBleManager
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.naturescale.FoodScaleBleManager
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleManager.ConnectionChangeListener
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import com.tormenix.module_ble.ring.RingBleManager
import com.calverex.smart.sdk.bean.DeviceBean
import java.util.UUID

/**
 * The object keeps the `Context` given to `init` in `mContext` for as long as the object lives,
 * which is the static-field warning this annotation silences.
 */
@SuppressLint("StaticFieldLeak")
object BleManager {
    /**
     * Passed to `setConnectFailedRetryCount` in `init`, so a failing connect is retried up to this
     * many times.
     */
    const val MAX_RE_CONNECT_COUNT = 8
    /**
     * Scan length in milliseconds (15000 ms = 15 s), applied in `init`; `changeScanPeriod` can
     * replace it later.
     */
    const val SCAN_PERIOD: Long = 15000
    private var lfBleManager: LfScaleBleManager? =
        null
    private var rmsbBleManager: RMSBScaleBleManager? =
        null
    /**
     * Declared as the `BleManagerService` base type so it can hold the `TapeBleManager` instance
     * set in `init`; `openFootBleManager` below works the same way.
     */
    private var tapeBleManager: BleManagerService? = null
    private var foodScaleManager: FoodScaleBleManager? = null
    private var heartRateManager: HeartRateBleManager? = null
    private var runningMachineBleManager: RunningMachineBleManager? = null
    private var openFootBleManager: BleManagerService? = null
    /**
     * Unlike most managers, this is built with its constructor, so each call to `init` creates a
     * new instance and needs `init(context)` afterwards.
     */
    var bodyScaleBleManager: YKBBodyScaleBleManager? = null
    private var eightScaleManager: EightScaleManager? = null
    private var mContext: Context? = null
    /**
     * Target of `sendOffLineAck`; while it is null, no acknowledgement is written.
     */
    var mDevice: TormenixBleDevice? = null
    private var calfLegMassagerBleManager: CalfLegBleManager? = null
    private var calfFootMassagerBleManager: CalfFootBleManager? = null
    /**
     * Keyed by device id; `postDataToNative` looks devices up here and rejects ids that are
     * absent, and the insertion order is what its JSON log shows.
     */
    var mHasConnectRssiDeviceMap: LinkedHashMap<String, TormenixBleDevice> = LinkedHashMap()

    /**
     * The order matters: library options and `create` come first, then `BleScanCenter`, then the
     * managers, and `bodyScaleBleManager` is created before its own `init` is called.
     */
    fun init(context: Context) {
        Ble.options()
            .setLogBleEnable(true)//设置是否输出打印蓝牙日志
            .setThrowBleException(true)//设置是否抛出蓝牙异常
            .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
            .setAutoConnect(false)//设置是否自动连接
            .setIgnoreRepeat(true)//设置是否过滤扫描到的设备(已经扫描到的不会再次扫描)
            .setConnectFailedRetryCount(MAX_RE_CONNECT_COUNT)//设置连接失败重试次数
            .setConnectTimeout((10 * 1000).toLong())//设置连接超时时长
            .setScanPeriod(SCAN_PERIOD)//设置扫描时长
            .setMaxConnectNum(7)//最大连接数量
            .setUuidService(UUID.fromString(UuidUtils.uuid16To128("1a10")))//设置主服务的uuid
            .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("2a11")))//设置可写特征的uuid
            .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("2a10")))//设置可通知特征的uuid
            .setFactory(object : BleFactory<TormenixBleDevice>() {
                //实现BleFactory创建自定义BleDevice
                override fun create(address: String, name: String): TormenixBleDevice {
                    // Makes the library produce `TormenixBleDevice`, the device type every method
                    // in this object takes.
                    return TormenixBleDevice(address, name)
                }
            })
            .setBleWrapperCallback(MyBleWrapperCallback())
            .create<TormenixBleDevice>(
                context,
                object : Ble.InitCallback {
                    // The result is only logged; `init` goes on to create the managers even if the
                    // library failed.
                    override fun success() {
                        Log.e("TAG", "蓝牙库初始化成功")
                    }

                    // `failedCode` is only logged and not passed on to any caller.
                    override fun failed(failedCode: Int) {
                        Log.e("TAG", "蓝牙库初始化失败" + failedCode)
                    }
                }
            )

        mContext = context
        BleScanCenter.init(context)
        //初始化
        lfBleManager = LfScaleBleManager.getInstance()
        rmsbBleManager = RMSBScaleBleManager.getInstance()
        tapeBleManager = TapeBleManager.getInstance()
        foodScaleManager = FoodScaleBleManager.getInstance()
        heartRateManager = HeartRateBleManager.getInstance()
        bodyScaleBleManager = YKBBodyScaleBleManager()
        runningMachineBleManager = RunningMachineBleManager.getInstance()
        openFootBleManager = OpenFootBleManager.getInstance()
        // Must follow the assignment above, because `bodyScaleBleManager!!` would throw if it were
        // still null.
        bodyScaleBleManager!!.init(context)

        // The shared base is initialised before the leg and foot singletons are read from it.
        CalfBaseBleManager.M_INSTANT.init()
        calfLegMassagerBleManager = CalfLegBleManager.M_INSTANT
        calfFootMassagerBleManager = CalfFootBleManager.M_INSTANT
        eightScaleManager = EightScaleManager.getInstanceEightScale()
    }

    //断开连接
    @JvmStatic
    fun disConnectFoodScale(device: TormenixBleDevice?) {
        // Throws if `init` has not run, because of `!!`.
        foodScaleManager!!.disConnect(device)
    }

    fun connectLfDevice(device: TormenixBleDevice?, deviceNumber: String) {
        // The safe call skips a null device here, but the `device!!` two lines down then throws,
        // so a null device is not supported.
        device?.deviceNumber = deviceNumber
        // Dropping any existing link first means the connect below starts from a clean state when
        // the same scale is connected again.
        lfBleManager!!.disConnect(device)
        lfBleManager!!.connect(device!!)
    }

    fun connectRmsbDevice(device: TormenixBleDevice?, deviceNumber: String) {
        device?.deviceNumber = deviceNumber
        rmsbBleManager!!.disConnect(device)
        rmsbBleManager!!.connect(device!!)
    }


    /**
     * This initializer runs when the object is first accessed, not inside `init`, so the instance
     * is fetched once and reused by every method that uses `ble`.
     */
    val ble: Ble<TormenixBleDevice> = Ble.getInstance()

    fun connectDeviceByAddress(address: String, onConnectionChanged: (it: TormenixBleDevice?) -> Unit) {
        ble.connect(address, object : BleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice?) {
                // For a null device no status is pushed, but the caller's callback is still
                // invoked with null.
                if(device != null) {
                    BusStatus.notifyLFConnectStatus(device.getConnectionState())
                    // `ConnectStatus.getConnectState` maps the library's integer state to the enum
                    // the scale state manager expects.
                    ScaleConnectStateManager.notifyScaleConnectState(ConnectStatus.getConnectState(device.getConnectionState()))
                }
                onConnectionChanged(device)
            }
        })
    }

    fun connectLfWifiPair(device: TormenixBleDevice?, deviceNumber: String, isIntoColorSetting: Boolean = false) {
        device?.deviceNumber = deviceNumber
        lfBleManager!!.disConnect(device)
        // `isIntoColorSetting` defaults to false and is passed to the pairing connect unchanged.
        lfBleManager!!.connectTftPair(device!!, isIntoColorSetting)
    }

    fun disconnectLfDevice(device: TormenixBleDevice?) {
        // Status 0 is broadcast before the disconnect is requested, whatever the outcome of that
        // disconnect.
        BusStatus.notifyLFConnectStatus(0)
        ScaleConnectStateManager.notifyScaleConnectState(NoConnect)
        lfBleManager!!.disConnect(device)
    }

    fun disconnectRmsbDevice(device: TormenixBleDevice?) {
        BusStatus.notifyLFConnectStatus(0)
        ScaleConnectStateManager.notifyScaleConnectState(NoConnect);
        rmsbBleManager!!.disConnect(device)
    }

    /**
     * Goes straight to the library, with no status broadcast to `BusStatus` or
     * `ScaleConnectStateManager`.
     */
    fun disconnectDevice(device: TormenixBleDevice) {
        ble.disconnect(device)
    }

    /**
     * Tape disconnects update only the LF status on `BusStatus`, not `ScaleConnectStateManager`.
     */
    fun disconnectTapeDevice(device: TormenixBleDevice?) {
        BusStatus.notifyLFConnectStatus(0)
        tapeBleManager!!.disConnect(device)
    }


    //与设备建立连接,qnUser作为当前正在测量人的信息
    fun connectYkbDevice(qnBleDevice: QNBleDevice?, qnUser: QNUser?, weightUnit: Int) {
        // Only the LF and RMSB managers' `connectedDevice` records are cleared, with no disconnect
        // issued; `hasConnectBodyScale` reads the LF record.
        lfBleManager?.connectedDevice = null
        rmsbBleManager?.connectedDevice = null

        LogUtils.d("R-MSB04", "connectYkbDevice","connectedDevice = null")

        // The two `connectYkbDevice` overloads differ only in the type of their second parameter,
        // so passing a bare `null` there would not resolve to either.
        bodyScaleBleManager!!.connectDevice(qnBleDevice, qnUser, weightUnit)
    }
    //用户数据放入设备配置
    fun connectYkbDevice(
        qnBleDevice: QNBleDevice?,
        mQnUserScaleConfig: QNUserScaleConfig?,
        weightUnit: Int
    ) {
        lfBleManager?.connectedDevice = null
        rmsbBleManager?.connectedDevice = null
        LogUtils.d("R-MSB04", "connectYkbDevice 1","connectedDevice = null")
        // Same clearing of LF and RMSB records as the overload above, but the user data travels
        // inside the scale config.
        bodyScaleBleManager!!.connectQnWspDevice(
            qnBleDevice,
            mQnUserScaleConfig,
            weightUnit
        )
    }

    fun connectRing(device: TormenixBleDevice?, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        // A null device does nothing, and `connectBleDeviceCallback` is then never called.
        if (device != null) {
            RingBleManager.connect(device, object : TormenixBleDeviceConnectCallback {
                override fun onConnectionChanged(device: TormenixBleDevice) {
                    connectBleDeviceCallback?.onConnectionChanged(device)
                }

                override fun onConnectFail(errorCode: Int) {
                    connectBleDeviceCallback?.onConnectFail(errorCode)
                }
            })
        }
    }

    //设置基准体重
    fun settingYkbWspWeight(identifyWeight: Float) {
        LogUtils.d("设置基准体重")
        bodyScaleBleManager!!.settingQnWspWeight(identifyWeight)
    }

    fun disconnectYkbDevice(qnBleDevice: QNBleDevice?) {
        // The flag is true only for the `OPEN` or `NEW_MODE_OPEN` screen states. With a null
        // device, each safe-call comparison yields false, so the flag is false.
        BusStatus.notifyYKBConnectStatus(0, qnBleDevice?.screenState == QNScreenState.OPEN || qnBleDevice?.screenState == QNScreenState.NEW_MODE_OPEN)
        ScaleConnectStateManager.notifyScaleConnectState(NoConnect)
        bodyScaleBleManager!!.disconnectDevice(qnBleDevice)
    }

    //向当前设备回复离线数据确认
    fun sendOffLineAck() {
        // Copying the mutable `mDevice` into a local keeps the null check and the write working on
        // the same device.
        val device = mDevice
        if (device != null) {
            // Only success is handled, and it is only logged; a failed write has no override here.
            Ble.getInstance<TormenixBleDevice>().write(device, Command.offlineAck(), object : BleWriteCallback<TormenixBleDevice>() {
                override fun onWriteSuccess(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.d("TAG", "写入到" + device?.bleAddress + "数据成功")
                }
            })
        }
    }

    /**
     * This object only stores the listener; none of the methods shown here call it.
     */
    interface ConnectStatusListener {
        fun connectionState(device: TormenixBleDevice)
        fun connectFailed(errorCode: Int)
    }

    var mConnectStatusListener: ConnectStatusListener? = null

    /**
     * 暴露一些静态函数给java层调用
     */
    @JvmStatic
    fun setConnectStatusListener(connectStatusListener: ConnectStatusListener?) {
        // Passing null clears the stored listener.
        mConnectStatusListener = connectStatusListener
    }


    /**
     * 体脂秤的 qnBleApi
     */
    fun getQNBleApi(): QNBleApi =
        bodyScaleBleManager!!.getQnBleApi()

    /**
     * Broadcasts "not connected" for both scale families first, then asks the body-scale manager
     * to disconnect with no specific device, then drops every library connection.
     */
    fun disConnectAll(){
        BusStatus.notifyYKBConnectStatus(0, false)
        BusStatus.notifyLFConnectStatus(0)
        bodyScaleBleManager?.disconnectDevice(null)
        ScaleConnectStateManager.notifyScaleConnectState(NoConnect)
        ble.disconnectAll()
    }


    /**
     * An attempt is cancelled through three routes at once: the `Ble` library, the QN API by MAC
     * address, and `NatureScaleManager`, so the device is dropped whichever stack was connecting
     * it.
     */
    fun cancelConnecting(device: TormenixBleDevice?) {
        if (device != null) {
            ble.cancelConnecting(device)
            // `getQNBleApi` dereferences `bodyScaleBleManager!!`, so this throws before `init`.
            getQNBleApi().disconnectDevice(device.mac) { code, msg ->
                LogUtils.v(code, msg)
            }

            // The listener set here disconnects any nature scale that reports itself connected, so
            // a connection that completes after the cancel is torn down at once.
            NatureScaleManager.getInstance()?.setOnNatureScaleConnectChangeListener(object : ConnectionChangeListener{
                override fun onConnected(bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?) {
                    if (bleDevice != null) {
                        NatureScaleManager.getInstance()?.disConnectDevice(bleDevice)
                    }
                }

                override fun onConnectError(deviceMac: String?, deviceModel: String?, errorCode: Int?) {

                }

                override fun onDisconnected() {

                }
            })
            // A direct disconnect for the case where the nature scale is already connected.
            NatureScaleManager.getInstance()?.disConnectDevice(device)
        }
    }

    fun cancelConnectings(device: List<TormenixBleDevice?>?) {
        // A null list is ignored.
        if (device != null) {
            ble.cancelConnectings(device)
        }
    }

    fun disconnectQnBle(mac: String){
        getQNBleApi()?.disconnectDevice(mac) { code, msg ->
            LogUtils.v(code, msg)
        }
    }

    //连接跑步机
    fun connectRunningMachine(device: TormenixBleDevice?) {
        // `device!!` throws on a null device, and `!!` on the manager throws before `init`.
        runningMachineBleManager!!.connect(device!!)
    }

    fun connectFoodScale(device: TormenixBleDevice?) {
        foodScaleManager!!.connect(device!!)
    }

    @JvmStatic
    fun connectHeartRate(device: TormenixBleDevice?) {
        heartRateManager!!.connect(device!!)
    }

    // The food scale is found by the one scan the device managers share.
    @JvmStatic
    fun stopFoodScaleScan() {
        BleDeviceManager.getInstance().stopScanBleDevice()
    }

    /**
     * Only the LF and body-scale managers are checked; the first one with a non-null
     * `connectedDevice` makes the result true.
     */
    fun hasConnectBodyScale(): Boolean {
        return when {
            lfBleManager!!.connectedDevice != null -> {
                true
            }
            bodyScaleBleManager!!.connectedDevice != null -> {
                true
            }
            else -> false
        }
    }

    fun changeScanPeriod(time: Long) {
        // Changes the shared library options, replacing the `SCAN_PERIOD` value set in `init`.
        Ble.options().setScanPeriod(time)
    }

    /**
     * rn层调用的
     * 提供公共写数据方法
     */
    fun postDataToNative(
        deviceId: String?,
        dataMap: ReadableMap?,
        promise: Promise
    ) {
        // Only devices registered in mHasConnectRssiDeviceMap are handled. For an unknown deviceId
        // the promise is rejected. The listed types resolve the promise without writing, and any
        // other type is rejected.
        Log.i("ble_dev", "mHasConnectRssiDeviceMap=${GsonUtils.toJson(mHasConnectRssiDeviceMap)}")
        // A null `deviceId` finds no entry here, so it falls through to the reject at the end.
        val mAttentionDevice = mHasConnectRssiDeviceMap[deviceId]
        mAttentionDevice?.also {
            when (it.deviceType) {
                DeviceType.DeviceTypeJumpRope.tag,
                DeviceType.DeviceTypeBodyFatScale.tag,
                DeviceType.DeviceTypeBodyFatScale3.tag,
                DeviceType.DeviceTypeECG.tag,
                DeviceType.DeviceTypeBike.tag,
                DeviceType.DeviceTypeTreadmill.tag,
                DeviceType.DeviceTypeYKBFatScale.tag,
                DeviceType.DeviceTypeYKBBroadcastScale.tag,
                DeviceType.DeviceTypeYKBWifiBleScale.tag,
                DeviceType.DeviceTypeYKBTapeMeasure.tag,
                DeviceType.DeviceTypeJumpRopeNew.tag,
                DeviceType.DeviceTypeFoodScale.tag -> { //这些类型不在这里写数据
                    promise.resolve(null)
                }
                DeviceType.DeviceTypeOpenBleFoot.tag -> {
                    // `deviceId!!` and `dataMap!!` throw if either is null. The promise is handed
                    // to the open-foot manager, which is then responsible for settling it.
                    openFootBleManager!!.writeDataToDevice(deviceId!!, dataMap!!, promise)
                }
                else -> {
                    promise.reject("没有找到对应设备")
                }
            }
        } ?: promise.reject("没有找到对应设备")
    }

    /**
     * Each disconnect passes null, leaving it to each manager to decide which device that means.
     */
    fun disConnectYkbAndLfDev(){
        disConnectYkbDev(null)
        disConnectLfDev(null)
        disConnectRmsbDev(null)
    }

    /**
     * Only broadcasts the disconnected state; no device is actually disconnected here.
     */
    fun notifyScaleDisconnectState(){
        ScaleConnectStateManager.notifyScaleConnectState(NoConnect)
        BusStatus.notifyYKBConnectStatus(0, false)
        BusStatus.notifyLFConnectStatus(0)
    }

    fun disConnectYkbDev(qnBleDevice: QNBleDevice?){
        bodyScaleBleManager?.disconnectDevice(qnBleDevice)
    }

    fun disConnectLfDev(device: TormenixBleDevice?){
        lfBleManager?.disConnect(device)
    }

    fun disConnectRmsbDev(device: TormenixBleDevice?){
        LogUtils.dTag("R-MSB04","disConnectRmsbDev: " + rmsbBleManager?.connectedDevice.toString())
        rmsbBleManager?.disConnect(device)
    }

    fun connectOpenBleFoot(device: TormenixBleDevice?) {
        // With a safe call, the argument is evaluated only when the receiver is non-null. So if
        // `openFootBleManager` is null, `device!!` is never reached and nothing happens; otherwise
        // a null device throws.
        openFootBleManager?.connect(device!!)
    }

    fun connectEyeMassager(device: TormenixBleDevice?) {
        if (device != null) {
            // Fetches the `Ble` instance on each call and passes it to the eye-massager manager's
            // `getInstance`.
            EyeMassagerBleManager.getInstance(Ble.getInstance()).connect(device)
        }
    }

    fun connectTape(device: TormenixBleDevice?) {
        if (device != null) {
            tapeBleManager!!.connect(device)
        }
    }

    fun connectTape(device: TormenixBleDevice?, connectBleDeviceCallback: ConnectTormenixBleDeviceCallback?) {
        if (device != null) {
            // Like the overload above, but the callback receives the connection result; a null
            // device means it is never called.
            tapeBleManager!!.connect(device, connectBleDeviceCallback)
        }
    }

    fun connectEightScale(device: TormenixBleDevice) {
        // The null second argument is forwarded to the manager as its second parameter.
        eightScaleManager?.connect(device, null)
    }

    fun disConnectEightScale() {
        eightScaleManager?.disConnect(null)
    }

    /**
     * `functionId` and `command` are forwarded as they are; nothing is sent while
     * `eightScaleManager` is null.
     */
    fun sendCommandEight(functionId: Byte, command: ByteArray) {
        eightScaleManager?.sendCommand(functionId, command)
    }

    fun replyCommandEight(functionId: Byte, command: ByteArray) {
        // Forwards a reply rather than a new command, with the same null-manager behaviour as
        // `sendCommandEight`.
        eightScaleManager?.replyCommand(functionId, command)
    }
}
