/*
 * Queues scanned body-scale devices and connects them one at a time, sending each through a bind
 * check and a vendor-specific connect call. receiveScalesDevice records the user and enqueues
 * supported scales. When every connection status reports idle, it calls startConnectDevice, which
 * hands off to connectNextDevice unless a device was stamped as connecting less than 5000 ms ago.
 * connectNextDevice polls the queue into connectBleDevice and runs handlerBodyScale. That method
 * connects bound devices at once, and otherwise checks the local database and a remote save first.
 * connectScalesDevice then picks the LeFu, YKB or RMsb path, and the connectTime stamps written
 * along the way drive the 5000 ms windows in startConnectDevice and clearBleDeviceQueue.
 */
package com.tormenix.bodyscale.functions

import androidx.lifecycle.AndroidViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNWiFiConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RMsbBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue

/**
 * Holds the last user passed to receiveScalesDevice and the device currently being connected. The
 * connect chain reads both later, so connectNextDevice launches nothing until receiveScalesDevice
 * has stored a user.
 */
class ScalesConnectAndDealDataFunction(
    private val viewModel: AndroidViewModel,
    private val autoAddDevice: Boolean = false
) {

    private var user: User? = null
    /**
     * Fair bounded queue of at most 50 pending scales. offer in receiveScalesDevice returns false
     * and the device is dropped when the queue is full.
     */
    private val _bleDeviceQueue = ArrayBlockingQueue<TormenixBleDevice>(50, true)
    fun getBleDeviceQueueSize(): Int {
        return _bleDeviceQueue.size
    }

    /**
     * Device most recently taken from the queue, and its connectTime gates new attempts. It stays
     * set after the attempt until clearBleDeviceQueue or the next poll replaces it.
     */
    private var connectBleDevice: TormenixBleDevice? = null
    /**
     * Polls even when the queue is empty, in which case connectBleDevice becomes null and nothing
     * is launched. The join keeps this job alive until handlerBodyScale finishes, including any
     * remote save.
     */
    fun connectNextDevice(isInColor: Boolean = false) {
        viewModel.launchJob {
            LogManager.getInstance()?.infoAndPrint(
                "v logger tag",
                "ScalesConnectAndDealDataFunction connectNextDevice"
            )
            connectBleDevice = _bleDeviceQueue.poll()
            if (connectBleDevice != null && user != null) {
                handlerBodyScale(connectBleDevice!!, user!!, isInColor).join()
            }
        }
    }

    /**
     * Always empties the queue, but keeps the current device unless reset is true or its
     * connectTime is more than 5000 ms old. For example, a device stamped 2000 ms ago survives
     * reset=false and still blocks startConnectDevice for 3000 ms more.
     */
    fun clearBleDeviceQueue(reset: Boolean) {
        if (connectBleDevice != null) {
            if (reset || (TimeUtils.getNowMills() - connectBleDevice!!.connectTime > 5000)) {
                connectBleDevice = null
            }
        }
        _bleDeviceQueue.clear()
    }

    /**
     * Synchronized so that concurrent callers enqueue and check status one at a time. The user is
     * stored before the tourist check, so even a rejected RMsb device updates the user used by
     * later connects. Only LeFu, YKB and RMsb scales are queued, and other types are ignored.
     */
    @Synchronized
    fun receiveScalesDevice(bleDevice: TormenixBleDevice, user: User, isIntoColor: Boolean = false) {
        this.user = user
        if (user.isTourists && bleDevice is RMsbBodyScale) {
            return
        }
        if (bleDevice is LeFuBodyScale || bleDevice is YKBBodyScale || bleDevice is RMsbBodyScale) {
            _bleDeviceQueue.offer(bleDevice)
            // A connect starts only when three checks pass: the scale bus status is absent or
            // NoConnect, the colorful-scale state is absent or not connected, and the state
            // manager reports NoConnect. A null manager state fails the last check, so the device
            // just waits in the queue.
            val scaleConnectStatus = BusStatus.scaleConnectStatus.get()
            val colorStatus = BusStatus.colorfulScaleState.get()
            val connectStatus = ScaleConnectStateManager.connectState.get()?.connectStatus
            LogManager.getInstance()?.infoAndPrint(
                "v logger tag",
                "ScalesConnectAndDealDataFunction receiveScalesDevice scaleConnectStatus:$scaleConnectStatus colorStatus:$colorStatus connectStatus:$connectStatus"
            )
            if (
                (scaleConnectStatus == null || scaleConnectStatus.connectStatus == ConnectStatus.NoConnect)
                && (colorStatus == null || !colorStatus.connectState)
                && connectStatus == ConnectStatus.NoConnect
            ) {
                startConnectDevice(isIntoColor)
            }
        }
    }

    private fun startConnectDevice(isInColor: Boolean = false) {
        LogManager.getInstance()?.infoAndPrint(
            "v logger tag",
            "ScalesConnectAndDealDataFunction startConnectDevice " +
                    "_bleDeviceQueue.isEmpty():${_bleDeviceQueue.isEmpty()} connectBleDevice:${connectBleDevice}"
        )
        if (_bleDeviceQueue.isEmpty()) {
            return
        }
        // A device stamped less than 5000 ms ago counts as still connecting. With connectTime 3000
        // ms in the past, diffTime is 3000 and the call returns, leaving the new device queued.
        if (connectBleDevice != null) {
            val diffTime = TimeUtils.getNowMills() - connectBleDevice!!.connectTime
            LogManager.getInstance()?.infoAndPrint(
                "v logger tag",
                "ScalesConnectAndDealDataFunction startConnectDevice diffTime:$diffTime"
            )
            if (diffTime < 5000) {
                return
            }
        }
        connectNextDevice(isInColor)
    }


    /**
     * Dispatches by scale type, and other TormenixBleDevice types fall through with no call.
     */
    fun connectScalesDevice(
        baseBleDevice: TormenixBleDevice,
        user: User,
        isInColor: Boolean = false
    ) {
        LogManager.getInstance()?.infoAndPrint(
            "v logger tag",
            "ScalesConnectAndDealDataFunction connectScalesDevice baseBleDevice:$baseBleDevice"
        )
        if (baseBleDevice is LeFuBodyScale) {
            // isInColor selects the Wi-Fi pairing connect for LeFu scales instead of the plain BLE
            // connect.
            if (isInColor) {
                BleManager.connectLfWifiPair(
                    baseBleDevice,
                    baseBleDevice.getDeviceNumber(),
                    true
                )
            } else {
                BleManager.connectLfDevice(baseBleDevice, baseBleDevice.getDeviceNumber())
            }
        } else if (baseBleDevice is YKBBodyScale) {
            // Builds the QN user profile from the app user. Gender 0 maps to female and any other
            // value to male, and a missing birthday falls back to 1990-01-01.
            val mQNUserConfig = QNBleApi.getInstance(viewModel.getApplication<android.app.Application>()).buildUser(
                user.id.toString(),
                user.height.toInt(),
                if (user.gender == 0) "female" else "male",
                com.tormenix.module.utils.TimeUtils.getStringToDate(user.birthday ?: "1990-01-01", "yyyy-MM-dd"),
                user.personType,
                UserShape.SHAPE_NONE,
                UserGoal.GOAL_NONE,
                0.0,
                1,
                8,
                Command.getIndicateConfig(),
                { code, msg ->
                    LogUtils.v("TAG", "创建用户信息返回:$code : $msg")
                })
            // Wi-Fi BLE and dual-mode YKB scales go through connectYkbDeviceByRegister with no
            // Wi-Fi config, so their config includes the device's user list. Other YKB scales
            // connect with the profile built above.
            if (baseBleDevice.deviceType == DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale.tag
                || baseBleDevice.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel.tag
            ) {
                connectYkbDeviceByRegister(
                    baseBleDevice,
                    user,
                    null
                )
            } else {
                BleManager.connectYkbDevice(
                    baseBleDevice.QNBleDevice,
                    mQNUserConfig,
                    user.weightUnit
                )
            }
        } else if (baseBleDevice is RMsbBodyScale) {
            BleManager.connectRmsbDevice(baseBleDevice, baseBleDevice.getDeviceNumber())
        }
    }

    /**
     * Turns the callback-based save service into a suspend call that resumes true on success and
     * false on error. The service is looked up by its router path on each call. If neither
     * callback fires, the caller stays suspended until its job is cancelled.
     */
    private suspend fun saveDeviceToRemote(
        baseBleDevice: TormenixBleDevice,
        user: User,
        masterUser: User
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val dev = UpdateDev(
            baseBleDevice.deviceNumber,
            baseBleDevice.deviceType,
            baseBleDevice.mac,
            baseBleDevice.firmwareVersion,
            baseBleDevice.deviceModel,
            baseBleDevice.manufacturerId
        )
        (ARouter.getInstance().build("/deviceManager/saveDevice")
            .navigation() as SaveDeviceManagerService)
            .saveDevice(
                dev, viewModel.getApplication<android.app.Application>(), object : UpdateListener {
                    override fun onSuccess(device: Device?) {
                        // On success, the current user's method is set to the master user's and
                        // written back to the user table, but only when the two differ.
                        if (user.method != masterUser.method) {
                            user.method = masterUser.method
                            AppDataBase.getInstance(viewModel.getApplication<android.app.Application>()).userInfoDao()
                                .upDataUser(user)
                        }
                        // The isActive check avoids resuming a continuation that was already
                        // cancelled.
                        continuation.let { cont ->
                            if (cont.isActive) {
                                cont.resume(true) {}
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        continuation.let { cont ->
                            if (cont.isActive) {
                                cont.resume(false) {}
                            }
                        }
                    }
                }
            )
    }

    /**
     * @param baseBleDevice 扫描到的设备
     * @param isInColor 是否是彩屏
     * @return 处理任务
     */
    private fun handlerBodyScale(
        baseBleDevice: TormenixBleDevice,
        user: User,
        isInColor: Boolean = false
    ): Job {
        // Runs through launchIO and returns the Job so that connectNextDevice can join it.
        return viewModel.launchIO {
            LogManager.getInstance()?.infoAndPrint(
                "v logger tag",
                "ScalesConnectAndDealDataFunction handlerBodyScale isBind:${baseBleDevice.isBind} mac:${baseBleDevice.mac} connectTime:${baseBleDevice.connectTime}"
            )
            if (baseBleDevice.isBind) {//已绑定
                // Stamps connectBleDevice rather than the parameter. When called from
                // connectNextDevice they are the same object, so the 5000 ms window in
                // startConnectDevice starts now.
                connectBleDevice?.connectTime = TimeUtils.getNowMills()
                connectScalesDevice(baseBleDevice, user, isInColor)
            } else {//未绑定
                // Stamped before the database reads and the remote save, so a slow save still
                // blocks new attempts for 5000 ms from this point. It is stamped again just before
                // each actual connect.
                baseBleDevice.connectTime = TimeUtils.getNowMills()
                val masterUser =
                    AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
                val dev =
                    AppDataBase.getInstance().deviceDao()
                        .queryBindDeviceByDeviceNumber(
                            baseBleDevice.deviceNumber,
                            masterUser.id
                        )
                val deviceGroupType =
                    AppDataBase.getInstance().deviceDao().queryTypeDevice(
                        DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.SCALE),
                        masterUser.id
                    )
                // If this device is already bound to the master user, it connects. If only some
                // other scale of the same group is bound, the coroutine ends with no connect and
                // no save, so that second scale is not registered here.
                if (dev != null || deviceGroupType != null) {
                    if (dev != null) {
                        baseBleDevice.connectTime = TimeUtils.getNowMills()
                        connectScalesDevice(baseBleDevice, user, isInColor)
                    }
                    return@launchIO
                }
                // A failed remote save leaves the device unconnected.
                val result = saveDeviceToRemote(baseBleDevice, user, masterUser)
                if (result) {
                    baseBleDevice.connectTime = TimeUtils.getNowMills()
                    connectScalesDevice(baseBleDevice, user, isInColor)
                }
            }
        }
    }


    /**
     * Connects a YKB scale with a config that can include the users stored on the device.
     * Standalone mode, categoryType 1 or no network build the config locally with no user list.
     * Otherwise the device's users are fetched from the server.
     */
    private fun connectYkbDeviceByRegister(
        ykbBodyScale: YKBBodyScale,
        user: User,
        qnWiFiConfig: QNWiFiConfig?
    ) {
        val userInfoReqBean = HashMap<String, String>()
        // Wi-Fi-capable scales are looked up by MAC, and others by device number.
        userInfoReqBean["deviceNumber"] =
            if (ykbBodyScale.isSupportWifi) ykbBodyScale.mac else ykbBodyScale.deviceNumber
        val netWorkAvailable: Boolean =
            NetWorkUtils.isNetworkAvailable(viewModel.getApplication<android.app.Application>())
        // 判断是否处于单机模式或者网络是否可用
        // 网络开关关闭。设备注册一律采用单机方式注册
        if (user.isNormalMode == 1 || user.categoryType == 1 || !netWorkAvailable) {
            // Command.getQNUserScaleConfig may return null, and then no connect is attempted.
            val config = Command.getQNUserScaleConfig(
                null,
                user,
                viewModel.getApplication<android.app.Application>(),
                netWorkAvailable,
                null
            )
            if (config != null) {
                BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    config,
                    user.weightUnit
                )
            }
            return
        }
        viewModel.launchJob({
            // On code 101, this device's VA rows are deleted locally, the returned detail list
            // goes into the config with the network flag true, and the scale connects. Any code
            // other than 101 and 403 falls back to a config without users, while 403 leaves the
            // scale unconnected.
            val response = RetrofitUtils.getService().getDualModeUser(userInfoReqBean)
            if (response.code == 101) {
                AppDataBase.getInstance(viewModel.getApplication<android.app.Application>()).deviceDao().deleteAllVA(
                    ykbBodyScale.deviceNumber
                )
                val list =
                    response.data?.detail
                val config = Command.getQNUserScaleConfig(
                    list,
                    user,
                    viewModel.getApplication<android.app.Application>(),
                    true,
                    qnWiFiConfig
                )
                if (config != null) BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    config,
                    user.weightUnit
                )
                // Null birthdays are replaced with empty strings before the list is saved. The
                // config above was built from the list before this change.
                if (list != null) {
                    for (deviceUser in list) {
                        if (deviceUser.birthday == null) {
                            deviceUser.birthday = ""
                        }
                    }
                }
                // 将设备中的VA用户保存到本地
                if (list != null) {
                    // The whole VA device table is cleared, not only this device's rows, before
                    // the fetched list is inserted. An empty list leaves the table empty.
                    AppDataBase.getInstance(viewModel.getApplication<android.app.Application>()).deviceDao()
                        .deleteAllVADevice()
                    AppDataBase.getInstance(viewModel.getApplication<android.app.Application>()).deviceDao()
                        .insertAllVAUser(list)
                }
            } else if (response.code != 403) {
                val config = Command.getQNUserScaleConfig(
                    null,
                    user,
                    viewModel.getApplication<android.app.Application>(),
                    false,
                    qnWiFiConfig
                )
                if (config != null) BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    config,
                    user.weightUnit
                )
            }

        },
            {
                // The second block passed to launchJob repeats the fallback, building a config
                // with no user list, the network flag false and the given Wi-Fi config.
                val config = Command.getQNUserScaleConfig(
                    null,
                    user,
                    viewModel.getApplication<android.app.Application>(),
                    false,
                    qnWiFiConfig
                )
                if (config != null) BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    config,
                    user.weightUnit
                )
            }
        )

    }
}
