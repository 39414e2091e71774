/*
 * Converts a BLE scan into a YKBBodyScale by letting the QN SDK build a device from the
 * advertisement. It then fills in type, model, mac and a derived device number before passing the
 * result to the callback. Any exception, including one from a null device or scan record, is
 * caught and printed, so failing input yields no callback.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice

import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleDevice
import com.tormenix.database.DataBaseApp
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.UrlEncoderAndDecoder
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.entiy.YKBBodyScale

/**
 * YKB体重秤数据解析
 */
class YkbScaleDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        try {
            // The class-level lock stops more than one parser instance from calling buildDevice at
            // the same time. A null result means the scan was not turned into a QN device, and
            // nothing is reported.
            val qnBleDevice: QNBleDevice? = synchronized(YkbScaleDataParser::class.java) {
                QNBleApi.getInstance(DataBaseApp.INSTANCE.getApplicationContext())
                    .buildDevice(bluetoothDevice!!, rssi, scanRecord!!, { _, _: String ->
                        //解析结果回调无需处理
                    })
            }
            qnBleDevice?.run {
                // 获取YKB体脂秤的设备
                val deviceType = DeviceConstant.getDeviceTypeByQNBleDevice(this)

                val bleDevice =
                    YKBBodyScale(device, this).apply {
                        this.deviceType = deviceType
                        mac = this@run.mac
                        // The advertised name is URL-decoded before it is stored as the model.
                        deviceModel = UrlEncoderAndDecoder.URLDecoderString(this@run.name)
                        firmwareVersion = "0"
                        manufacturerId = "00008"
                        // For example, type T and mac "AA:BB" give "00008TAABB": the manufacturer
                        // id, then the type, then the mac without colons.
                        deviceNumber =
                            manufacturerId + this.deviceType + this@run.mac.replace(
                                ":".toRegex(),
                                ""
                            )
                        isSupportWifi = this@run.isSupportWifi;
                    }
                LogManager.getInstance()
                    ?.info("scan YKB scale", "name:" + this@run.getName() + ",scan YKB device type:" + bleDevice.deviceType+",mac:"+bleDevice.mac)
                callback(bleDevice)
            }
        } catch (e: Exception) {
            // Errors are only printed, and the callback is skipped.
            e.printStackTrace()
        }
    }


}
