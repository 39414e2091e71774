package com.torvovik.device

import android.app.Application
import com.torvovik.device.callback.BloodSugarListener
import com.torvovik.device.data.BloodSugarData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BloodSugarConverterTest {

    /** A BeneCheck glucose packet: "$PCL", type 0x41, date 2024-03-14 08:30, value 90 (LE). */
    @Test
    fun firstGlucosePacketIsDecodedAndLaterOnesIgnored() {
        val readings = mutableListOf<BloodSugarData>()
        val provider = DataProvider()
        provider.setBloodSugarListener(object : BloodSugarListener {
            override fun onSuccess(data: BloodSugarData) { readings.add(data) }
            override fun onError(error: Int) {}
        })
        val packet = byteArrayOf(0x24, 0x50, 0x43, 0x4c, 0x41, 0, 0, 0, 0, 0, 0, 0,
            0x18, 0x03, 0x0e, 0x08, 0x1e, 0x5a, 0x00, 0x00)

        val converter = BloodSugarConverter()
        converter.convert(provider, packet, 0, false)
        converter.convert(provider, packet, 0, false)

        assertEquals(1, readings.size)
        val r = readings[0]
        assertEquals(listOf(1, 2024, 2, 14, 8, 30, 90), listOf(r.type, r.year, r.month, r.day, r.hour, r.minute, r.result))
    }
}
