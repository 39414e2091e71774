/*
 * Queues discovered body-scale devices and connects them one at a time during fast measurement.
 * receiveScalesDevice keeps only four scale types and enqueues them. It starts a connection only
 * when none of four global connection states reports a connected scale. startConnectDevice then
 * polls the next device, unless the current one began connecting less than 5000 ms ago.
 * connectNextDevice stamps connectTime and dispatches on an IO coroutine to a vendor-specific
 * connect call; YKB Wi-Fi and dual-mode scales first fetch the device's user list from the server.
 * The user saved by receiveScalesDevice is shared state that connectNextDevice reads, so
 * receiveScalesDevice must run first.
 */
package com.tormenix.health.functions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNUser
import com.qn.device.out.QNWiFiConfig
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.health.utils.FastMeasureLogUtils
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.EightElectrodeScale
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RMsbBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue

/**
 * 快速测量中秤的连接和监听
 */
class FastMeasureScaleConnectAndDataFunction(
    private val viewModel: AndroidViewModel
) {

    // 使用Queue来链接设备
    private val _bleDeviceQueue: ArrayBlockingQueue<TormenixBleDevice> =
        ArrayBlockingQueue<TormenixBleDevice>(50, true)

    /**
     * Replaced on every receiveScalesDevice call; while it is null, connectNextDevice polls a
     * device but does not connect it.
     */
    private var user: User? = null

    // 当前正在连接
    private var connectBleDevice: TormenixBleDevice? = null

    /**
     * Shares the instance monitor with startConnectDevice and connectNextDevice, so it never
     * interleaves with them; clearBleDeviceQueue does not take this monitor.
     */
    @Synchronized
    fun receiveScalesDevice(
        bleDevice: TormenixBleDevice,
        user: User,
    ) {
        // Stored before the type check, so even a rejected device updates the user used for the
        // next connection.
        this.user = user
        if (bleDevice !is LeFuBodyScale && bleDevice !is YKBBodyScale
            && bleDevice !is EightElectrodeScale && bleDevice !is RMsbBodyScale
        ) {
            return
        }
        // offer does not block: once 50 devices are queued it returns false and this device is
        // dropped without notice.
        _bleDeviceQueue.offer(bleDevice)
        val scaleConnectStatus = BusStatus.scaleConnectStatus.get()
        val colorfulScaleState = BusStatus.colorfulScaleState.get()
        // These safe calls yield null when no state is published, and null != NoConnect is true,
        // so a missing state also blocks a new connection.
        val fastScaleState = ScaleConnectStateManager.connectState.get()?.connectStatus
        val compositionScaleState = CompositionScaleConnectStateManager.connectState.get()?.connectStatus
        FastMeasureLogUtils.receiveScaleDeviceLog(scaleConnectStatus, colorfulScaleState, fastScaleState, compositionScaleState)
        // 判断是否是已经有连接设备
        if ((scaleConnectStatus != null
                    &&
                    // 秤的连接状态不为空 且不为未连接
                    (scaleConnectStatus.connectStatus != ConnectStatus.NoConnect))
            // 包含彩色秤的连接状态
            || (colorfulScaleState != null && colorfulScaleState.connectState)
            || fastScaleState != ConnectStatus.NoConnect
            || compositionScaleState != ConnectStatus.NoConnect
        ) {
            // The device stays queued and is only connected by a later startConnectDevice or
            // connectNextDevice call.
            return
        }
        // 开始连接设备
        startConnectDevice()
    }


    // 开始连接设备
    @Synchronized
    private fun startConnectDevice() {
        FastMeasureLogUtils.startConnectDeviceLog(_bleDeviceQueue.isEmpty(), connectBleDevice)
        if (_bleDeviceQueue.isEmpty()) return
        // The throttle applies only while a device is held; for example, with connectTime 10000
        // and now 13000, diff 3000 < 5000 returns, and at 16000 diff 6000 moves on to the next
        // device.
        if (connectBleDevice != null) {
            // 当前的时间
            val nowMills = TimeUtils.getNowMills()
            // 连接的时间
            val connectTime = connectBleDevice?.connectTime ?: 0L
            val diffTime = nowMills - connectTime
            FastMeasureLogUtils.startConnectDeviceDiffTimeLog(nowMills, connectTime, diffTime < 5000)
            if (diffTime < 5000) return
        }
        connectNextDevice("startConnectDevice")
    }

    /**
     * 链接下一个设备
     */
    @Synchronized
    fun connectNextDevice(tag: String = "") {
        // runCatching swallows any exception from polling or launching the connection, so a
        // failure leaves connectBleDevice set to the polled device.
        kotlin.runCatching {
            // poll returns null on an empty queue, which also clears connectBleDevice so the next
            // startConnectDevice is not throttled.
            connectBleDevice = _bleDeviceQueue.poll()
            FastMeasureLogUtils.connectNextDeviceLog(tag, connectBleDevice)
            if (connectBleDevice == null || user == null) return@runCatching
            // 记录开始连接的时间
            connectBleDevice!!.connectTime = TimeUtils.getNowMills()
            connectScalesDevice(connectBleDevice!!, user!!)
        }
    }


    /**
     * 链接蓝牙设备
     */
    private fun connectScalesDevice(
        baseBleDevice: TormenixBleDevice,
        user: User,
    ) = viewModel.launchIO {
        FastMeasureLogUtils.connectScalesDevice(baseBleDevice)
        // Only these four types can reach here, because receiveScalesDevice is the only code that
        // fills the queue.
        when (baseBleDevice) {
            is LeFuBodyScale -> {
                // 连接乐福秤
                BleManager.connectLfDevice(baseBleDevice, baseBleDevice.deviceNumber)
            }

            is YKBBodyScale -> {
                val qnUser = user.getQnUser()
                // Wi-Fi and dual-mode YKB scales go through the server-registered user list; other
                // YKB scales connect directly with a QN user built from the profile.
                if (baseBleDevice.deviceType == DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale.tag
                    || baseBleDevice.deviceType == DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel.tag
                ) {
                    connectYkbDeviceByRegister(baseBleDevice, user, null)
                } else {
                    // 连接云康宝秤
                    BleManager.connectYkbDevice(
                        baseBleDevice.QNBleDevice,
                        qnUser,
                        user.weightUnit
                    )
                }
            }

            is EightElectrodeScale -> {
                // 连接八电极
                EightScaleManager.instanceEightScale?.connect(baseBleDevice)
            }

            is RMsbBodyScale -> {
                // 连接RMsb秤
                BleManager.connectRmsbDevice(baseBleDevice, baseBleDevice.deviceNumber)
            }

            else -> {
            }
        }
    }


    /**
     * 获取到qn的用户信息
     */
    fun User.getQnUser(): QNUser {
        // Maps the profile into the QN SDK: gender 0 becomes female and any other value male; a
        // missing birthday falls back to 1990-01-01; height is truncated, so 172.9 becomes 172.
        // The callback's int and string are only logged.
        val user = QNBleApi.getInstance(viewModel.getApplication<Application>()).buildUser(
            id.toString(),
            height.toInt(),
            if (gender == 0) "female" else "male",
            com.tormenix.module.utils.TimeUtils.getStringToDate(
                birthday ?: "1990-01-01",
                "yyyy-MM-dd"
            ),
            personType,
            UserShape.SHAPE_NONE,
            UserGoal.GOAL_NONE,
            0.0,
            1,
            8,
            Command.getIndicateConfig()
        ) { i, s ->
            FastMeasureLogUtils.createYkbUserInfoLog(i, s)
        }
        return user
    }


    /**
     * 连接双模秤
     * 有网络且不是isNormalMode/categoryType为1的用户时，先根据设备号获取设备的用户列表再连接，并保存用户列表
     */
    fun connectYkbDeviceByRegister(
        ykbBodyScale: YKBBodyScale,
        user: User,
        qnWiFiConfig: QNWiFiConfig?,
    ) {
        val application = viewModel.getApplication<Application>()
        val networkAvailable = NetWorkUtils.isNetworkAvailable(application)
        //  如果是匿名的或者网络不可用，则直接连接
        if (user.isNormalMode == 1 || user.categoryType == 1 || !networkAvailable) {
            val qnConfig = Command.getQNUserScaleConfig(null, user, application, networkAvailable, null)
            qnConfig?.run {
                BleManager.connectYkbDevice(
                    ykbBodyScale.QNBleDevice,
                    this,
                    user.weightUnit
                )
            }
            return
        }

        val params = HashMap<String, String>()
        // Wi-Fi capable scales are looked up by MAC, the others by deviceNumber.
        params["deviceNumber"] = if(ykbBodyScale.isSupportWifi) ykbBodyScale.mac else ykbBodyScale.deviceNumber

        // Both lambdas end in a connection attempt, except for response code 403; the second
        // lambda connects without server users and with the network flag false.
        viewModel.launchIO(
            {
                val body = RetrofitUtils.getService().getDualModeUser(params)
                var vaUsers: ArrayList<VADeviceUser>? = null
                when (body.code) {
                    // On 101, the stored VA rows for this deviceNumber are deleted before
                    // connecting with the server's users.
                    101 -> {
                        AppDataBase.getInstance(application).deviceDao().deleteAllVA(ykbBodyScale.deviceNumber)
                        vaUsers = body.data?.detail
                        val qnConfig = Command.getQNUserScaleConfig(vaUsers, user, application, true, qnWiFiConfig)
                        qnConfig?.run {
                            BleManager.connectYkbDevice(
                                ykbBodyScale.QNBleDevice,
                                this,
                                user.weightUnit
                            )
                        }

                        // Null birthdays are replaced with an empty string before the users are
                        // inserted.
                        vaUsers?.forEach {
                            if (it.birthday == null) {
                                it.birthday = ""
                            }
                        }
                        vaUsers?.let {
                            // deleteAllVADevice takes no device number, so it is not limited to
                            // this scale before the new list is inserted.
                            AppDataBase.getInstance(application).deviceDao().deleteAllVADevice()
                            AppDataBase.getInstance(application).deviceDao().insertAllVAUser(vaUsers)
                        }
                    }
                    // On 403 no connection is attempted, and the device stays in connectBleDevice
                    // until it is cleared or times out.
                    403 -> {

                    }
                    else -> {
                        // Any other code connects with the profile user only, passing the network
                        // flag false.
                        val qnConfig = Command.getQNUserScaleConfig(null, user, application, false, qnWiFiConfig)
                        qnConfig?.run {
                            BleManager.connectYkbDevice(
                                ykbBodyScale.QNBleDevice,
                                this,
                                user.weightUnit
                            )
                        }
                    }
                }
            },
            {
                val qnConfig = Command.getQNUserScaleConfig(null, user, application, false, qnWiFiConfig)
                qnConfig?.run {
                    BleManager.connectYkbDevice(
                        ykbBodyScale.QNBleDevice,
                        this,
                        user.weightUnit
                    )
                }
            }
        )
    }


    // 清除所有的蓝牙队列
    fun clearBleDeviceQueue(reset: Boolean) {
        // When reset is true, the current device is always released; otherwise it is released only
        // if it started over 5000 ms ago. A device started 2 s ago is kept, so startConnectDevice
        // stays throttled, while the queue is always emptied.
        connectBleDevice?.run {
            if (reset || TimeUtils.getNowMills() - connectTime > 5000) {
                connectBleDevice = null
            }
        }
        _bleDeviceQueue.clear()
    }

}
