/*
 * Recognises food scales from two sources. Records that isNewRephoDevice accepts are decoded by
 * the shared normal-record decoder and copied onto the passed device. Every other record goes to
 * KaOpenBleManager's scan-bean parser. A bean whose productId DeviceUtils.isFoodScale accepts
 * triggers a product-info request. For that second path the callback is invoked from the request
 * listener, on success or failure, with a new FoodScaleBean built from the bean.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.DeviceUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.FoodScaleModelManager
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.gennec.KaOpenBleManager
import com.calverex.smart.gennec.api.ThingBleGetProductInfoListener
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean

/**
 * 营养秤扫描数据解析:包含自己的营养秤和涂鸦的营养秤
 */
class NatureScaleScanDataParser : ITormenixDeviceParser {

    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        if (TormenixDeviceParserUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        } else {
            analysisOtherNatureScale(bluetoothDevice, rssi, device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        tormenixDevice: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            LogManager.getInstance()?.info("food_scale_log", "==>self nature scale:${tormenixDevice.mac ?: ""}")
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(tormenixDevice, scanRecord)
            normalBleDevice?.let {
                // Fields are copied one by one instead of through parseFromNormalBleDevice, and
                // supplier reuses the decoded manufacturer id.
                tormenixDevice.manufacturerInfoScanRecord = normalBleDevice.manufacturerInfoScanRecord
                tormenixDevice.mac = normalBleDevice.mac
                tormenixDevice.deviceType = normalBleDevice.deviceType
                tormenixDevice.manufacturerId = normalBleDevice.manufacturerId
                tormenixDevice.deviceNumber = normalBleDevice.deviceNumber
                tormenixDevice.firmwareVersion = normalBleDevice.firmwareVersion
                tormenixDevice.deviceModel = normalBleDevice.deviceModel
                tormenixDevice.supplier = normalBleDevice.manufacturerId
                callback?.invoke(tormenixDevice)
            }
        }
    }

    /**
     * This method is public, so it can be called directly. bluetoothDevice must be non-null,
     * because the !! below throws NullPointerException before anything is parsed. A null scan bean
     * ends the path without a callback.
     */
    fun analysisOtherNatureScale(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        val scanDeviceBean = KaOpenBleManager.getInstance().parseThingScanDeviceBean(
            bluetoothDevice!!, bluetoothDevice.name, bluetoothDevice.address, rssi, scanRecord
        )
        scanDeviceBean?.let {
            LogManager.getInstance()?.info("food_scale_log", "==>tuya nature scale:${device.mac ?: ""}")
            analysisTuyaNatureScaleDevice(device, scanDeviceBean, callback)
        }
    }

    private fun analysisTuyaNatureScaleDevice(
        tormenixBleDevice: TormenixBleDevice,
        deviceBean: ScanDeviceBean,
        callback: ((TormenixBleDevice) -> Any)?
    ) {
        LogManager.getInstance()?.info("food_scale_log",
            "==>tuya nature scale:${deviceBean.mac ?: ""} productId:${deviceBean.productId}")
        if (DeviceUtils.isFoodScale(deviceBean.productId)) {
            // Failure does not drop the device. It is still posted, but named from the scan bean
            // instead of the returned product info.
            KaOpenBleManager.getInstance().getProductInfo(deviceBean,
                object : ThingBleGetProductInfoListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        postFoodScale(tormenixBleDevice, deviceBean.name, deviceBean, callback)
                    }

                    override fun onSuccess(productInfoBean: ConfigProductInfoBean) {
                        postFoodScale(tormenixBleDevice, productInfoBean.name, deviceBean, callback)
                    }
                })
        }
    }

    private fun postFoodScale(
        tormenixBleDevice: TormenixBleDevice,
        name: String?,
        scanDeviceBean: ScanDeviceBean,
        callback: ((TormenixBleDevice) -> Any)?
    ) {
        // productId is checked again here, so this method reports nothing for a bean that is not a
        // food scale, whichever caller reaches it.
        if (DeviceUtils.isFoodScale(scanDeviceBean.productId)) {
            val foodScale = FoodScaleBean(tormenixBleDevice)
            foodScale.uuid = scanDeviceBean.uuid
            foodScale.scanDeviceBean = scanDeviceBean
            foodScale.mac = scanDeviceBean.address
            // The device number is a fixed prefix followed by the bean's address with every colon
            // removed. manufacturerId and deviceType below are fixed too, so none of these
            // identity fields come from the record bytes.
            foodScale.deviceNumber = "0001000012${scanDeviceBean.address.replace(":".toRegex(), "")}"
            foodScale.manufacturerId = "00010"
            foodScale.deviceType = DeviceConstant.DeviceType.DeviceTypeFoodScale.tag
            foodScale.deviceModel =
                FoodScaleModelManager.getFoodScaleModelByPid(scanDeviceBean.productId, name ?: "")
            callback?.invoke(foodScale)
        }
    }

}
