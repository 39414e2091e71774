package com.dravanex.scale.decoder.broadcast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravanex.qnble.scanner.ScanRecord
import com.dravanex.qnble.scanner.ScanResult
import com.dravanex.scale.decoder.MeasureCallback
import com.dravanex.scale.model.BleScale
import com.dravanex.scale.model.BleUser
import com.dravanex.scale.model.ScaleMeasuredBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroadcastIsenseDecoderImplTest {

    private val realTime = mutableListOf<Double>()
    private var stable: Double? = null
    private var bean: ScaleMeasuredBean? = null
    private var beans = 0
    private val callback = object : MeasureCallback {
        override fun onGetRealTimeWeight(weight: Double, resistance: Double) { realTime.add(weight) }
        override fun getStableWeightData(weight: Double, resistance: Int) { stable = weight }
        override fun onGetData(bean: ScaleMeasuredBean, scale: BleScale) { this@BroadcastIsenseDecoderImplTest.bean = bean; beans++ }
    }

    /** An advertisement with one manufacturer AD structure holding the 21-byte iSense payload. */
    private fun advert(mark: Int, decimals: Int, weight: Int, imp50: Int, imp500: Int): ScanResult {
        val p = ByteArray(21)
        p[11] = mark.toByte(); p[12] = decimals.toByte()
        p[13] = (weight shr 24).toByte(); p[14] = (weight shr 16).toByte(); p[15] = (weight shr 8).toByte(); p[16] = weight.toByte()
        p[17] = (imp50 shr 8).toByte(); p[18] = imp50.toByte(); p[19] = (imp500 shr 8).toByte(); p[20] = imp500.toByte()
        val record = byteArrayOf(24, 0xFF.toByte(), 0x34, 0x12) + p
        return ScanResult(null, ScanRecord.parseFromBytes(record), -60, null)
    }

    private fun decoder() = BroadcastIsenseDecoderImpl(
        ApplicationProvider.getApplicationContext(), BleScale().apply { mac = "AA:BB:CC:DD:EE:FF" }, BleUser(), callback
    )

    @Test
    fun stableWeightAndImpedanceAreDecodedOnce() {
        val d = decoder()
        d.decodeBroadcastData(advert(0x00, 1, 655, 500, 450))
        assertEquals(listOf(65.5), realTime)
        assertNull(stable)

        d.decodeBroadcastData(advert(0xAA, 2, 6550, 500, 450))
        d.decodeBroadcastData(advert(0xAA, 2, 6550, 500, 450))
        assertEquals(65.5, stable!!, 1e-9)
        assertEquals(1, beans)
        assertEquals(65.5, bean!!.data.weight, 1e-9)
        assertEquals(500, bean!!.data.resistance50)
        assertEquals("AA:BB:CC:DD:EE:FF", bean!!.data.mac)
    }

    @Test
    fun badPrecisionAndNoImpedanceMarks() {
        val d = decoder()
        d.decodeBroadcastData(advert(0xAA, 3, 655, 500, 450))
        assertNull(stable)
        d.decodeBroadcastData(advert(0xBB, 0, 70, 500, 450))
        assertEquals(70.0, stable!!, 1e-9)
        assertEquals(0, bean!!.data.resistance50)
    }
}
