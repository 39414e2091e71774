/*
 * Feeds hand-built scale frames through Command.parseByte and captures what
 * BlueDataObserverManager dispatches to its attached observers. receive attaches the test observer
 * before parsing, so onGetScaleStableData stores the decoded ScaleStableData in stable. The @After
 * hook detaches it again because the manager is a shared singleton that outlives each test. The
 * tests cover decoding weight and impedance, dropping a frame with a bad sum, the summed unit
 * command, and observers that detach themselves while they are being notified.
 */
package com.tormenix.module_ble

import android.app.Application
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.bean.ScaleStableData
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.obserber.BlueDataObserver
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The body-fat scale's weight frame: 0x14 at byte 2, state at 5, weight (big-endian) at 6..9, impedance at 10..11, sum at the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatScaleFrameTest {

    /**
     * Null until a stable reading arrives; JUnit builds a new instance for each test, so every
     * test starts from null.
     */
    private var stable: StableData? = null
    private val observer = object : BlueDataObserver {
        override fun onGetScaleUnsteadyWeight(unStableData: UnStableData) {}
        override fun onGetScaleStableData(stableData: StableData) { stable = stableData }
    }

    @After
    fun detach() = BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(observer)

    private fun frame(state: Int, sumDelta: Int = 0): ByteArray {
        // weight 6543 (0x198F), impedance 313 (0x0139)
        val body = byteArrayOf(0x10, 0x00, 0x14, 0x00, 0x00, state.toByte(), 0x00, 0x00, 0x19, 0x8F.toByte(), 0x01, 0x39)
        // Summing signed bytes still gives the right low byte. For state 0x11:
        // 0x10+0x14+0x11+0x19+0x8F+0x01+0x39 = 0x117, so the check byte is 0x17; a non-zero
        // sumDelta corrupts it.
        return body + (body.sum() + sumDelta).toByte()
    }

    private fun receive(bytes: ByteArray) {
        BlueDataObserverManager.blueDataObserverManager.attachBlueDataObserver(observer)
        Command.parseByte(bytes, TormenixBleDevice("AA:BB:CC:DD:EE:03", "LF-SCALE"))
    }

    @Test
    fun finalFrameGivesWeightAndImpedance() {
        receive(frame(0x11))
        val data = stable as ScaleStableData
        // 6543 is 0x198F, read big-endian from bytes 6..9 (00 00 19 8F), and 313 is 0x0139 from
        // bytes 10..11.
        assertEquals(6543L, data.weightValue)
        assertEquals(313, data.resistance)
        // state 0x11 is the final reading taken in pregnancy mode
        assertEquals(1, data.pregnantMode)
    }

    @Test
    fun unitCommandIsSentWithItsSum() {
        // the R-A016 unit frame LfScaleBleManager builds: 55 AA 90 00 04, unit 1, state 0, status 1, 00; then the low byte of the sum (0x195)
        val sent = Command.createCrCData(byteArrayOf(0x55, 0xAA.toByte(), 0x90.toByte(), 0x00, 0x04, 0x01, 0x00, 0x01, 0x00))
        assertArrayEquals(byteArrayOf(0x55, 0xAA.toByte(), 0x90.toByte(), 0x00, 0x04, 0x01, 0x00, 0x01, 0x00, 0x95.toByte()), sent)
    }

    @Test
    fun observersThatDetachOnTheirReadingAllGetIt() {
        // a screen that takes one reading and detaches: two of them attached at once
        val got = mutableListOf<StableData>()
        // Each observer detaches itself inside its own callback; two of them show that removal
        // during dispatch does not make the manager skip the second one.
        val oneShots = List(2) {
            object : BlueDataObserver {
                override fun onGetScaleUnsteadyWeight(unStableData: UnStableData) {}
                override fun onGetScaleStableData(stableData: StableData) {
                    got += stableData
                    BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(this)
                }
            }
        }
        oneShots.forEach { BlueDataObserverManager.blueDataObserverManager.attachBlueDataObserver(it) }
        try {
            receive(frame(0x11))
        } finally {
            // Detaching again in finally keeps the singleton from holding these observers if
            // parsing throws before the callbacks run.
            oneShots.forEach { BlueDataObserverManager.blueDataObserverManager.detachBlueDataObserver(it) }
        }
        assertEquals(2, got.size)
    }

    @Test
    fun frameWithWrongSumIsDropped() {
        receive(frame(0x01, sumDelta = 1))
        assertNull(stable)
    }
}
