/*
 * Builds the byte commands sent to fitness equipment over BLE, and converts between integers and
 * little-endian byte arrays. Each getByteBy method scales its input to an integer and encodes it
 * at a fixed width with littleIntToByte. It then appends the result to a prefix from CommandOrder
 * with concat. The custom-program builder returns two packets instead, splitting the stage list
 * between them.
 */
package com.tormenix.module_ble.ftms.utils

import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import java.math.BigDecimal
import java.util.Arrays

object FTMSByteUtils {
    fun getByteBySpeed(speed: Float): ByteArray {
        // The float product goes through its string form into BigDecimal and is rounded half up
        // rather than truncated, so 6.5 becomes 650, sent as 0x8A 0x02.
        return concat(
            CommandOrder.treadmillSetTargetSpeed,
            littleIntToByte(BigDecimal((speed * 100).toString()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt(), 2)
        )
    }
    fun getByteByInclination(inclination: Int): ByteArray {
        // Inclination is sent in tenths: 5 becomes 50, sent as 0x32 0x00.
        return concat(
            CommandOrder.treadmillSetTargetInclination,
            littleIntToByte(inclination * 10, 2)
        )
    }
    fun getByteByResistanceLevel(inclination: Float): ByteArray {
        // The level is doubled into one byte, so 2.5 becomes 5; toInt drops any fraction that
        // remains.
        return concat(
            CommandOrder.setTargetResistanceLevel,
            littleIntToByte((inclination * 2).toInt(), 1)
        )
    }
    fun getByteByTargetCalorie(targetCalorie: Int): ByteArray {
        return concat(
            CommandOrder.treadmillTargetCalorie,
            littleIntToByte(targetCalorie, 2)
        )
    }
    fun getByteByCalorie(calorie: Int): ByteArray {
        return concat(
            CommandOrder.treadmillTargetCalorie,
            littleIntToByte(calorie, 2)
        )
    }
    fun getByteByTargetDistance(targetDistance: Float): ByteArray {
        // The distance is scaled by 1000 into three bytes: 1.5 becomes 1500, sent as 0xDC 0x05
        // 0x00.
        return concat(
            CommandOrder.treadmillTargetDistance,
            littleIntToByte((targetDistance * 1000).toInt(), 3)
        )
    }
    fun getByteByDistance(distance: Float): ByteArray {
        return concat(
            CommandOrder.treadmillTargetDistance,
            littleIntToByte(distance.toInt(), 3)
        )
    }
    fun getByteByTargetTime(targetTime: Int): ByteArray {
        // Minutes become seconds: 30 becomes 1800, sent as 0x08 0x07.
        return concat(
            CommandOrder.treadmillTargetTime,
            littleIntToByte(targetTime * 60, 2)
        )
    }
    fun getByteByTime(time: Int): ByteArray {
        return concat(
            CommandOrder.treadmillTargetTime,
            littleIntToByte(time, 2)
        )
    }
    fun getByteByFormAndTime(form: ByteArray, time: Int): ByteArray {
        return concat(
            concat(CommandOrder.treadmillBuildInForm, form),
            littleIntToByte(time, 2)
        )
    }
    fun getByteByCustomTimeAndData(name: String, time: Int, stageBeans: List<StageBean>): ArrayList<ByteArray> {
        var timeId = byteArrayOf(0x01)
        // Names other than U1, U2 and U3 keep the default id 0x01.
        when (name) {
            "U1" -> timeId = byteArrayOf(0x01)
            "U2" -> timeId = byteArrayOf(0x02)
            "U3" -> timeId = byteArrayOf(0x03)
        }
        val timeByte = littleIntToByte(time, 2)
        val byteFixed = byteArrayOf(0x0A)
        // Both packets share the header layout of tag, id, two time bytes, then 0x0A; only the tag
        // differs.
        val byteStart = concat(
            concat(concat(CommandOrder.treadmillCustomSubpackageTagFirst, timeId),timeByte), byteFixed)
        val byteEnd = concat(
            concat(concat(CommandOrder.treadmillCustomSubpackageTagEnd, timeId), timeByte), byteFixed)
        val byteGroup = ArrayList<ByteArray>(2)
        val byteForm1 = ArrayList<Byte>()
        val byteForm2 = ArrayList<Byte>()
        val size = stageBeans.size
        // Stages 0 to 4 go to the first packet and all later stages to the second, two bytes each:
        // speed in tenths, then incline, so a stage of 8.5 and 3 adds 85 and 3. With five stages
        // or fewer, the second packet holds only its header.
        for (i in 0 until size) {
            if (i < 5) {
                byteForm1.add(intToByte((stageBeans[i].speed.toFloat() * 10).toInt()))
                byteForm1.add(intToByte(stageBeans[i].incline.toInt()))
            } else {
                byteForm2.add(intToByte((stageBeans[i].speed.toFloat() * 10).toInt()))
                byteForm2.add(intToByte(stageBeans[i].incline.toInt()))
            }
        }
        byteGroup.add(concat(byteStart, byteForm1.toByteArray()))
        byteGroup.add(concat(byteEnd, byteForm2.toByteArray()))
        return byteGroup
    }
    fun getByteByCurrentGrade(currentGrade: Int): ByteArray {
        // Only the low 8 bits of the grade are kept, so 256 is sent as 0.
        return concat(
            CommandOrder.offlineDataSubpackageTagEnd,
            byteArrayOf(intToByte(currentGrade))
        )
    }
    fun concat(first: ByteArray, second: ByteArray): ByteArray {
        // copyOf pads first with zeros up to the combined length, and arraycopy then overwrites
        // that padding with second.
        var result = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }
    /**
     * Bits above the requested width are dropped, so 0x12345 with len 2 gives 0x45 0x23. Widths 1
     * to 3 write that many bytes, and any other len takes the four-byte branch.
     */
    fun littleIntToByte(i: Int, len: Int): ByteArray {
        val bytes = ByteArray(len)
        when (len) {
            1 -> {
                bytes[0] = (i and 0xFF).toByte()
            }
            2 -> {
                bytes[0] = (i and 0xFF).toByte()
                bytes[1] = ((i and 0xFF00) shr 8).toByte()
            }
            3 -> {
                bytes[0] = (i and 0xFF).toByte()
                bytes[1] = ((i and 0xFF00) shr 8).toByte()
                bytes[2] = ((i and 0xFF0000) shr 16).toByte()
            }
            else -> {
                bytes[0] = (i and 0xFF).toByte()
                bytes[1] = ((i and 0xFF00) shr 8).toByte()
                bytes[2] = ((i and 0xFF0000) shr 16).toByte()
                bytes[3] = ((i and 0xFF.inv()) shr 24).toByte()
            }
        }
        return bytes
    }
    fun littleBytesToInt(bytes: ByteArray): Int {
        // Each byte is masked after toInt to undo sign extension, so 0x8A, which widens to -118,
        // contributes 138.
        return when (bytes.size) {
            1 -> {
                (bytes[0].toInt() and 0xFF)
            }
            2 -> {
                (bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() shl 8) and 0xFF00)
            }
            3 -> {
                ((bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() shl 8) and 0xFF00)
                        or ((bytes[2].toInt() shl 16) and 0xFF0000))
            }
            else -> {
                ((bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() shl 8) and 0xFF00)
                        or ((bytes[2].toInt() shl 16) and 0xFF0000)
                        or ((bytes[3].toInt() shl 24) and 0xFF.inv()))
            }
        }
    }
    fun extractBytes(scanRecord: ByteArray?, start: Int, length: Int): ByteArray {
        val b = ByteArray(length)
        // A null record throws through !!, and a range past the end of the source makes arraycopy
        // throw.
        System.arraycopy(scanRecord!!, start, b, 0, length)
        return b
    }
    fun byteToInt(b: Byte): Int {
        // Reads the byte as unsigned, so -1 becomes 255.
        return b.toInt() and 0xFF
    }
    fun intToByte(i: Int): Byte {
        return (i and 0xFF).toByte()
    }
}
