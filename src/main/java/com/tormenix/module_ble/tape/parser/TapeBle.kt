/*
 * Posts tape-measure connection, notify and device events to LiveEventBus channels, and decodes
 * tape notification packets. parser accepts a packet only when byte 0 is 0x2a and byte 19 is 0x0a,
 * then parserCommand reads fixed byte positions as ASCII into a TapeData. parser adds the device
 * name and firmware, logs the result and posts it. isShowDialog keeps its count across calls, so
 * the order of packets changes the isSave result.
 */
package com.tormenix.module_ble.tape.parser

import android.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.tape.bean.TapeData
import java.nio.charset.Charset

object TapeBle {

    /**
     * Counts consecutive packets with 'S' at byte 17; a packet with any other value there resets
     * it to 0.
     */
    var isShowDialog: Int = 0
    var isSaveData: Int = 0

    fun notifyConnectStatus(status: Int) {
        LiveEventBus.get("BLUETOOTH_TAPE_CONNECT_STATUS", Int::class.javaObjectType).post(status)
    }

    fun notifySuccess() {
        LiveEventBus.get("BLUETOOTH_TAPE_NOTIFY_SUCCESS", Boolean::class.javaObjectType).post(true)
    }

    fun sendTapeDevice(device: BleDevice) {
        LiveEventBus.get("SEND_TAPE_DEVICE", BleDevice::class.java).post(device)
    }

    fun parser(value: ByteArray, bleName: String, firmwareVersion: String) {
        // The array needs at least 20 bytes: an empty or shorter array throws on these index reads
        // instead of returning.
        if (value[0] != 0x2a.toByte()) {
            return
        }

        if (value[19] != 0x0a.toByte()) {
            return
        }

        val parserCommand = parserCommand(value)
        parserCommand.bleName = bleName
        parserCommand.firmwareVersion = firmwareVersion
        Log.d("卷尺数据: ", "$firmwareVersion ${Gson().toJson(parserCommand)}")
        LiveEventBus.get("SNED_TAPE_BLUETOOTH_DATA", TapeData::class.java).post(parserCommand)
    }

    private fun byteParserAscii(b: Byte): String {
        return String(byteArrayOf(b), Charset.forName("ascii"))
    }

    private fun bytesParserAscii(bytes: ByteArray): String {
        return String(bytes, Charset.forName("ascii"))
    }

    fun parserCommand(byteArray: ByteArray): TapeData {

        val parserAscii = byteParserAscii(byteArray[17])
        var save: String
        if (parserAscii == "S") {
            // Only the first consecutive "S" packet is reported as SAVE
            save = if (++isShowDialog == 1) {
                "SAVE"
            } else {
                // Only the first 'S' in a run becomes SAVE, so the packet sequence S, S, N, S
                // gives SAVE, S, N, SAVE.
                parserAscii
            }
        } else {
            isShowDialog = 0
            save = parserAscii
        }

        val unit: String = byteParserAscii(byteArray[18])
        val conner: String = byteParserAscii(byteArray[16])
        // Bytes 1 to 6 hold the value text with every ';' removed, so "012;34" becomes "01234".
        val measureValue = StringBuilder(bytesParserAscii(
            byteArrayOf(
                byteArray[1],
                byteArray[2],
                byteArray[3],
                byteArray[4],
                byteArray[5],
                byteArray[6],
            )
        ).replace(";", ""))
        val tapeData = TapeData()
        tapeData.isConner = conner
        tapeData.unit = unit
        tapeData.measureValue = measureValue.toString()
        tapeData.isSave = save
        return tapeData
    }
}
