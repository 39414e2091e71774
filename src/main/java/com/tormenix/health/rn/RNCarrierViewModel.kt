/*
 * Scans for a jump rope over Bluetooth and connects to the first match. cycleScanRope launches a
 * Job that waits a second, calls scanBleDevice, and repeats until a device comes back. It then
 * passes that device to BleDeviceManager.connect together with connectBleDeviceCallback.
 * scanBleDevice turns the manager's callback-based scan into a single suspended result.
 */
package com.tormenix.health.rn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.health.rn.bean.DeviceConnectResult
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.BleDeviceOperate
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class RNCarrierViewModel(application: Application): AndroidViewModel(application) {

    /**
     * This is read at connect time, so it must be set before a scan can find a device.
     */
    var connectBleDeviceCallback: BleDeviceOperate.ConnectBleDeviceCallback? = null

    val deviceInfoId = MutableLiveData<String>()
    val deviceState = MutableLiveData<Boolean>()

    /**
     * Returning the Job lets the caller stop the loop, and cancelling ends both the delay and a
     * pending scan suspension.
     */
    fun cycleScanRope(): Job = launchJob {
        LogUtils.v("开始扫描")

        delay(1000)
        var bleRssiDevice: BleRssiDevice? = scanBleDevice()

        // The loop exits only after connect. A null result means the scan ended without a match,
        // so it pauses a second and scans again.
        while (true){
            LogUtils.v("扫描设备$bleRssiDevice")
            if(bleRssiDevice != null){
                BleDeviceManager.getInstance().connect(bleRssiDevice,connectBleDeviceCallback)
                break
            }else{
                LogUtils.v("开始扫描")

                delay(1000)
                bleRssiDevice = scanBleDevice()
            }
        }
    }

    private suspend fun scanBleDevice(): BleRssiDevice? = suspendCancellableCoroutine { cont ->

        BleDeviceManager.getInstance().startScanBleDevice({ bleRssiDevice: BleRssiDevice ->
            //过滤指定广播的设备
            when(bleRssiDevice.deviceType){
                // Only these three rope tags are accepted, and other device types fall through
                // with no effect.
                DeviceConstant.DeviceType.DeviceTypeJumpRopeNew.tag,
                DeviceConstant.DeviceType.DeviceTypeJumpRope.tag,
                DeviceConstant.DeviceType.DeviceTypeJumpRopeSelf.tag -> {
                    // A device with no deviceInfoId, or one the manager cannot look up, is
                    // skipped.
                    bleRssiDevice.deviceInfoId?.let { deviceInfoId->
                        BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(deviceInfoId)?.let {
                            // 协程仍在等待时才恢复
                            if(cont.isActive){
                                cont.resume(bleRssiDevice){
                                    LogUtils.v(it)
                                }
                            }
                        }
                    }
                    Unit
                }
            }
        },{ code: Int ->
            when(code){
                // Code 11 resumes with null, which cycleScanRope treats as no device found.
                11 ->{
                    if (cont.isActive) {
                        cont.resume(null){
                            LogUtils.v(it)
                        }
                    }
                }
                else ->{
                    // Any other code sends a failed rope_state JSON to React Native and logs it,
                    // without resuming.
                    EventManager.getInstance().sendData("rope_state",GsonUtils.toJson(
                        DeviceConnectResult(false,"咦咦咦，蓝牙扫描报错！")
                    ))
                    LogUtils.v("扫描错误$code")
                }
            }
        })
    }

}
