/*
 * Turns a raw BLE scan result into a YKBBodyScale event for scale devices. analysisScanRecord logs
 * names that look like this family and asks QNBleApi to build a device from the raw record. It
 * then picks a YkbScaleDeviceType, fills the model, manufacturer and number fields, and posts the
 * result on the default EventBus; nothing is returned to the caller. When buildDevice yields null
 * the scan is dropped without any output.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.qn.device.out.QNBleApi
import com.tormenix.database.DataBaseApp
import com.tormenix.module.enums.YKBScaleFunctionType
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.UrlEncoderAndDecoder
import com.tormenix.module_ble.entiy.YKBBodyScale
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class YkbScaleDataAnalysis : IDeviceAnalysisScanRecord {

    /**
     * Name prefixes that force the weight-only type. Matching uses startsWith, so a built name
     * such as "ES-26R-B2" matches "ES-26R-B".
     */
    var listykbBodyScale = arrayListOf("ES-26R-B", "ES-26R-MG", "ES-26R-W")
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?,
    ) {
        // This name check only gates logging; every scan result still goes on to buildDevice
        // below.
        if (!device.bleName.isNullOrEmpty()
            && (device.bleName.startsWith("ES") || device.bleName.startsWith("R-"))
        ) {
            LogManager
                .getInstance()
                ?.info(
                    "scan YKB scale",
                    "name:${device.bleName},mac:${device.mac}"
                )
        }

        // bluetoothDevice and scanRecord must be non-null, since the !! throws before the SDK is
        // reached. The empty trailing lambda ignores whatever the SDK reports through it.
        val deviceInfo =
            QNBleApi.getInstance(DataBaseApp.INSTANCE.applicationContext).buildDevice(
                bluetoothDevice!!, rssi, scanRecord!!
            ) { _, _ ->
            }
        deviceInfo?.let {
            val scaleName = ArrayList<String>()

            listykbBodyScale.forEach { name ->
                if (it.name.startsWith(name)) {
                    scaleName.add(name)
                }
            }

            // A prefix match wins over the SDK type. Otherwise broadcast scales map to
            // ScaleBroadCast, WSP scales to ScaleDual when Wi-Fi is supported and to ScaleVA
            // otherwise, and any other type to ScaleDefault.
            val scaleFunctionType = if (scaleName.isNotEmpty()) {
                YkbScaleDeviceType.ScaleWeight.deviceType
            } else {
                when (YKBScaleFunctionType.getYKBScaleFunctionType(it.deviceType)) {
                    YKBScaleFunctionType.SCALE_BROADCAST -> YkbScaleDeviceType.ScaleBroadCast.deviceType
                    YKBScaleFunctionType.SCALE_WSP -> {
                        if (it.isSupportWifi) {
                            YkbScaleDeviceType.ScaleDual.deviceType
                        } else if (it.isSupportAdjustBodyAge) {
                            YkbScaleDeviceType.ScaleVA.deviceType
                        } else {
                            YkbScaleDeviceType.ScaleVA.deviceType
                        }
                    }
                    else -> {
                        YkbScaleDeviceType.ScaleDefault.deviceType
                    }
                }
            }

            val ykbScale = YKBBodyScale(it)
            ykbScale.deviceType = scaleFunctionType
            ykbScale.mac = it.mac
            ykbScale.deviceModel =UrlEncoderAndDecoder.URLDecoderString(it.name)
            ykbScale.firmwareVersion = "0"
            ykbScale.manufacturerId = "00008"
            // Concatenates the fixed manufacturer id, the type value and the MAC without colons;
            // for MAC "AA:BB:CC:DD:EE:FF" the tail is "AABBCCDDEEFF".
            ykbScale.deviceNumber = ykbScale.manufacturerId + ykbScale.deviceType + it.mac.replace(
                ":".toRegex(),
                ""
            )
            ykbScale.isSupportWifi = it.isSupportWifi
            LogManager
                .getInstance()
                ?.info(
                    "scan YKB scale",
                    "name:${it.name},scan YKB device type:${ykbScale.deviceType},mac:${ykbScale.mac}"
                )

            EventBus.getDefault().post(ykbScale)
        }
    }
}
