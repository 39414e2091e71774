/*
 * Central singleton that routes nutrition scale work: setup, commands and device reports are
 * forwarded to whichever INatureScaleOperation was registered, while BLE connect and disconnect go
 * to one of two BLE managers chosen by device type. An operation must be registered through
 * initNatureScaleOperation before the forwarding methods do anything, and clear drops it again.
 * connectDevice is held here but never assigned by this class.
 */
package com.tormenix.module_ble.naturescale

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.SelfNatureScaleBleManager
import com.calverex.smart.sdk.bean.DeviceBean
import org.greenrobot.eventbus.EventBus

class NatureScaleManager private constructor() {
    var connectDevice: NatureScaleConnectDevice? = null

    /**
     * Null until initNatureScaleOperation and again after clear; while null, every forwarding call
     * below does nothing.
     */
    private var natureScaleOperation: INatureScaleOperation? = null

    var connectionChangeListener: ConnectionChangeListener? = null

    companion object {
        private var instance: NatureScaleManager? = null

        /**
         * Builds the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): NatureScaleManager? {
            if (instance == null) {
                synchronized(NatureScaleManager::class) {
                    instance = NatureScaleManager()
                }
            }
            return instance
        }
    }

    fun getNatureScaleOperation(): INatureScaleOperation? {
        return natureScaleOperation;
    }

    fun initNatureScaleOperation(natureScaleOperation: INatureScaleOperation) {
        this.natureScaleOperation = natureScaleOperation
    }

    fun initParams(params: String, initStatus: String) {
        natureScaleOperation?.initParams(params, initStatus)
    }


    fun initStatus(params: String) {
        LogUtils.d("initStatus, connectDevice.mac:${connectDevice?.deviceBean?.mac}")
        // Posts the same log text with the current epoch millis as an event for EventBus
        // subscribers.
        EventBus.getDefault().post(NatureScaleCommandBean("initStatus, connectDevice.mac:${connectDevice?.deviceBean?.mac}",System.currentTimeMillis()))
        natureScaleOperation?.initStatus(params)
    }

    fun receiverDeviceReporter(reported: NatureScaleReported) {
        natureScaleOperation?.receiverDeviceReporter(reported, connectDevice)
    }


    fun setZero(listener: SendCommandToDeviceListener) {
        natureScaleOperation?.setZero(listener)
    }


    fun changeUnit(unit: Int, listener: SendCommandToDeviceListener) {
        natureScaleOperation?.changeUnit(unit, listener)
    }

    fun lightTimeSet(lightTime: TuyaNatureScaleLightTime, listener: SendCommandToDeviceListener) {
        natureScaleOperation?.lightTimeSet(lightTime, listener)
    }

    fun flozSwitch(flozSwitch: String, listener: SendCommandToDeviceListener) {
        natureScaleOperation?.flozSwitch(flozSwitch, listener)
    }

    fun clear() {
        LocalLogUtils.selfNutritionScaleLogWrite("清除设备",System.currentTimeMillis())
        // The operation is cleared before the reference is dropped; afterwards forwarding calls do
        // nothing until a new operation is registered.
        natureScaleOperation?.clear()
        natureScaleOperation = null
    }


    fun connectDevice(bleDevice: TormenixBleDevice) {
        // Tags in selfFoodScales go to SelfNatureScaleBleManager and the plain food scale tag goes
        // to FoodScaleBleManager; any other type is ignored. The self list is checked first.
        when (bleDevice.deviceType) {
            in DeviceConstant.selfFoodScales.map { it.tag } -> {
                SelfNatureScaleBleManager.getInstance()?.connect(bleDevice, null)
            }

            DeviceConstant.DeviceType.DeviceTypeFoodScale.tag -> {
                FoodScaleBleManager.getInstance()?.connect(bleDevice, null)
            }
        }
    }


    fun setOnNatureScaleConnectChangeListener(connectionChangeListener: ConnectionChangeListener?) {
        this.connectionChangeListener = connectionChangeListener
    }

    fun clearListener() {
        connectionChangeListener = null
    }

    fun disConnectDevice(bleDevice: TormenixBleDevice?) {
        // Unlike connect, every type outside selfFoodScales, a null device included, falls through
        // to FoodScaleBleManager, which is passed null rather than the device.
        when (bleDevice?.deviceType) {
            in DeviceConstant.selfFoodScales.map { it.tag } ->  {
                SelfNatureScaleBleManager.getInstance()?.disConnect(bleDevice)
            }
            else -> {
                FoodScaleBleManager.getInstance()?.disConnect(null)
            }
        }
    }

    fun onTuyaDeviceOnlineChange(devId: String?, online: Boolean) {
        // Only an offline event for the current device's devId triggers a disconnect; a null devId
        // also matches when no device or devId is held.
        if (devId == connectDevice?.deviceBean?.devId && !online) {
            FoodScaleBleManager.getInstance()?.deviceDisconnect()
        }
    }


    interface ConnectionChangeListener {
        fun onConnected(bleDevice: TormenixBleDevice?, deviceBean: DeviceBean?)
        fun onDisconnected()
        /**
         * Both identity arguments default to null, so callers may name only errorCode.
         */
        fun onConnectError(deviceMac: String? = null, deviceModel: String? = null, errorCode: Int?)
    }


    interface SendCommandToDeviceListener {
        fun onSuccess()
        fun onFailed(code: String?, msg: String?)
    }
}
