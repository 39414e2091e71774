/*
 * Queues scanned eight-electrode scales and connects them one at a time. receiveScalesDevice
 * enqueues each scan result and, while the shared connection state reports NoConnect, starts
 * startConnectDevice. Under the mutex, startConnectDevice polls one device, checks local bindings
 * with deviceCanConnect, and then hands it to handlerBodyScale. handlerBodyScale either connects
 * right away or first registers the device with the server through saveDeviceToRemote.
 * connectBleDevice and its connectTime open a 5000 ms window that blocks a new automatic
 * connection and protects the current device from clearBleDeviceQueue(false).
 */
package com.tormenix.module_eightelectrode.ui.function

import androidx.lifecycle.AndroidViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.EightElectrodeScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.EightScaleManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager

import java.util.concurrent.ArrayBlockingQueue

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 自动绑定并连接多体脂秤
 */
class CompositionScaleConnectAndDealDataFunction(
    private val viewModel: AndroidViewModel,
    private val autoAddDevice: Boolean = false
) {
    /**
     * The device most recently polled from the queue, set even when it is later rejected;
     * clearBleDeviceQueue may set it back to null.
     */
    private var connectBleDevice: TormenixBleDevice? = null
    /**
     * Bounded at 50 with fair ordering; offer on a full queue returns false and the new device is
     * dropped without notice.
     */
    private val _bleDeviceQueue: ArrayBlockingQueue<TormenixBleDevice> = ArrayBlockingQueue(50, true)

    /**
     * 获取队列大小
     */
    fun getBleDeviceQueueSize() = _bleDeviceQueue.size

    /**
     * Only startConnectDevice locks this, so its window check and poll stay atomic;
     * connectNextDevice and clearBleDeviceQueue touch the queue without it.
     */
    val mutex = Mutex()

    /**
     * 接收到蓝牙脂肪秤数据
     */
    @Synchronized
    fun receiveScalesDevice(bleDevice: TormenixBleDevice) {
        if (bleDevice is EightElectrodeScale) {
            _bleDeviceQueue.offer(bleDevice)

            // A null state does not equal NoConnect, so nothing starts; devices queued during a
            // connection wait for connectNextDevice.
            val state = CompositionScaleConnectStateManager.connectState.get()

            if (state?.connectStatus == ConnectStatus.NoConnect) {
                //当前无连接，立马开始连接扫描到的设备
                startConnectDevice()
            }
        }
    }

    /**
     * Returns the launched job; the lambda passed as the second argument to launchIO is empty.
     */
    private fun startConnectDevice() = viewModel.launchIO( {
        mutex.withLock {
            if (_bleDeviceQueue.isEmpty()) {
                return@launchIO
            }
            //判断是否处于5S连接期
            val lastConnectingDevice = connectBleDevice
            // Example: connectTime 10000 and now 13000 gives 3000 < 5000, so it returns and the
            // device stays queued; at now 16000 it proceeds.
            if (lastConnectingDevice != null && TimeUtils.getNowMills() - lastConnectingDevice.connectTime < 5 * 1000) {
                return@launchIO
            }
            connectBleDevice = _bleDeviceQueue.poll() //拿出脂肪秤数据
            val baseBleDevice = connectBleDevice
            if (baseBleDevice != null) {
                // A rejected device has already been polled, so it is lost from the queue and
                // stays in connectBleDevice without a refreshed connectTime.
                val canConnected = deviceCanConnect(baseBleDevice)
                if (!canConnected) {
                    return@launchIO
                }
                baseBleDevice.connectTime = TimeUtils.getNowMills()
                // The job from handlerBodyScale is not joined, so the mutex is released before the
                // binding check or upload finishes.
                handlerBodyScale(baseBleDevice)
            }
        }

   },{ } )

    /**
     * 取出队列中的下一个设备并连接
     */
    fun connectNextDevice() {
        // Skips the 5000 ms window and the mutex, and join keeps this job alive until
        // handlerBodyScale's job ends.
        viewModel.launchJob({
            connectBleDevice = _bleDeviceQueue.poll() //拿出脂肪秤数据
            val baseBleDevice = connectBleDevice
            if (baseBleDevice != null) {
                val job:Job = handlerBodyScale(baseBleDevice)
                job.join()
            }
        })
    }

    /**
     * 清空蓝牙设备队列
     * @param reset true：不管是否在连接期
     */
    fun clearBleDeviceQueue(reset: Boolean) {
        val lastConnectingDevice = connectBleDevice
        // With reset false, a device connected at 10000 is cleared at now 15001 but kept at 15000.
        if (lastConnectingDevice != null && (reset || TimeUtils.getNowMills() - lastConnectingDevice.connectTime > 5 * 1000)) {
            connectBleDevice = null
        }
        // The queue is emptied in every case, even when the current device is kept.
        _bleDeviceQueue.clear()
    }

    /**
     * 连接脂肪秤
     */
    private fun connectScalesDevice(baseBleDevice: TormenixBleDevice) {
        if (baseBleDevice is EightElectrodeScale) {
            // Other device types and a null manager instance leave this call with no effect.
            EightScaleManager.getInstanceEightScale()?.connect(baseBleDevice)
        }
    }

    /**
     * 脂肪秤是否可连接
     */
    private suspend fun deviceCanConnect(baseBleDevice: TormenixBleDevice): Boolean {
        if (baseBleDevice.isBind) { //是否通过方式三绑定
            return true
        }
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return false

        val bindDeviceInfoByDeviceNumber = AppDataBase.getInstance().deviceDao()
            .queryBindDeviceByDeviceNumber(baseBleDevice.deviceNumber, user.id)

        //查询当前用户绑定的多体脂秤
        val bindMultipleScale =
            AppDataBase.getInstance().deviceDao()
                .queryTypeDevice(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE),
                    user.id
                )

        // If this user has some composition scale bound but not this device number, the answer is
        // false; a matching number gives true.
        if (bindDeviceInfoByDeviceNumber!= null || bindMultipleScale!= null) { //本地有该设备记录时才可以连接去称重
            return bindDeviceInfoByDeviceNumber != null
        } else { //本地没有保存，查看是否有用户登录
            // With no local record, connecting is allowed only when a selected user exists, so
            // that handlerBodyScale can upload the device.
            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return false
            return true
        }
    }

    /**
     * 添加设备到远端
     */
    private suspend fun saveDeviceToRemote(
        baseBleDevice: TormenixBleDevice,
        user: User,
        masterUser: User
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val updateDev = UpdateDev(
            baseBleDevice.deviceNumber,
            baseBleDevice.deviceType,
            baseBleDevice.mac, baseBleDevice.firmwareVersion,
            baseBleDevice.deviceModel,
            baseBleDevice.manufacturerId
        )
        // Resolved by route path and cast; a route that yields no SaveDeviceManagerService throws
        // here.
        val service: SaveDeviceManagerService =
            ARouter.getInstance().build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService
        service.saveDevice(
            updateDev,
            viewModel.getApplication(),
            object : UpdateListener {
                override fun onSuccess(device: Device?) {

                    //保存成功时，要将user的method也改变，再更新
                    if (user.method != masterUser.method) {
                        // Copies the method of masterUser onto the passed user and stores it;
                        // handlerBodyScale passes the selected user as user.
                        user.method = masterUser.method
                        AppDataBase.getInstance(viewModel.getApplication()).userInfoDao()
                            .upDataUser(user)
                    }

                    // The isActive check keeps a cancelled or already resumed continuation from
                    // being resumed again.
                    if (continuation.isActive) {
                        continuation.resume(true) {}
                    }
                }

                override fun onError(msg: String) {
                    if (continuation.isActive) {
                        continuation.resume(false) {}
                    }
                }

            })
    }


    /**
     * 发送设备id,并连接体脂秤
     */
    private fun handlerBodyScale(baseBleDevice: TormenixBleDevice) = viewModel.launchIO({
        // Devices bound this way skip every database check and connect at once; connectTime is
        // refreshed on whatever connectBleDevice holds now.
        if (baseBleDevice.isBind) { //是否通过方式三绑定
            connectBleDevice?.connectTime = TimeUtils.getNowMills()
            connectScalesDevice(baseBleDevice)
            return@launchIO
        }

        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        //查询本地绑定的该设备
        val bindDeviceInfoByDeviceNumber = AppDataBase.getInstance().deviceDao()
            .queryBindDeviceByDeviceNumber(baseBleDevice.deviceNumber, user.id)

        //查询当前用户绑定的多体脂秤
        val bindMultipleScale =
            AppDataBase.getInstance().deviceDao()
                .queryTypeDevice(
                    DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.COMPOSITION_SCALE),
                    user.id
                )

        // This repeats deviceCanConnect's rule: a record of another scale without this device
        // number ends here with no connection.
        if (bindDeviceInfoByDeviceNumber != null || bindMultipleScale != null) { //本地有记录
            if (bindDeviceInfoByDeviceNumber != null) {
                connectBleDevice?.connectTime = TimeUtils.getNowMills()
                connectScalesDevice(baseBleDevice)
            }
            return@launchIO
        } else { //本地没有保存
            val user1 = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()

            if (user1 == null) {
                return@launchIO
            }

            //将设备id上传到服务器
            val saveDeviceToRemote = saveDeviceToRemote(baseBleDevice, user1, user)
            if (saveDeviceToRemote) {
                connectBleDevice?.connectTime = TimeUtils.getNowMills()
                connectScalesDevice(baseBleDevice)
            } else {
                return@launchIO
            }
            return@launchIO
        }
    })

}
