package com.tormenix.module_rope

import android.app.Application
import androidx.lifecycle.ViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.manager.RopeBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.rope.RopeDataCarrier
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The jump rope's notifications read into the connected rope: its status reply and its live workout frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RopeNotifyDataTest {

    private val callback = RopeBleNotifyCallback(object : ViewModel() {}, User())
    private val rope = TormenixBleDevice("AA:BB:CC:DD:EE:03", "R-Q004")

    // 0x40 with payload length 0x0011: date, time 90 s, count 150, trip time, mode, target, then battery at byte 19
    private val live = intArrayOf(0x40, 0x00, 0x11, 14, 12, 26, 0, 90, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0, 0, 64)

    private fun frame(vararg bytes: Int) = RopeDataCarrier().apply {
        bodyByte = ByteArray(bytes.size) { bytes[it].toByte() }
        total = bodyByte
    }

    @Test
    fun statusReplyGivesBatteryAndBuzzerWhenLongEnough() {
        // 0x81, length 00 03, then a byte the rope ignores, battery 80 %, buzzer on
        callback.parseRopeData(rope, frame(0x81, 0x00, 0x03, 0x00, 80, 0x01))
        assertEquals(80, rope.batteryValue)
        assertEquals(1, rope.buzzerStatus)

        // a rope without a buzzer answers with length 2: battery only, buzzer marked absent
        callback.parseRopeData(rope, frame(0x81, 0x00, 0x02, 0x00, 55))
        assertEquals(55, rope.batteryValue)
        assertEquals(-1, rope.buzzerStatus)
    }

    @Test
    fun liveWorkoutFrameCarriesBatteryAndIgnoresOtherLengths() {
        callback.parseRopeData(rope, frame(*live))
        assertEquals(64, rope.batteryValue)

        // any other payload length is not read
        callback.parseRopeData(rope, frame(*live.copyOf().also { it[2] = 0x10; it[19] = 10 }))
        assertEquals(64, rope.batteryValue)
    }

    @Test
    fun ropeManagerTurnsLiveFrameIntoCountAndSpeed() {
        var json = ""
        RopeBleManager.getInstance(Ble.getInstance()).apply {
            updateRopeDataCallback = object : RopeBleManager.UpdateRopeDataCallback {
                override fun updateRopeResult(data: String) {}
                override fun updateRopeData(data: String) { json = data }
                override fun updateRopeBuzzer(status: Int) {}
            }
            parseRopeData(rope, frame(*live))
        }
        val data = JSONObject(json)
        assertEquals(150, data.getInt("count"))
        // 150 jumps in 90 s: 100 a minute
        assertEquals(100.0, data.getDouble("speedValue"), 0.0)
        assertEquals(64, data.getInt("batteryValue"))
    }
}
