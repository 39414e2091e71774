/*
 * Exercises the eye massager's frame codec in both directions. EyesDataParser.replayBle splits a
 * notified frame into its command and data bytes, or returns null when the check fails.
 * EyesCMD.Builder produces the same bytes from a command and its data. The file also checks how
 * EyesDpBuilder maps a raw payload to its key, and what EyeMassagerDevice.buildFromBytes reads
 * from a scan record.
 */
package com.tormenix.module_ble

import android.app.Application
import com.tormenix.module_ble.eye.EyeMassagerDevice
import com.tormenix.module_ble.eye.dp.EyesDpBuilder
import com.tormenix.module_ble.eye.protocol.EyesCMD
import com.tormenix.module_ble.eye.protocol.EyesDataParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The eye massager: 55 AA, cmd, big-endian length, data, and a byte-sum check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EyeMassagerFrameTest {

    @Test
    fun notifiedFrameGivesCommandAndData() {
        // 0x55+0xAA+0x12+0x00+0x01+0x02 = 0x114, so the check is 0x14
        val frame = byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x14)
        val cmd = EyesDataParser.getInstance()!!.replayBle(frame)!!
        assertArrayEquals(byteArrayOf(0x12), cmd.cmd)
        assertArrayEquals(byteArrayOf(0x02), cmd.data)
    }

    @Test
    fun frameWithWrongCheckIsDropped() {
        // This is the same frame as above with the check raised by one, so the sum no longer
        // matches.
        assertNull(EyesDataParser.getInstance()!!.replayBle(byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x15)))
    }

    @Test
    fun commandIsFramedWithLengthAndCheck() {
        // Round trip of the notified frame: the length 00 01 comes from the single data byte, and
        // the check is again 0x14.
        val bytes = EyesCMD.Builder().setCmd(byteArrayOf(0x12)).setDataInner(byteArrayOf(0x02)).build().toByts()
        assertArrayEquals(byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x14), bytes)
    }

    @Test
    fun stopValueIsReportedUnderStop() {
        // Only the second payload byte, 0x05, ends up as the value.
        val map = EyesDpBuilder.builder("107", byteArrayOf(0x01, 0x05))!!
        assertEquals(5, map.getInt("107"))
        assertFalse(map.hasKey("106"))
    }

    @Test
    fun scanRecordGivesNumberMacAndFirmware() {
        // manufacturer id at bytes 7-8, the six-byte serial at 11-16, firmware at 18
        val record = ByteArray(19).also {
            it[7] = 0x01; it[8] = 0x02
            byteArrayOf(0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte(), 0xD4.toByte(), 0xE5.toByte(), 0xF6.toByte()).copyInto(it, 11)
            it[18] = 0x0A
        }
        val device = EyeMassagerDevice.buildFromBytes(record)!!
        // 0x01,0x02 read big-endian is 0x0102 = 258. The serial appears as uppercase hex at the
        // end of deviceNumber and colon-separated in mac, and 0x0A gives firmware "10".
        assertEquals("258", device.manufacturerId)
        assertEquals("0001200017A1B2C3D4E5F6", device.deviceNumber)
        assertEquals("A1:B2:C3:D4:E5:F6", device.mac)
        assertEquals("10", device.firmwareVersion)
        assertEquals(DeviceConstant.DeviceType.DeviceTypeEyes.tag, device.deviceType)
    }
}
