/*
 * Connects to many kinds of Bluetooth fitness and health devices and keeps a record of which
 * devices each user has bound, locally in the Room database and, outside normal mode, on the
 * backend. disposeConnectConnect is the entry point: it stores the caller's ConnectListener, works
 * out the device category from the type's pid and hands off to one dispose routine per category.
 * Each routine installs a connection listener on the matching manager and starts the connection.
 * The connection callbacks then report success, bindError or connectError to the listener, usually
 * after a saveDevice or backend registration step. saveDevice and deleteBindDevice call Retrofit's
 * blocking execute(), so they are run from worker threads such as the networkIO executor or a
 * coroutine. clearListener detaches the shared listeners when the caller no longer wants events.
 */
package com.tormenix.dev_manager.manager

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNUserScaleConfig
import com.tormenix.common.manager.PanelManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.listener.ConnectListener
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.FasciaGunDevice
import com.tormenix.module_ble.entiy.HotEyeMassageDevice
import com.tormenix.module_ble.entiy.JRTape
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RopeDevice
import com.tormenix.module_ble.entiy.RunningMachineDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.eye.EyeMassagerDevice
import com.tormenix.module_ble.foot.OpenBleFoot
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.module_ble.manager.CommonProtocolBleManager
import com.tormenix.module_ble.manager.EyeMassagerBleManager
import com.tormenix.module_ble.manager.FasciaGunBleManager
import com.tormenix.module_ble.manager.FoodScaleBleManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.manager.TapeBleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

object DeviceManager {

    /**
     * Set on each disposeConnectConnect call and then passed by value into the dispose routines,
     * so callbacks created earlier keep the listener they were given even after clearListener sets
     * this to null.
     */
    private var myConnectListener: ConnectListener? = null
    /**
     * Read by the delayAction polling loop to end its wait early; startPanel resets it to false
     * before each panel lookup.
     */
    var cancelDown = false
    /**
     * Holds the coroutine started by startPanel, giving other code in the module a handle to that
     * delayed test command.
     */
    internal var delayJob: Job? = null

    /**
     * Registers a newly connected device. In normal mode (isNormalMode == 1) it only writes
     * locally; otherwise it posts the binding to the backend and writes locally only when that
     * succeeds. The result goes to listener.onSuccess with the stored Device, or to onError. If no
     * user row exists, nothing is saved and the listener is never called.
     */
    fun saveDevice(
        updateDev: UpdateDev,
        context: Context,
        listener: UpdateListener,
    ) {
        // The request payload is built before the mode check but is sent only in the backend
        // branch.
        val body = HashMap<String, Any?>()
        body["mac"] = updateDev.mac
        body["deviceType"] = updateDev.deviceType
        body["deviceModel"] = updateDev.deviceModel
        body["firmwareVersion"] = updateDev.firmwareVersion
        body["deviceNumber"] = updateDev.deviceNumber
        body["rssi"] = updateDev.rssi
        body["clientIp"] = updateDev.clientIp
        body["pictureUrl"] = updateDev.pictureUrl
        body["timeZone"] = updateDev.timeZone
        body["name"] = updateDev.name
        body["virtualNumber"] = updateDev.virtualNumber

        // The user may be absent, for example before login; the null check below then skips all
        // work.
        val user = AppDataBase.getInstance(context).userInfoDao()
            .findUserThatMayNull()
        if (user != null) {
            if (user.isNormalMode == 1) {
                //isNormalMode == 1 时不请求后台，只保存到本地
                val dev = Device()
                dev.deviceNumber = updateDev.deviceNumber
                dev.userId = user.id.toString()
                dev.mac = updateDev.mac
                // With no backend record id available, the current epoch seconds stand in as
                // deviceInfoId, e.g. 1700000000123 ms gives "1700000000".
                dev.deviceInfoId = (System.currentTimeMillis() / 1000).toString()
                dev.deviceName = ""
                dev.firmwareVersion = updateDev.firmwareVersion
                dev.deviceType = updateDev.deviceType
                dev.deviceModel = updateDev.deviceModel
                // manufacturerId is a string here and must parse as an Int; this branch has no
                // try, so a non-numeric value throws to the caller.
                dev.manufacturer = updateDev.manufacturerId.toInt()
                dev.virtualNumber = updateDev.virtualNumber
                dev.pictureUrl = updateDev.pictureUrl
                dev.name = updateDev.name
                bindDevice(updateDev, dev, context, user)
                listener.onSuccess(dev)
            } else {
                // Serialized by Gson as a JSON object; null fields in the map are left out by
                // Gson's default settings.
                val requestBody = Gson().toJson(body)
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                try {
                    // Blocking call, so this method must not run on the main thread.
                    val response = RetrofitUtils.service.bindingDevice(requestBody).execute()
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        // Only body code 101 counts as a successful binding; any other code,
                        // including a missing body, reports onError(null).
                        if (response.body()?.code == 101) {
                            if (data == null) {
                                listener.onError("bind error")
                                return
                            }
                            // Runs before the local row is written, using the same user and device
                            // data.
                            AlgorithmCalculateManager.lockMethodOnBindDevice(context, user, updateDev)
                            val device = Device()
                            device.deviceNumber = updateDev.deviceNumber
                            device.userId = AppDataBase.getInstance(context).userInfoDao()
                                .findUser().id.toString()
                            device.mac = updateDev.mac
                            // Uses the backend id unless its string form is empty, in which case
                            // the epoch-seconds value is used as in the local-only branch.
                            if (TextUtils.isEmpty(data.id.toString()))
                                device.deviceInfoId = (System.currentTimeMillis() / 1000).toString() else
                                device.deviceInfoId = data.id.toString()
                            // A name sent back by the backend takes priority over the name
                            // reported by the device.
                            if(data.deviceName != null){
                                device.deviceName = data.deviceName
                            }else{
                                device.deviceName = updateDev.name
                            }
                            device.firmwareVersion = updateDev.firmwareVersion
                            device.deviceType = updateDev.deviceType
                            device.deviceModel = updateDev.deviceModel
                            device.manufacturer = updateDev.manufacturerId.toInt()
                            device.virtualNumber = updateDev.virtualNumber
                            device.pictureUrl = updateDev.pictureUrl
                            device.name = updateDev.name
                            // Inserts only if this user has no matching bound row yet, so repeated
                            // binds do not duplicate local data.
                            bindDevice(updateDev, device, context, user)
                            listener.onSuccess(device)
                        } else {
                            listener.onError(null)
                        }
                    } else {
                        listener.onError(null)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    listener.onError(null)
                }
            }
        }
    }

    /**
     * Inserts dev into the device table unless the user already has a matching bound row. The
     * lookup key depends on the type: for the three type codes below the virtualNumber is matched,
     * for all others the deviceNumber. An existing match is left unchanged and nothing is
     * reported.
     */
    fun bindDevice(
        updateDev: UpdateDev,
        dev: Device,
        context: Context,
        user: User,
    ) {
        // These three type codes are identified by virtualNumber; unbindDevice uses the same split
        // when deleting.
        if (updateDev.deviceType.equals("00018") ||
            updateDev.deviceType.equals("00019") ||
            updateDev.deviceType.equals("00020")
        ) {
            val device = AppDataBase.getInstance(context).deviceDao()
                .queryBindDeviceByDeviceId(updateDev.virtualNumber, user.id)
            if (device == null) {

                AppDataBase.getInstance(context).deviceDao().insertAll(dev)
            }
        } else {
            val device = AppDataBase.getInstance(context).deviceDao()
                .queryBindDeviceByDeviceNumber(updateDev.deviceNumber, user.id)
            if (device == null) {

                AppDataBase.getInstance(context).deviceDao().insertAll(dev)
            }
        }
    }

    /**
     * Removes a binding. In normal mode it deletes locally and reports success at once. Otherwise
     * it asks the backend first and deletes locally only on code 101 or 502. The listener always
     * receives exactly one of onSuccess(null) or onError(null).
     */
    fun deleteBindDevice(
        deviceInfoId: String,
        virtualNumber: String,
        deviceType: String,
        context: Context,
        listener: UpdateListener,
    ) {
        val user = AppDataBase.getInstance(context).userInfoDao()
            .findUser()
        // findUser is used rather than the nullable variant, so a user row is expected to exist
        // here.
        if (user.isNormalMode == 1) {
            unbindDevice(deviceInfoId, virtualNumber, deviceType, context)
            listener.onSuccess(null)
        } else {
            val body = HashMap<String, Any>()
            body["deviceInfoId"] = deviceInfoId
            body["deviceType"] = deviceType
            body["virtualNumber"] = virtualNumber
            val requestBody = Gson().toJson(body)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            try {
                val response = RetrofitUtils.service.unBindingDevice(requestBody).execute()
                if (response.isSuccessful) {
                    // A successful HTTP status with an empty body throws here and is reported
                    // through the catch below as onError(null).
                    val code = response.body()!!.code
                    // Code 502 is treated like 101, so the local row is removed in that case too.
                    if (code == 101 || code == 502) {
                        unbindDevice(deviceInfoId, virtualNumber, deviceType, context)
                        listener.onSuccess(null)
                    }  else {
                        listener.onError(null)
                    }
                } else {
                    listener.onError(null)
                }
            } catch (e: java.lang.Exception) {
                listener.onError(null)
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes by virtualNumber for the three type codes also handled specially in bindDevice, and
     * by deviceInfoId for every other type.
     */
    private fun unbindDevice(
        deviceInfoId: String,
        virtualNumber: String,
        deviceType: String,
        context: Context,
    ) {
        if (deviceType.equals("00018") || deviceType.equals("00019") || deviceType.equals("00020")
        ) {
            AppDataBase.getInstance(context).deviceDao()
                .deleteDeviceByDeviceId(virtualNumber)
        } else {
            AppDataBase.getInstance(context).deviceDao()
                .deleteDeviceByInfoId(deviceInfoId)
        }
    }

    /**
     * Routes a scanned device to its connection routine. The type string is reduced to its pid and
     * mapped to a DeviceConstant.DeviceType. Each branch passes the stored listener to its own
     * dispose routine. A type with no branch here does nothing, and the listener gets no callback.
     */
    fun disposeConnectConnect(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener,
    ) {
        myConnectListener = connectListener
        // Every call starts from a retry count of 3; only the foot-device branch below raises it
        // to 8 before connecting.
        Ble.options().setConnectFailedRetryCount(3)
        // The category comes from the pid part of deviceType, so different full type strings can
        // share one branch.
        val deviceType =
            DeviceConstant.DeviceType.getDeviceType(DeviceConstant.substringPid(dev.deviceType))
        when (deviceType) {
            DeviceConstant.DeviceType.DeviceTypeBodyFatScale, DeviceConstant.DeviceType.DeviceTypeBodyFatScale3 -> {
                disposeLFScale(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeYKBFatScale,
            DeviceConstant.DeviceType.DeviceTypeYKBBroadcastScale,
            DeviceConstant.DeviceType.DeviceTypeBodyWeightScale,
            -> {
                disposeYKBScale(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale, DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel-> {
                disposeYKBDualScale(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure,
            DeviceConstant.DeviceType.DeviceTypeTapeSelf,
            DeviceConstant.DeviceType.DeviceTypeTapeRY002,
            -> {
                disposeYKBTape(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeJumpRope,
            DeviceConstant.DeviceType.DeviceTypeJumpRopeNew,
            -> {
                disposeRope(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeTreadmill -> {

                disposeTreadmill(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeFoodScale -> {
                disposeFoodScale(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeEyes -> {
                //眼部仪器连接
                disposeEyeMassager(dev, context, myConnectListener)
            }

            // This branch overrides the retry count just before connecting, which gives the foot
            // device more connection attempts than the default of 3.
            DeviceConstant.DeviceType.DeviceTypeOpenBleFoot -> {
                //足疗机
                Ble.options().setConnectFailedRetryCount(8)
                disposeOpenBleFoot(dev, context, myConnectListener)
            }

            // The log line only records which of the two calf categories matched; both branches
            // take the same path.
            DeviceConstant.DeviceType.DeviceTypeCalfFoot,
            DeviceConstant.DeviceType.DeviceTypeCalfLeg,
            -> {
                //小腿按摩
                Log.i(
                    "calf",
                    "disposeConnectConnect: 进入小腿机连接中(13足,20腿):" +
                        DeviceConstant.DeviceType.getDeviceType(
                            DeviceConstant.substringPid(
                                dev.deviceType!!
                            )
                        )
                )
                disposeCalfMachine(dev, context, myConnectListener)
            }

            DeviceConstant.DeviceType.DeviceTypeFasciaGun -> {
                //筋膜枪
                disposeFasciaGun(dev, context, myConnectListener)
            }
            // Only the hot-eye category reaches the common-protocol routine, which also checks the
            // concrete device class.
            DeviceConstant.DeviceType.DeviceTypeHotEyeMassager -> {
                //热敷眼部仪
                disposeCommonProtocolDevice(dev, context, myConnectListener)
            }
        }
    }

    //每 100ms 检查一次 cancelDown，最多等 800ms 后执行 function
    internal fun delayAction(function: () -> Unit): Job {
        // Runs on GlobalScope, so the job is not tied to any screen lifecycle. function runs
        // whether the loop ended through cancelDown or through the timeout. For example, if
        // cancelDown turns true at 250 ms, the loop sees it at its 300 ms check and runs function
        // then; if it never turns true, function runs after eight 100 ms steps.
        return GlobalScope.launch {
            val delay = 800L
            var time = 0L
            // cancelDown is checked before time, so a flag already set on entry skips the wait
            // entirely.
            while (!cancelDown) {
                if (time == delay) break
                delay(100)
                time += 100L
            }
            function()
        }
    }

    /**
     * Handles the food scale inside a GlobalScope coroutine. It registers a connection-change
     * listener on the FoodScaleBleManager singleton, then starts connecting with a separate
     * connect callback. When the scale reports itself added, it goes through saveDevice, and the
     * outcome is posted to the main thread as success or bindError.
     */
    private fun disposeFoodScale(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        LogUtils.d("处理食物秤")
        // saveDevice blocks on network I/O, and this coroutine keeps that off the caller's thread.
        GlobalScope.launch {
            val realDevice: FoodScaleDevice = dev.realDevice as FoodScaleDevice
            val rssiDevice = realDevice.bleRssiDevice
            FoodScaleBleManager.getInstance().setConnectionChangeListener(object :
                FoodScaleConnectionChangeListener {
                // Builds the UpdateDev from the Device the manager hands back, with manufacturer
                // converted to a string because saveDevice parses it back to an Int.
                override fun onFoodScaleAdded(device: Device, public_num: Int) {
                    saveDevice(
                        UpdateDev(
                            device.deviceNumber,
                            device.deviceType,
                            device.mac,
                            device.firmwareVersion,
                            device.deviceModel,
                            device.manufacturer.toString()
                        ),
                        context,
                        object : UpdateListener {
                            override fun onSuccess(device: Device?) {
                                // saveDevice calls back on this coroutine's thread, so UI-facing
                                // callbacks are moved to the main thread.
                                AppExecutors.getInstance().mainThread().execute {
                                    //更新UI
                                    connectListener?.success(dev)
                                }
                            }

                            override fun onError(error: String?) {
                                AppExecutors.getInstance().mainThread().execute {
                                    //更新UI
                                    connectListener?.bindError()
                                }
                            }
                        }
                    )
                }

                // A connected event starts the realtime-data mode; a disconnect reports
                // connectError directly from the manager's thread.
                override fun onScaleConnectionChanged(connected: Boolean) {
                    if (!connected) {
                        connectListener?.connectError()
                    } else {
                        FoodScaleBleManager.getInstance().startCar(MealInfo.REALTIME_DATA)
                    }
                }

                override fun onFoodScaleRealTimeDataChanged(km: Int, km2: Int, kcal: Int) {

                }

                override fun onFoodScaleEndCal(km: Int, km2: Int, kcal: Int, fat: Int) {

                }
            })
            // The listener above is set before connect, so change events raised during the attempt
            // have somewhere to go.
            FoodScaleBleManager.getInstance()
                .connect(rssiDevice, object : FoodScaleConnectCallback() {
                    override fun onConnectSuccess(
                        bleRssiDevice: BleRssiDevice?,
                        proxy: BluetoothGatt?,
                        status: Int,
                    ) {
                        LogUtils.d("连接成功")
                    }

                    // A failed connect and a later disconnect both surface as connectError; only
                    // the log text tells them apart.
                    override fun onConnectFailed(
                        bleRssiDevice: BleRssiDevice?,
                        errorCode: Int,
                    ) {
                        LogUtils.d("连接失败")
                        connectListener?.connectError()
                    }

                    override fun onDisConnected(
                        isActiveDisConnected: Boolean,
                        device: BleRssiDevice?,
                        gatt: BluetoothGatt?,
                        status: Int,
                    ) {
                        LogUtils.d("断开连接")
                        connectListener?.connectError()
                    }

                })
        }
    }

    /**
     * Installs the treadmill listener on BleManager's shared status slot before connecting,
     * replacing whatever listener was there.
     */
    private fun disposeTreadmill(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val realDevice = dev.realDevice as RunningMachineDevice

        BleManager.setConnectStatusListener(
            treadmillConnectStatusListener(
                realDevice,
                context,
                connectListener
            )
        )
        BleManager.connectRunningMachine(realDevice.bleDevice)
    }

    /**
     * Connects the fascia gun through its own manager with a callback built for this device. If
     * the rssi device or the manager instance is null, nothing happens and the listener is never
     * called.
     */
    private fun disposeFasciaGun(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val realDevice = dev.realDevice as FasciaGunDevice
        val rssiDevice = realDevice.bleRssiDevice
        if (rssiDevice != null) FasciaGunBleManager.getInstance()?.connect(
            rssiDevice,
            fasciaGunConnectCallback(realDevice, context, connectListener, dev)
        )
    }

    /**
     * Connects through the common-protocol manager only when the wrapped device is a
     * HotEyeMassageDevice with a non-null rssi device; in every other case no connection starts
     * and the listener gets no callback.
     */
    private fun disposeCommonProtocolDevice(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        if(dev.realDevice is HotEyeMassageDevice){
            val realDevice = dev.realDevice as HotEyeMassageDevice
            val rssiDevice = realDevice.bleRssiDevice
            if (rssiDevice != null) {
                CommonProtocolBleManager.getInstance()?.connect(
                    rssiDevice,
                    commonProtocolConnectCallback(rssiDevice, context, connectListener, dev)
                )
            }
        }


    }

    /**
     * Connects a single-mode YKB scale. The current user is read from the database, a QN user
     * profile is built on the main thread, the connection starts, and a connection-change listener
     * is registered. On connect, saveDevice runs on the networkIO executor and its result goes to
     * the listener from that thread.
     */
    private fun disposeYKBScale(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val ykbBodyScale: YKBBodyScale = dev.realDevice as YKBBodyScale
        // Read on the calling thread before switching to the main thread, so the database access
        // stays off the main thread.
        val user = AppDataBase.getInstance(context)
            .userInfoDao().findUser()
        AppExecutors.getInstance().mainThread().execute {
            // gender 0 maps to "female" and any other value to "male". A missing birthday falls
            // back to today's date; otherwise it is parsed as yyyy-MM-dd. Shape and goal are none
            // and the last argument is 0.0. The callback only logs the result.
            val qnUser = QNBleApi.getInstance(context).buildUser(
                user.id.toString(), user.height.toInt(),
                if (user.gender == 0) "female" else "male", if (user.birthday == null) Date()
                else TimeUtils.getStringToDate(user.birthday, "yyyy-MM-dd"), user.personType,
                UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0
            ) { code, msg ->
                Log.e("biao", "创建用户信息返回:$msg")
            }
            // The connection is started before the listener on the next line is set.
            BleManager.connectYkbDevice(ykbBodyScale.QNBleDevice, qnUser, user.weightUnit)
            YKBBodyScaleBleManager.setConnectionChangeListener(object :
                YKBBodyScaleBleManager.ConnectionChangeListener {
                override fun onConnected() {

                    val updateDev = UpdateDev(
                        ykbBodyScale.deviceNumber,
                        ykbBodyScale.deviceType,
                        ykbBodyScale.mac,
                        ykbBodyScale.firmwareVersion,
                        ykbBodyScale.deviceModel,
                        ykbBodyScale.manufacturerId
                    )
                    // saveDevice blocks on the network, so it is moved off the main thread here;
                    // success and bindError are then called from the executor's thread rather than
                    // posted back.
                    AppExecutors.getInstance().networkIO()
                        .execute {
                            saveDevice(updateDev, context, object : UpdateListener {
                                override fun onSuccess(device: Device?) {
                                    connectListener?.success(dev)
                                }

                                override fun onError(error: String?) {
                                    connectListener?.bindError()
                                }
                            })
                        }

                }

                // Both disconnect and connect failure report connectError, so the listener cannot
                // tell them apart.
                override fun onDisconnected() {
                    connectListener?.connectError()
                }

                override fun onConnectError() {
                    connectListener?.connectError()

                }
            })
        }
    }

    /**
     * Connects a dual-mode YKB scale with a prepared QN config and weight unit u. The listener is
     * registered before connecting. onConnected is empty, so this path never reports success; only
     * disconnects and connection errors reach the listener.
     */
    internal fun disposeYKBDualModeScale( ykbBodyScale: YKBBodyScale, config: QNUserScaleConfig,context: Context,connectListener: ConnectListener?,u:Int){
        YKBBodyScaleBleManager.setConnectionChangeListener(object:YKBBodyScaleBleManager.ConnectionChangeListener{
            override fun onConnected() {
            }
            override fun onDisconnected() {
                connectListener?.connectError()
            }
            override fun onConnectError() {
                connectListener?.connectError()
            }
        })
        BleManager.connectYkbDevice(ykbBodyScale.QNBleDevice,config,u)
    }
    /**
     * Connects a LeFu body scale through LfScaleBleManager with a callback built for this device;
     * a null manager instance means no connection and no callback.
     */
    fun disposeLFScale(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val realDevice = dev.realDevice as LeFuBodyScale
        Log.d("biao", "乐福称： $realDevice")
        LfScaleBleManager.getInstance()?.connect(
            realDevice.bleRssiDevice,
            lfScaleConnectCallback(realDevice, context, connectListener, dev)
        )
    }

    /**
     * Connects a tape measure through TapeBleManager; a null manager instance skips the connection
     * silently.
     */
    private fun disposeYKBTape(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        Log.e("TAG==", "disposeYKBTape: 连接卷尺")
        val realDevice = dev.realDevice as JRTape
        val bleRssiDevice = realDevice.bleRssiDevice
        TapeBleManager.getInstance()?.connect(
            bleRssiDevice,
            ykbTapeConnectCallback(realDevice, context, connectListener, dev)
        )
    }

    /**
     * The rope device is taken from dev itself, not from realDevice. Its start-operation flag and
     * power value start at false and 0 and are handed to the callback factory by value. A null
     * rssi device means no connection attempt.
     */
    private fun disposeRope(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        Log.e("TAG==", "disposeYKBTape: 连接跳绳")
        val realDevice = dev as RopeDevice
        var isContinueStartOperate = false
        var power = 0
        val bleRssiDevice = realDevice.bleRssiDevice
        if (bleRssiDevice != null) {
            BleDeviceManager.getInstance().connect(
                bleRssiDevice,
                ropeConnectCallback(
                    isContinueStartOperate,
                    realDevice,
                    context,
                    connectListener,
                    dev,
                    power
                )
            )
        }
    }

    /**
     * Chooses how a Wi-Fi/Bluetooth dual scale is set up for the selected user. If no user is
     * selected, it returns without calling the listener. In normal mode, or when categoryType is
     * 1, it builds a local QN config and connects directly. Otherwise it asks the backend first:
     * Wi-Fi capable scales go through getScaleIsNetwork, the rest through getScaleRegister.
     */
    private fun disposeYKBDualScale(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val realDevice = dev.realDevice as YKBBodyScale
        val u = AppDataBase.getInstance(context).userInfoDao()
            .findSelectedUserMayNull() ?: return
        // Either condition skips the backend, e.g. isNormalMode 0 with categoryType 1 still
        // connects locally.
        if (u.isNormalMode == 1 || u.categoryType == 1) {
            val config = Command.getQNUserScaleConfig(null,u,context,true,null)
            // A null config ends the flow without a callback.
            if (config!= null) {
                disposeYKBDualModeScale(realDevice, config, context, connectListener,u.weightUnit)
            }
        }else {
            if (realDevice.isSupportWifi) {
                getScaleIsNetwork(u, realDevice, context, connectListener)
            } else getScaleRegister(u, realDevice, context, connectListener)


        }
    }

    /**
     * Asks the backend whether the scale is registered, on an IO coroutine. Depending on the body
     * code it either continues to runScaleRegister or uploads the device with
     * insetDeviceDataToNet. Exceptions report bindError; an unsuccessful HTTP status ends without
     * a callback.
     */
    internal fun getScaleRegister(
        user: User,
        ykbBodyScale: YKBBodyScale,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        val hashMap = HashMap<String, String>()
        // Wi-Fi scales are keyed by MAC and the others by deviceNumber, e.g. a Wi-Fi scale sends
        // its mac under the deviceNumber key.
        hashMap["deviceNumber"] = if (ykbBodyScale.isSupportWifi) ykbBodyScale.mac else ykbBodyScale.deviceNumber
        // A new scope is created on each call, so these requests are not cancelled together with
        // any caller.
        CoroutineScope(Dispatchers.IO).launch {
            var response: Response<BaseResponse<Any>>? = null
            try {
                // 首先判断后台有没有
                response = RetrofitUtils.service.scaleRegister(hashMap).execute()
                if (response != null) {
                    if (response.isSuccessful) {
                        val code = response.body()?.code
                        when (code) {
                            200 -> {
                                // Code 200 goes on to fetch the scale's users and connect the
                                // scale with them. Code 101 uploads the device; any other code
                                // ends here without calling connectListener.
                                runScaleRegister(hashMap, context, ykbBodyScale, user, connectListener)
                            }
                            101 -> {
                                insetDeviceDataToNet(
                                    Command.getYKBUpdateDev(ykbBodyScale),
                                    context,
                                    connectListener
                                )
                            }
                        }
                    }
                }
            }catch (e:Exception){
                connectListener?.bindError()
            }
        }
    }

    /**
     * 如果支持Wifi
     */
    private fun getScaleIsNetwork(
        user: User,
        ykbBodyScale: YKBBodyScale,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        // Both puts use the same key, so only the MAC is sent under deviceNumber.
        val hashMap = HashMap<String, Any>()
        hashMap["deviceNumber"] = ykbBodyScale.deviceNumber
        hashMap["deviceNumber"] = ykbBodyScale.mac

        // Asynchronous, unlike getScaleRegister. Retrofit delivers onResponse and onFailure on the
        // main thread on Android by default.
        RetrofitUtils.service.scaleIsNetwork(hashMap)
            .enqueue(object : Callback<BaseResponse<IsWiFiBean>> {
                override fun onResponse(
                    call: Call<BaseResponse<IsWiFiBean>>,
                    response: Response<BaseResponse<IsWiFiBean>>,
                ) {
                    // Only isNetWork == 0 leads to the register check. Any other value, including
                    // null from a missing body or a non-2xx response, goes straight to the upload
                    // path.
                    val isNetwork = response.body()?.data?.isNetWork
                    if (isNetwork == 0) {
                        getScaleRegister(user, ykbBodyScale, context, connectListener)
                    } else {
                        insetDeviceDataToNet(Command.getYKBUpdateDev(ykbBodyScale), context, connectListener)
                    }
                }

                // A failure is logged and reported to connectListener as a bind error.
                override fun onFailure(call: Call<BaseResponse<IsWiFiBean>>, t: Throwable) {
                    t.printStackTrace()
                    connectListener?.bindError()
                }
            })
    }


    /**
     * Installs the eye-massager listener in BleManager's shared status slot, clears the
     * user-cancel flag and then connects.
     */
    private fun disposeEyeMassager(
        dev: BaseBleDevice, context: Context, connectListener: ConnectListener?,
    ) {
        val realDevice = dev as EyeMassagerDevice

        BleManager.setConnectStatusListener(
            eyeMassagerConnectStatusListener(
                context,
                connectListener,
                dev,
                realDevice
            )
        )
        // Reset before each connect, so a cancel from an earlier session does not carry into this
        // one.
        EyeMassagerBleManager.setUserCancel(false)
        BleManager.connectEyeMassager(realDevice.bleRssiDevice)
    }


    /**
     * Runs the eye-massager check after connection. It looks up the eye-massage panel, and when
     * the panel reports code 200 it waits through delayAction and then sends a test command. A
     * passed test uploads the device's brand parameters on the main thread. A failed command
     * reports bindError and marks the device with status -1. Any other panel code reports
     * bindError at once.
     */
    fun startPanel(context: Context, dev: BaseBleDevice, connectListener: ConnectListener?) {
        val realDevice = dev as EyeMassagerDevice
        // Cleared so the following delayAction waits its full 800 ms unless something sets the
        // flag during the wait.
        cancelDown = false
        PanelManager.getInstance()!!.getPanelByName(
            PanelTypeCategory.PANEL_TYPE_EYE_MASSAGE.panelName,
            object : PanelManager.OnPanelStatusListener {
                override fun bleConnectReturn(code: Int, msg: String?) {
                    if (code == 200) {
                        // The job is kept in delayJob; its body runs on a GlobalScope worker, not
                        // on the main thread.
                        delayJob = delayAction {
                            EyeMassagerBleManager.getInstance().downTestCmd(
                                object : BleResultCallback<Boolean> {
                                    override fun onSucceed(passed: Boolean) {
                                        // A result of false ends here with no listener callback.
                                        if (passed) {
                                            // The payload takes its identity fields from the
                                            // wrapped bleDevice and the manufacturer from the
                                            // outer device, with state fixed at 1 and deviceId at
                                            // 0.
                                            val body = HashMap<String, Any?>()
                                            body["virtualNumber"] = realDevice.bleDevice.virtualDeviceId
                                            body["deviceName"] = realDevice.bleDevice.deviceName
                                            body["deviceType"] = realDevice.bleDevice.deviceType
                                            body["deviceModel"] = realDevice.bleDevice.deviceModel
                                            body["firmwareVersion"] = realDevice.bleDevice.firmwareVersion
                                            body["manufacturer"] = realDevice.manufacturerId
                                            body["state"] = 1
                                            body["deviceId"] = 0

                                            AppExecutors.getInstance()
                                                .mainThread()
                                                .execute {
                                                    val b = body as Map<Any, Any>
                                                    uploadDeviceBrandParam(
                                                        context,
                                                        realDevice,
                                                        b,
                                                        connectListener,
                                                        dev
                                                    )
                                                }
                                        }
                                    }

                                    // All three steps run only when a listener was supplied; with
                                    // a null listener the device status is left unchanged.
                                    override fun onFailed(code: Int) {
                                        runOnMain {
                                            connectListener?.let {
                                                it.bindError()
                                                realDevice.devStatus = -1
                                                Core.initWithContext(context).incData(realDevice.bleDevice)
                                            }

                                        }
                                    }
                                })
                        }
                    } else {
                        // Any code other than 200 from the panel lookup is reported as a bind
                        // failure without trying a connection.
                        connectListener?.bindError()
                    }
                }

                override fun bleConnectSuccess(version: String?) {

                }
            })
    }

    /**
     * 足疗机逻辑
     */
    private fun disposeOpenBleFoot(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        // Installs the foot-device listener in BleManager's shared status slot before connecting
        // through the same manager.
        val realDevice = dev as OpenBleFoot
        BleManager.setConnectStatusListener(
            openBleFootConnectStatusListener(
                connectListener,
                context,
                realDevice,
                dev
            )
        )
        BleManager.connectOpenBleFoot(realDevice.bleRssiDevice)
    }

    /**
     * 需要匹配的设备类型13/20
     */
    fun disposeCalfMachine(
        dev: BaseBleDevice,
        context: Context,
        connectListener: ConnectListener?,
    ) {
        Log.i("calf", "disposeCalfMachine: 执行处理小腿机逻辑" + dev.deviceModel + ",type:" + dev.deviceType)
        BleManager.setConnectStatusListener(
            calfMachineConnectStatusListener(
                context,
                dev,
                connectListener
            )
        )
        // Unlike the other routines, this passes realDevice itself, cast to BaseBleDevice, to the
        // calf manager.
        CalfBleManager.mInstant.connect(dev.realDevice as BaseBleDevice)
    }

    /**
     * Detaches the stored listener and the listeners held by the LeFu, BleManager status, YKB,
     * food-scale and tape managers. Callbacks given directly to the fascia-gun, common-protocol,
     * rope and calf connect calls are not touched here.
     */
    fun clearListener() {
        // Only clears the field; dispose routines that already received the listener keep their
        // own reference.
        myConnectListener = null
        LfScaleBleManager.getInstance()?.clearListener()
        BleManager.setConnectStatusListener(null)
        YKBBodyScaleBleManager.setConnectionChangeListener(null)
        FoodScaleBleManager.getInstance().setConnectionChangeListener(null)
        TapeBleManager.getInstance()?.clearListener()
    }
}
