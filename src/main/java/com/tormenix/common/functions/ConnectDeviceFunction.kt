/*
 * Runs a Bluetooth connection attempt in the view model's coroutine scope and reports its progress
 * through one callback of ConnectDeviceState values. startConnectDevice checks preconditions in
 * order, first the network and then location plus Bluetooth, and emits StartConnect before handing
 * off to disposeConnectConnect. That method maps the device's type string to a routine for the
 * device's family. Each routine casts realDevice to the family's class, starts the connection
 * through a BLE manager and registers a listener. The listener turns errors into ConnectFailure
 * and a connected state into ConnectSuccess carrying an UpdateDev, so one call can produce several
 * states.
 */
package com.tormenix.common.functions

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.tormenix.common.R
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.BaseBleDevice
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.Util
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.entiy.JRTape
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RunningMachineDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import kotlinx.coroutines.Job
import java.util.Date

/**
 * Holds only the view model, which supplies the Application and the scope used by launchJob. No
 * connection state is kept here, so a call's outcome is seen only through the callback passed with
 * it.
 */
class ConnectDeviceFunction(private val viewModel : AndroidViewModel) {

    /**
     * Returns the Job from launchJob so the caller can cancel the checks. Each failed check emits
     * exactly one error state and ends the job without trying to connect.
     */
    fun startConnectDevice(user : User?, baseBleDevice : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) : Job = viewModel.launchJob({

        val application = viewModel.getApplication<Application>()

        // The network is required only when isNormalMode equals 0. With a null user, null == 0 is
        // false, so the check is skipped.
        if (user?.isNormalMode == 0 && !NetWorkUtils.isNetworkAvailable(application)) {

            onStateChange.invoke(ConnectDeviceState.CheckNetError)
            return@launchJob
        }

        // The location service and the Bluetooth adapter must both be enabled. If either is off,
        // the result is CheckPermissionError.
        val isLocOpen = Util.isLocServiceEnable(viewModel.getApplication()) && Ble.getInstance<BleRssiDevice>().isBleEnable
        if (isLocOpen) {

            // StartConnect is emitted before dispatch. Types that start no connection, such as
            // bikes or unmatched types, therefore end at this state with nothing after it.
            onStateChange.invoke(ConnectDeviceState.StartConnect)
            disposeConnectConnect(user, baseBleDevice, onStateChange)
        } else {

            onStateChange.invoke(ConnectDeviceState.CheckPermissionError)
        }
    })

    private fun disposeConnectConnect(user : User?, dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        // The raw deviceType is first cut down by substringPid, and the result is mapped to a
        // DeviceType constant that selects the branch below.
        val devType = DeviceConstant.getDeviceType(DeviceConstant.substringPid(dev.deviceType))

        // The old and new LF scale sets are checked before the inner when. Both sets go to the
        // same routine.
        when {
            DeviceConstant.allOldLfScales.contains(devType) -> disposeLFScale(dev, onStateChange)

            DeviceConstant.allNewLfScales.contains(devType) -> disposeLFScale(dev, onStateChange)

            else -> {
                // The YKB scale family needs a user profile. When user is null, no connection
                // starts and no state follows StartConnect.
                when (devType) {
                    // these scales need a user profile to connect
                    DeviceConstant.DeviceType.DeviceTypeYKBFatScale, DeviceConstant.DeviceType.DeviceTypeYKBBroadcastScale, DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale, DeviceConstant.DeviceType.DeviceTypeBodyWeightScale, DeviceConstant.DeviceType.DeviceTypeScaleDoubleModel -> if (user != null) disposeYKBScale(user, dev, onStateChange)

                    DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure -> disposeYKBTape(dev, onStateChange)

                    DeviceConstant.DeviceType.DeviceTypeJumpRope, DeviceConstant.DeviceType.DeviceTypeJumpRopeNew -> {

                        disposeRope(dev, onStateChange)
                    }

                    // bikes are not connected here
                    DeviceConstant.DeviceType.DeviceTypeBike -> Unit

                    DeviceConstant.DeviceType.DeviceTypeTreadmill -> disposeTreadmill(dev, onStateChange)

                    DeviceConstant.DeviceType.DeviceTypeFoodScale -> disposeFoodScale(dev, onStateChange)

                    DeviceConstant.DeviceType.DeviceTypeBloodPressure -> connectBloodPressure()

                    else -> Unit
                }
            }
        }
    }

    private fun disposeLFScale(dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        // The cast relies on realDevice matching the type chosen in disposeConnectConnect; a
        // mismatch throws here.
        val device = dev.realDevice as LeFuBodyScale
        BleManager.connectLfDevice(device, dev.deviceNumber)

        // The listener is registered after the connect call has been issued.
        BleManager.setConnectStatusListener(object : BleManager.ConnectStatusListener {

            override fun connectFailed(errCode : Int) {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }

            override fun connectionState(rssiDevice : BleRssiDevice) {

                // 2 = connected
                if (rssiDevice?.connectionState == 2) {

                    // The success payload is built from the concrete device's fields rather than
                    // from the BaseBleDevice wrapper.
                    onStateChange.invoke(ConnectDeviceState.ConnectSuccess(UpdateDev(device.deviceNumber, device.deviceType, device.mac, device.firmwareVersion, device.deviceModel, device.manufacturerId)))
                }
            }
        })
    }

    private fun disposeYKBScale(user : User, dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        val device = dev.realDevice as YKBBodyScale
        // Builds the SDK user as follows. The id becomes a string, and the height is truncated by
        // toInt, so 172.6 becomes 172. Gender 0 maps to "female" and any other value to "male". A
        // missing birthday falls back to the current date; otherwise it is parsed as yyyy-MM-dd.
        // Shape and goal are set to none, and the last argument is 0.0. The result callback only
        // logs.
        val qnUser = QNBleApi.getInstance(ActivityUtils.getTopActivity()).buildUser(user.id.toString(), user.height.toInt(), if (user.gender == 0) "female" else "male", if (user.birthday == null) Date() else TimeUtils.getStringToDate(user.birthday, "yyyy-MM-dd"), user.personType, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0) { _, msg ->
            Log.e("YKBScale", "创建用户信息返回:$msg")
        }

        // The user's weightUnit is passed along with the SDK user when connecting.
        BleManager.connectYkbDevice(device.QNBleDevice, qnUser, user.weightUnit)

        YKBBodyScaleBleManager.setConnectionChangeListener(object : YKBBodyScaleBleManager.ConnectionChangeListener {

            override fun onConnectError(code : Int) {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }

            override fun onConnected() {

                onStateChange.invoke(ConnectDeviceState.ConnectSuccess(UpdateDev(device.deviceNumber, device.deviceType, device.mac, device.firmwareVersion, device.deviceModel, device.manufacturerId)))
            }

            // A disconnect is also reported as ConnectFailure, so a caller can receive
            // ConnectSuccess followed later by a failure.
            override fun onDisconnected() {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }
        })
    }

    private fun disposeYKBTape(dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        val device = dev.realDevice as JRTape
        // The tape connects through the BleRssiDevice it wraps, not through the JRTape itself.
        BleManager.connectTape(device.bleRssiDevice)

        BleManager.setConnectStatusListener(object : BleManager.ConnectStatusListener {

            override fun connectFailed(errCode : Int) {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }

            override fun connectionState(rssiDevice : BleRssiDevice) {

                // 2 = connected
                if (rssiDevice?.connectionState == 2) {

                    onStateChange.invoke(ConnectDeviceState.ConnectSuccess(UpdateDev(device.deviceNumber, device.deviceType, device.mac, device.firmwareVersion, device.deviceModel, device.manufacturerId)))
                }
            }
        })
    }

    private fun disposeRope(dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        Log.e("TAG==", "disposeYKBTape: 连接跳绳")

        // For ropes, realDevice is the BleRssiDevice itself, with no wrapper class.
        val device = dev.realDevice as BleRssiDevice

        BleDeviceManager.getInstance().connect(device, object : BleDeviceOperate.ConnectBleDeviceCallback {

            override fun onConnectFail(bleRssiDevice : BleRssiDevice?, errorCode : Int) {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }

            override fun onStateChange(bleRssiDevice : BleRssiDevice) {

                // Only the connected state is forwarded. Other state changes, including a later
                // disconnect, emit nothing.
                if (bleRssiDevice.isConnected) {

                    // deviceNumber comes from the BaseBleDevice wrapper, while the remaining
                    // fields come from the device delivered in the callback.
                    onStateChange.invoke(ConnectDeviceState.ConnectSuccess(UpdateDev(dev.deviceNumber, bleRssiDevice.deviceType, bleRssiDevice.mac, bleRssiDevice.firmwareVersion, bleRssiDevice.deviceModel, bleRssiDevice.manufacturerId)))
                }
            }
        },)
    }

    /**
     * Only logs and emits no state, so a food scale attempt ends at StartConnect.
     */
    private fun disposeFoodScale(dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        LogUtils.d("处理食物称")
    }

    private fun disposeTreadmill(dev : BaseBleDevice, onStateChange : (ConnectDeviceState) -> Unit) {

        val device = dev.realDevice as RunningMachineDevice
        // The treadmill connects through its bleDevice field, and its state is tracked by the
        // shared BleManager listener below.
        BleManager.connectRunningMachine(device.bleDevice)

        BleManager.setConnectStatusListener(object : BleManager.ConnectStatusListener {

            override fun connectFailed(errCode : Int) {

                onStateChange.invoke(ConnectDeviceState.ConnectFailure(StringUtils.getString(R.string.key_connection_failed)))
            }

            override fun connectionState(rssiDevice : BleRssiDevice) {

                // 2 = connected
                if (rssiDevice?.connectionState == 2) {

                    // The payload uses the RunningMachineDevice's identity fields, in the same
                    // order as the other routines.
                    onStateChange.invoke(ConnectDeviceState.ConnectSuccess(UpdateDev(device.deviceNumber, device.deviceType, device.mac, device.firmwareVersion, device.deviceModel, device.manufacturerId)))
                }
            }
        })
    }

    private fun connectBloodPressure() {

    }
}
