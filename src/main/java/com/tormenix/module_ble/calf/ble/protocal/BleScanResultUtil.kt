/*
 * Turns a scanned device's advertisement bytes into a foot-machine or leg-machine device,
 * depending on the advertised name. The name picks the parser. A parsed device gets the raw
 * BluetoothDevice and a new BleRssiDevice filled with its identity fields, and is then posted on
 * the default EventBus. Any name other than the two calf types produces nothing, and so does a
 * parse that returns null.
 */
package com.tormenix.module_ble.calf.ble.protocal

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log
import com.tormenix.module_ble.calf.ble.bean.CalfFootBleDevice
import com.tormenix.module_ble.calf.ble.bean.CalfLegBleDevice
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

object BleScanResultUtil {
    val TAG = "calf-扫描结果解析"
    fun parser(bluetoothDevice: BluetoothDevice?, name: String, mac: String, data: ByteArray?) {

        // Names equal to the first calfTypes entry are treated as foot machines.
        if (TextUtils.equals(CalfConstant.calfTypes[0], name)) {
            Log.i(TAG, "parser: 足机解析前的数据:" + HexUtil.bytes2hex(data))
            // When buildFromBytes returns null, the branch ends silently and no event is posted.
            val calfFootBleDevice = CalfFootBleDevice.buildFromBytes(data)
            if (calfFootBleDevice != null) {
                calfFootBleDevice.bluetoothDevice = bluetoothDevice
                ////添加外置的RssiDevice
                calfFootBleDevice.bleRssiDevice =
                    BleRssiDevice(calfFootBleDevice.mac, calfFootBleDevice.deviceModel)
                calfFootBleDevice.bleRssiDevice?.deviceType = calfFootBleDevice.deviceType
                calfFootBleDevice.bleRssiDevice?.firmwareVersion =
                    calfFootBleDevice.firmwareVersion
                calfFootBleDevice.bleRssiDevice?.deviceNumber = calfFootBleDevice.deviceNumber
                calfFootBleDevice.bleRssiDevice?.manufacturerId =
                    calfFootBleDevice.manufacturerId
                // The !! cannot fail, because bleRssiDevice was assigned just above.
                calfFootBleDevice.bleRssiDevice!!.uuid = calfFootBleDevice.uuid
                // Subscribers receive the event through EventBus methods that take
                // CalfFootBleDevice.
                EventBus.getDefault().post(calfFootBleDevice)
            }

        }
        // Names equal to the second calfTypes entry go through the same steps with the leg-machine
        // parser.
        if (TextUtils.equals(CalfConstant.calfTypes[1], name)) {

            Log.i(TAG, "parser: 腿机解析前的数据:" + HexUtil.bytes2hex(data))
            val calfLegBleDevice = CalfLegBleDevice.buildFromBytes(data)
            if (calfLegBleDevice != null) {
                calfLegBleDevice.bluetoothDevice = bluetoothDevice

                ////添加外置的RssiDevice
                calfLegBleDevice.bleRssiDevice =
                    BleRssiDevice(calfLegBleDevice.mac, calfLegBleDevice.deviceModel)
                calfLegBleDevice.bleRssiDevice?.deviceType = calfLegBleDevice.deviceType
                calfLegBleDevice.bleRssiDevice?.firmwareVersion =
                    calfLegBleDevice.firmwareVersion
                calfLegBleDevice.bleRssiDevice?.deviceNumber = calfLegBleDevice.deviceNumber
                calfLegBleDevice.bleRssiDevice?.manufacturerId =
                    calfLegBleDevice.manufacturerId
                calfLegBleDevice.bleRssiDevice!!.uuid = calfLegBleDevice.uuid
                // Leg devices reach EventBus subscribers of CalfLegBleDevice.
                EventBus.getDefault().post(calfLegBleDevice)
            }

        }

    }


}
