package com.tormenix.module_ble

import android.app.Application
import com.tormenix.module_ble.core.ble.parser.RingScanDataParser
import com.tormenix.module_ble.ring.api.impl.RingBleDecoder
import com.tormenix.module_ble.ring.api.impl.RingBleEncoder
import com.tormenix.module_ble.ring.bean.RealTimeMeasurementData
import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import com.tormenix.module_ble.entiy.TormenixBleDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ring: its advertisement (manufacturer id 0xFFF1, type, MAC, bind state, battery; name) read into the scanned device, its real-time readings, and the commands it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingTest {

    private fun advertisement(companyLow: Int) = byteArrayOf(
        0x02, 0x01, 0x06,
        0x0D, 0xFF.toByte(), companyLow.toByte(), 0xFF.toByte(), 0x00, 0x2D,
        0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0x01, 0x02, 0x03, 0x01, 0x55,
        0x07, 0x09, 'D'.code.toByte(), 'F'.code.toByte(), 'U'.code.toByte(), 'R'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(),
        0x00
    )

    private fun scan(record: ByteArray): TormenixBleDevice? {
        var found: TormenixBleDevice? = null
        RingScanDataParser().parserDevice(null, -50, TormenixBleDevice("AA:BB:CC:01:02:03", "DFUR01"), record) { found = it }
        return found
    }

    @Test
    fun advertisementGivesMacTypeAndBattery() {
        val device = scan(advertisement(0xF1))!!
        assertEquals("AA:BB:CC:01:02:03", device.mac)
        assertEquals("00045", device.deviceType)
        assertEquals("0001900045AABBCC010203", device.deviceNumber)
        // the battery byte (0x55) is kept as the firmware field
        assertEquals("85.0", device.firmwareVersion)
    }

    @Test
    fun otherManufacturerIsNotARing() {
        assertNull(scan(advertisement(0xF2)))
    }

    @Test
    fun realTimeFrameGivesHeartRate() {
        // 32 bytes, 0x09 first: steps (little-endian) at 1..4, heart rate at 21, blood oxygen at 24
        val frame = ByteArray(32).also { it[0] = 0x09; it[1] = 0x10; it[21] = 72; it[24] = 98 }
        val data = RingBleDecoder().parseData(frame).data as RealTimeMeasurementData
        assertEquals(72, data.heartRate)
        assertEquals(98, data.bloodOxygen)
        assertEquals(16, data.totalStep)
    }

    @Test
    fun realTimeHeartRateCommandCarriesModeAndDuration() {
        // command 0x28, mode 0x02 (heart rate), enable 1, byte 3 unused, 300 s little-endian at 4..5; the last byte is the check
        val frame = RingBleEncoder().startRealTimeMeasurement(RingMeasurementMode.HeartRate, 300)
        assertEquals(16, frame.size)
        assertArrayEquals(byteArrayOf(0x28, 0x02, 0x01, 0x00, 0x2C, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0), frame.copyOf(15))
    }
}
