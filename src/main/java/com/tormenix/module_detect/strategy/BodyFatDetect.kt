/*
 * Runs one body-fat scale detection pass: it checks network, Bluetooth and permissions, scans for
 * up to 15 s, then stops scanning and connects once a bound scale is recognised. The scan listener
 * feeds each found device into bleStateChange and detectDevice, which raise three counters. When
 * the scan ends, those counters decide which error, if any, is reported. Bound scales go to a LeFu
 * or YKB connection routine, whose listeners turn a disconnect or connect failure into an error
 * code. Every outcome goes out through detectStateChange, and startDetect calls disConnect to
 * reset the counters before each scan.
 */
package com.tormenix.module_detect.strategy

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.out.QNBleApi
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module.utils.Util
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_detect.R
import com.tormenix.module_detect.ui.viewmodel.DetectState
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectAction
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import kotlinx.coroutines.Job
import java.util.Date

/**
 * Abstract because detectStateChange, which receives every state and error code produced here, is
 * left to subclasses; the view model supplies the chosen device and runs the YKB connection work
 * through launchJob.
 */
abstract class BodyFatDetect(private val viewModel: DeviceDetectViewModel) : DeviceDetect {

    /**
     * Number of bound scales handed to a connection routine in the current pass; the disconnect
     * listeners report missing impedance only while it is above zero, and being internal it is
     * visible across the module.
     */
    internal var bindBodyFatDeviceNum = 0
    /**
     * Scan callbacks whose type resolved to a known scale group; each recognised callback adds
     * one, so the same scale advertising twice counts twice.
     */
    private var bodyFatDeviceNum = 0
    /**
     * All scan callbacks; a recognised scale adds to it twice, once through
     * bleStateChange(ScanDevice) and once through detectDevice.
     */
    private var scanDeviceNum = 0
    /**
     * Bound devices keyed by MAC, copied from the map given to startDetect; detectDevice connects
     * only to scales whose MAC is a key here.
     */
    private var bindDevices = mutableMapOf<String, Device>()

    /**
     * 扫描所有的秤
     */
    private val scanListener = object : OnBleScanListener(*arrayOf(FunctionCategory.All)) {

        // Every found device is reported first, so it is counted even when no device is chosen;
        // only devices whose type belongs to the chosen device go on to detectDevice.
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            device?.run {
                bleStateChange(BleState.ScanDevice(bleDevice = this))
                LogUtils.v("DeviceName:${this.bleName} ${this.deviceType}")
                val chosenDevic = viewModel?.chosenDevice?.value ?: return
                if (chosenDevic.deviceTypes.contains(device.deviceType)) {
                    LogUtils.v(device.mac)
                    // The UI moves to Detecting when the chosen device's own bind list has this
                    // MAC, while connecting depends on the separate bindDevices map checked in
                    // detectDevice.
                    if (chosenDevic.getBindDevices().containsKey(device.mac)) {
                        viewModel?.disposeIntent(
                            DeviceDetectAction.DetectStateChange(
                                DetectState.Detecting(device)
                            )
                        )
                    }
                    detectDevice(device)
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            LogUtils.v("onScanFailed:$errorCode")
            // Any scan failure code becomes the single BLUETOOTH_ERROR in bleStateChange.
            bleStateChange(BleState.BleError(errorCode))
        }

        override fun onAttach() {
            super.onAttach()
            LogUtils.v("onAttach:")
            // Scan start moves the UI to Scaning; the matching StopScan from onDetach runs the
            // end-of-scan checks.
            bleStateChange(BleState.StartScan())
        }

        override fun onDetach() {
            super.onDetach()
            LogUtils.v("onDetach:")
            bleStateChange(BleState.StopScan())
        }
    }

    override fun detectTimeOut() {
        LogUtils.v("detectTimeOut:")
        receiveErrorCode(DetectErrorCode.DEVICE_DETECT_TIME_OUT)
    }

    override fun startDetect(devices: Map<String, Device>) {
        // Checks run in a fixed order and the first failure ends the call, so without network only
        // a toast appears and no state changes, and a closed adapter is reported before
        // permissions are looked at.
        if (!NetworkUtils.isConnected()) {//网络异常
            ToastUtil.showCenterMsg(getString(R.string.key_networkException_popup))
            return
        }
        if (!isSupportBlueTooth()) {
            receiveErrorCode(DetectErrorCode.BLUETOOTH_CLOSE)
            return
        }
        // run is inline, so the return statements inside it leave startDetect itself; a null top
        // activity counts as denied.
        ActivityUtils.getTopActivity().run {
            var deny = false
            // From API 31 scanning needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT; below that it needs
            // the location service switched on and ACCESS_FINE_LOCATION.
            deny = if (Build.VERSION.SDK_INT >= 31) {
                this == null || !XXPermissions.isGranted(
                    ActivityUtils.getTopActivity(),
                    Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT
                )
            } else {
                if (!Util.isLocServiceEnable(ActivityUtils.getTopActivity())) {
                    receiveErrorCode(DetectErrorCode.LOCATION_CLOSE)
                    return
                } else {
                    this == null || !XXPermissions.isGranted(
                        ActivityUtils.getTopActivity(),
                        Permission.ACCESS_FINE_LOCATION
                    )
                }
            }
            if (deny) {
                receiveErrorCode(
                    if (Build.VERSION.SDK_INT >= 31) DetectErrorCode.BLUETOOTH_DENY
                    else DetectErrorCode.LOCATION_DENY
                )
                return
            }
        }
        // Cleared before the empty check, so a call with no bound devices also drops the previous
        // pass's map.
        this.bindDevices.clear()
        if (devices.isEmpty()) {
            receiveErrorCode(DetectErrorCode.DEVICE_NO_BIND)
            return
        }
        this.bindDevices.putAll(devices)
        // Resets the counters and drops any earlier connection before the new scan starts
        // counting.
        disConnect()
        LogUtils.v("start scan")
        BleScanCenter.subscribeWithTimeOut(15000L, scanListener)
    }

    override fun scanDevice(went: Boolean) {
        scanDeviceNum++
        if (went) {
            bodyFatDeviceNum++
        }
    }

    override fun stopDetect() {
        // Removing the listener ends the scan early; both connection routines call this as soon as
        // a bound scale is found.
        BleScanCenter.unSubscrible(scanListener)
    }

    override fun disConnect() {
        // Counters are zeroed before disconnecting, so disconnect callbacks from the connection
        // listeners see bindBodyFatDeviceNum at 0 and do not report RECEIVE_MEASURE_DATA.
        scanDeviceNum = 0
        bodyFatDeviceNum = 0
        bindBodyFatDeviceNum = 0
        BleManager.disConnectAll()
        BleManager.cancelConnecting(BleManager.mDevice)
    }

    override fun bleStateChange(bleState: BleState) {
        when (bleState) {
            is BleState.BleError -> {
                receiveErrorCode(DetectErrorCode.BLUETOOTH_ERROR)
            }

            is BleState.StartScan -> {
                detectStateChange(DetectState.Scaning)
            }

            is BleState.ScanDevice -> {
                scanDevice(false)
            }

            is BleState.StopScan -> {
                // End-of-scan checks go from broad to narrow and stop at the first zero: counters
                // 4, 0, 0 give DEVICE_NO_WANT, 4, 2, 0 give CURRENT_DEVICE_NO_BIND, and all above
                // zero report nothing.
                if (scanDeviceNum <= 0) {
                    receiveErrorCode(DetectErrorCode.DEVICE_NO_ANY_SCAN)
                    return
                }
                if (bodyFatDeviceNum <= 0) {
                    receiveErrorCode(DetectErrorCode.DEVICE_NO_WANT)
                    return
                }
                if (bindBodyFatDeviceNum <= 0) {
                    receiveErrorCode(DetectErrorCode.CURRENT_DEVICE_NO_BIND)
                    return
                }
            }
        }
    }

    private fun isSupportBlueTooth(): Boolean {
        val mBluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // A device with no Bluetooth adapter yields null and counts as unsupported, the same as a
        // disabled adapter.
        return mBluetoothAdapter?.isEnabled ?: false
    }

    /**
     * 通知错误情况
     */
    internal fun receiveErrorCode(errorCode: Int) {
        detectStateChange(DetectState.Unusual(errorCode))
    }

    /**
     * deviceType is cut to its pid, mapped to a scale type and matched against four groups; any
     * match counts as a wanted scale, and a bound MAC then picks the LeFu or YKB routine.
     * Unmatched types are ignored and not counted.
     */
    override fun detectDevice(device: TormenixBleDevice) {
        /** 获取pid */
        val pidDeviceType = DeviceConstant.substringPid(device.deviceType)
        /** 根据pid 转换成设备类型 */
        when (val deviceType = DeviceConstant.getDeviceType(pidDeviceType)) {
            /** lefu已分包秤 */
            in DeviceConstant.allOldLfScales -> {
                scanDevice(true)
                if (bindDevices.containsKey(device.mac)) {
                    disposeLFScale(device)
                }
            }
            /** lefu未分包秤 */
            in DeviceConstant.allNewLfScales -> {
                scanDevice(true)
                if (bindDevices.containsKey(device.mac)) {
                    disposeLFScale(device)
                }
            }

            in DeviceConstant.allYkbScales -> {
                scanDevice(true)
                if (bindDevices.containsKey(device.mac)) {
                    disposeYKBScale(device)
                }
            }

            in DeviceConstant.allWeightScales -> {
                // Plain weight scales use the YKB connection path too.
                scanDevice(true)
                if (bindDevices.containsKey(device.mac)) {
                    disposeYKBScale(device)
                }
            }

            else -> {}
        }
    }

    /**
     * 友康宝设备
     */
    private fun disposeYKBScale(dev: TormenixBleDevice): Job {
        // Counts the scale and stops scanning before connecting, so the StopScan checks find a
        // bound scale.
        return viewModel.launchJob {
            bindBodyFatDeviceNum++
            stopDetect()
            LogUtils.v("disposeYKBScale bindBodyFatDeviceNum:$bindBodyFatDeviceNum")
            val ykbBodyScale = dev as YKBBodyScale
            //获取用户信息
            val user = AppDataBase.getInstance().userInfoDao().findUser()!!
            // The SDK user comes from the stored profile: gender 0 becomes female and any other
            // value male, a missing birthday falls back to the current date, a set one is parsed
            // as yyyy-MM-dd, and the result callback only logs.
            val qnUser = QNBleApi.getInstance(viewModel.getApplication()).buildUser(
                user.id.toString(),
                user.height.toInt(),
                if (user.gender == 0) "female" else "male",
                if (user.birthday == null) Date() else TimeUtils.getStringToDate(
                    user.birthday,
                    "yyyy-MM-dd"
                ),
                user.personType,
                UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                0.0
            ) { i, s ->
                Log.e(
                    "biao",
                    "创建用户信息返回:$s"
                )
            }
            BleManager.connectYkbDevice(
                ykbBodyScale.QNBleDevice,
                qnUser,
                user.weightUnit
            )
            // Attached after connectYkbDevice is called; a disconnect while a bound scale is
            // counted is reported as missing impedance, and any connect error becomes
            // DEVICE_CONNECT_TIME_OUT whatever its code.
            YKBBodyScaleBleManager.setConnectionChangeListener(object :
                YKBBodyScaleBleManager.ConnectionChangeListener {
                override fun onConnected() {}
                override fun onDisconnected() {
                    if (bindBodyFatDeviceNum > 0) {
                        receiveErrorCode(DetectErrorCode.RECEIVE_MEASURE_DATA)
                    }
                    LogUtils.v(
                        bindBodyFatDeviceNum,
                        "RECEIVE_MEASURE_DATA"
                    )
                }

                override fun onConnectError(errorCode: Int) {
                    receiveErrorCode(DetectErrorCode.DEVICE_CONNECT_TIME_OUT)
                }
            })
        }
    }

    private fun disposeLFScale(dev: TormenixBleDevice) {
        // Same order as the YKB routine but run directly on the calling thread: count, stop
        // scanning, connect, then attach the status listener.
        bindBodyFatDeviceNum++
        stopDetect()
        LogUtils.v("disposeLFScale bindBodyFatDeviceNum:$bindBodyFatDeviceNum")
        val lefuBodyScale = dev as LeFuBodyScale
        BleManager.connectLfDevice(lefuBodyScale, lefuBodyScale.deviceNumber)
        BleManager.setConnectStatusListener(object : BleManager.ConnectStatusListener {
            override fun connectionState(device: TormenixBleDevice) {
                if (device == null) return
                //连接状态 0 未连接 1 连接中 2已连接
                when (device.connectionState) {
                    // A disconnect while a bound scale is counted reports RECEIVE_MEASURE_DATA;
                    // the connecting state and other values are ignored.
                    0 -> {
                        LogUtils.v(" BleDevice.DISCONNECT")
                        if (bindBodyFatDeviceNum > 0) {
                            receiveErrorCode(DetectErrorCode.RECEIVE_MEASURE_DATA)
                        }
                        LogUtils.v(
                            bindBodyFatDeviceNum,
                            "RECEIVE_MEASURE_DATA"
                        )
                    }

                    2 -> {
                        LogUtils.v(" BleDevice.CONNECTED")
                        Log.e("TAG==", "disposeLFScale: 连接成功")
                        val updateDev = UpdateDev(
                            lefuBodyScale.deviceNumber,
                            lefuBodyScale.deviceType,
                            lefuBodyScale.mac,
                            lefuBodyScale.firmwareVersion,
                            lefuBodyScale.deviceModel,
                            lefuBodyScale.manufacturerId
                        )
                    }

                    else -> {}
                }
            }

            override fun connectFailed(errorCode: Int) {
                // Every connect failure code maps to DEVICE_CONNECT_TIME_OUT.
                receiveErrorCode(DetectErrorCode.DEVICE_CONNECT_TIME_OUT)
            }
        })
    }

    /**
     * 接收数据
     */
    override fun receiveData(data: Any) {
        // Only three result types are judged and anything else is ignored. A FinallBodyScaleData
        // with zero resistance still counts as Normal when its MAC belongs to a stored device
        // whose type matches a weight-only scale tag; a null MAC or unknown device gives the
        // error.
        if (data is FinallBodyScaleData) {
            if (data.resistance == 0) {
                data.mac?.let {
                    AppDataBase.getInstance().deviceDao().queryDeviceByMac(it)?.let {
                        if (DeviceConstant.allWeightScales.any { ts -> ts.tag == it.deviceType }) {
                            detectStateChange(DetectState.Normal)
                            return
                        }
                    }
                }

                receiveErrorCode(DetectErrorCode.RECEIVE_MEASURE_DATA)
                LogUtils.v("RECEIVE_MEASURE_DATA")
            } else {
                detectStateChange(DetectState.Normal)
            }
        } else if (data is ColorScaleFinalData) {
            if (data.resistance == 0) {
                receiveErrorCode(DetectErrorCode.RECEIVE_MEASURE_DATA)
                LogUtils.v("RECEIVE_MEASURE_DATA")
            } else {
                detectStateChange(DetectState.Normal)
            }
        } else if (data is FinallWSPBodyScaleData) {//50阻抗 和 500阻抗
            // Fails only when both the 50 and 500 impedances are zero, so one nonzero value is
            // enough for Normal; a null data field also leads to Normal because both comparisons
            // are false.
            if (data.data?.resistance50 == 0 && data.data?.resistance500 == 0) {
                receiveErrorCode(DetectErrorCode.RECEIVE_MEASURE_DATA)
                LogUtils.v("RECEIVE_MEASURE_DATA")
            } else {
                detectStateChange(DetectState.Normal)
            }
        }
    }
}
