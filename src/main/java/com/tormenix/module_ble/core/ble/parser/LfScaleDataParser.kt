/*
 * Decodes scan records from two scale families into body-scale objects. parserDevice sends records
 * that isNewRephoDevice accepts to analysisNewDevice, which uses the shared normal-record decoder.
 * Every other record goes to analysisOldDevice, which reads fixed byte offsets. Both paths wrap
 * the incoming TormenixBleDevice in a new scale object, fill its identity fields and pass that
 * object to the callback.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.RMsbBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import okhttp3.internal.and

/**
 * LF秤,rmsb秤扫描数据解析
 */
class LfScaleDataParser : ITormenixDeviceParser {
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
            analysisOldDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        dev: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(dev, scanRecord)
            normalBleDevice?.let {
                // The decoded deviceType picks the class: isRmsb04Scale gives RMsbBodyScale and
                // any other type gives LeFuBodyScale. Both then take the same decoded fields and
                // firmware version.
                val bodyScale = if (DeviceConstant.DeviceType.isRmsb04Scale(normalBleDevice.deviceType)) {
                    val rmsb04BodyScale = RMsbBodyScale(dev)
                    rmsb04BodyScale
                } else {
                    val leFuBodyScale = LeFuBodyScale(dev)
                    leFuBodyScale
                }
                bodyScale.parseFromNormalBleDevice(normalBleDevice)
                bodyScale.firmwareVersion = normalBleDevice.firmwareVersion
                // Here the callback runs before logging, while the old path logs first and calls
                // back afterwards.
                callback?.invoke(bodyScale)
                LogManager.getInstance()
                    ?.info(
                        "scan lf scale",
                        "name:${bodyScale.bleName}," +
                                "scan lf new device type:${bodyScale.deviceType},mac:${bodyScale.mac}"
                    )
            }
        }
    }

    private fun analysisOldDevice(
        originDevice: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            // Records shorter than 31 bytes are ignored, because the reads below reach index 17.
            if (scanRecord.size < 31) {
                return
            }
            // 旧协议广播:7-8厂商ID,9-10设备类型,11固件版本,12-17 MAC
            val manufacturersId = ((scanRecord[7].and(0xff) shl 8) + scanRecord[8].and(0xff)).toInt()
            val deviceType = ((scanRecord[9].and(0xff) shl 8) + scanRecord[10].and(0xff)).toInt()
            // This is read as an unsigned value, so values above 0x7F stay positive in the
            // firmwareVersion string.
            val firmwareVersion = scanRecord[11].and(0xff)
            // This MAC, taken from bytes 12-17, only reaches the log below. The mac field and the
            // serial use bleAddress instead.
            val mac = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(scanRecord, 12, 6))
            val deviceModel = originDevice.bleName
            LogUtils.e(
                "TAG==",
                "AnalysisLFScaleData manufacturersId:$manufacturersId deviceType: $deviceType firmwareVersion:${firmwareVersion} mac: $mac deviceModel:$deviceModel"
            )
            val leFuBodyScale =
                LeFuBodyScale(originDevice)
            val intToStr05: String = DeviceConstant.polishingFiveNum(manufacturersId.toString() + "")
            val intToStr06: String = DeviceConstant.polishingFiveNum(deviceType.toString() + "")
            val mac1 = leFuBodyScale.bleAddress.replace(":".toRegex(), "")
            // The serial joins the manufacturer id and the device type, each as returned by
            // polishingFiveNum, then bleAddress with every colon removed. manufacturerId and
            // deviceType below are set from the same polishingFiveNum results.
            val serial = intToStr05 + intToStr06 + mac1
            leFuBodyScale.manufacturerId = DeviceConstant.polishingFiveNum(manufacturersId.toString() + "")
            leFuBodyScale.firmwareVersion = "$firmwareVersion"
            leFuBodyScale.mac = originDevice.bleAddress
            leFuBodyScale.deviceModel = deviceModel
            leFuBodyScale.deviceNumber = serial
            leFuBodyScale.deviceType = DeviceConstant.polishingFiveNum(deviceType.toString() + "")
            LogUtils.e("test", "AnalysisLFScaleData: $leFuBodyScale")
            LogManager.getInstance()
                ?.info(
                    "scan lf scale",
                    "name:${leFuBodyScale.bleName},scan lf old device type:${leFuBodyScale.deviceType},mac:${leFuBodyScale.mac}"
                )
            callback?.invoke(leFuBodyScale)
        }
    }

}
