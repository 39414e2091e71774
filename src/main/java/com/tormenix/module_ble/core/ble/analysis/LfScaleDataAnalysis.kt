/*
 * Turns a body-scale scan record into a LeFuBodyScale and posts it on the default EventBus. It
 * picks one of two layouts. New-format records go through ScanRecordAnalysisUtils. Any other
 * record, null included, is read from fixed byte offsets. Both paths update the passed
 * BleRssiDevice and log the result.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import okhttp3.internal.and
import org.greenrobot.eventbus.EventBus

class LfScaleDataAnalysis : IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        } else {
            analysisOldDevice(device, scanRecord)
        }
    }

    /**
     * Nothing is posted when the record is null or analysisNormalScanRecord returns null.
     */
    private fun analysisNewDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        scanRecord?.let {
            ScanRecordAnalysisUtils.analysisNormalScanRecord(device, scanRecord)?.let {
                // The JSON round trip copies every field whose name matches from the parsed result
                // into a new LeFuBodyScale.
                val json = GsonUtils.toJson(it)
                val leFuBodyScale = GsonUtils.fromJson<LeFuBodyScale>(json, object : TypeToken<LeFuBodyScale>() {}.type)
                leFuBodyScale.scanRecord = scanRecord
                // The version is taken from the parsed result. The type comes from the converted
                // object.
                device.firmwareVersion = it.firmwareVersion
                device.deviceType = leFuBodyScale.deviceType
                leFuBodyScale.bleRssiDevice = device
                EventBus.getDefault().post(leFuBodyScale)
                LogManager.instance?.info("scan lf scale", "name:${device.bleName},scan lf new device type:${leFuBodyScale.deviceType},mac:${leFuBodyScale.mac}")
            }
        }
    }

    private fun analysisOldDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        // Records shorter than 31 bytes are dropped with no event. Offsets 7 through 17 are read
        // below.
        if (scanRecord != null && scanRecord.size >= 31) {
            // Infix and and shl share precedence and group left to right, so this is (b7 & 0xff)
            // << 8 plus (b8 & 0xff); e.g. 0x00, 0x0B gives 11.
            val manufacturersId = (scanRecord[7] and 0xff shl 8) + (scanRecord[8] and 0xff)
            //设备类型
            val deviceType = (scanRecord[9] and 0xff shl 8) + (scanRecord[10] and 0xff)
            //设备固件版本号
            val firmwareVersion = scanRecord[11] and 0xff
            //设备mac
            val mac = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(scanRecord, 12, 6))
            //设备型号
            val deviceModel = device.bleName

            LogUtils.e("TAG==", "AnalysisLFScaleData manufacturersId:$manufacturersId deviceType: $deviceType firmwareVersion:$firmwareVersion mac: $mac deviceModel:$deviceModel")

            // 设备编号 = 厂商编号 + 设备类型 + 去掉“:”的mac地址
            var dd2 = DeviceConstant.polishingFiveNum(manufacturersId.toString() + "")
            dd2 += DeviceConstant.polishingFiveNum(deviceType.toString() + "")
            // The colons are stripped from the address, so "AA:BB:CC:DD:EE:FF" adds "AABBCCDDEEFF"
            // after the two formatted numbers.
            dd2 += device.bleAddress.replace(":".toRegex(), "")
            // The unsigned decimal value, e.g. 0x0A becomes "10" and 0x80 becomes "128".
            device.firmwareVersion = firmwareVersion.toString()

            // The arguments are, in order: manufacturer id, device type, firmware version, mac,
            // model, device number, the device and the raw record.
            val LFScaleData = LeFuBodyScale(
                DeviceConstant.polishingFiveNum(manufacturersId.toString() + ""),
                DeviceConstant.polishingFiveNum(deviceType.toString() + ""),
                firmwareVersion.toString() + "",
                device.bleAddress,
                deviceModel, dd2, device, scanRecord
            )


            LogUtils.e("test", "AnalysisLFScaleData: $LFScaleData")
            LogManager.instance?.info("scan lf scale", "name:${device.bleName},scan lf old device type:${LFScaleData.deviceType},mac:${LFScaleData.mac}")
            EventBus.getDefault().post(LFScaleData)

        }
    }

}
