/*
 * Drives RnRopeCarrierViewModel and PlayMusicProxy on the JVM and checks what the rope panel gets:
 * rope notifications are fed straight into the view model's notifyCallback, and the events it
 * posts through noticeRnEvent are collected and read back as ReadableMaps. The main looper is
 * paused, so each test advances it by hand, sleeping briefly between steps so that work on other
 * threads can post back to it. The database singleton is shared across tests and is reset after
 * each one.
 */
package com.tormenix.health.rn

import android.bluetooth.BluetoothGattCharacteristic
import android.media.MediaPlayer
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.EditParams
import com.tormenix.common.beans.Param
import com.tormenix.common.proxy.PlayMusicProxy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.WeeklyState
import com.tormenix.health.App
import com.tormenix.health.rn.ui.state.RnRopeCarrierViewModel
import com.tormenix.health.rn.ui.state.editDb
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/** The rope panel's live frame: the count, time, speed and battery the panel is sent while jumping. */
@RunWith(RobolectricTestRunner::class)
class RopeLiveCountTest {

    /**
     * Clearing INSTANCE after closing it means the next test does not get back a database that is
     * already closed.
     */
    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun liveFrameReachesThePanel() {
        val events = ArrayList<Any>()
        // Collects every event the view model posts to the panel, in the order it posts them.
        val panel = RnRopeCarrierViewModel(ApplicationProvider.getApplicationContext<App>()).apply { noticeRnEvent = { events += it } }
        // live frame 0x40: 15.12.26, 90 s, 150 jumps, free mode, battery 79
        val body = intArrayOf(0x40, 0x00, 0x11, 15, 12, 26, 0, 90, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0, 0, 79).map { it.toByte() }.toByteArray()
        // Appends the check bytes that CRCCheckUtil computes over the body's hex text, so the
        // frame ends the way a device frame does.
        val frame = body + CRCCheckUtil.hexStringInputToBytes(ByteUtils.bytes2HexStr(body))
        // In this constructor, 16 and 1 are the platform's notify property and read permission;
        // the value is the raw notification the callback gets.
        val ch = BluetoothGattCharacteristic(UUID.fromString("00005303-0000-0041-4c50-574953450000"), 16, 1).apply { value = frame }
        panel.notifyCallback.onChanged(TormenixBleDevice("AA:BB:CC:DD:EE:03", "R-Q004").apply { deviceInfoId = "555" }, ch)
        // Each round sleeps 20 ms of real time so other threads can post back, then runs 50 ms of
        // the paused main looper's clock, for 500 ms in all.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        // single() also checks that the frame gave exactly one event. The live fields sit under
        // "data" and then the "107" key.
        val live = (events.single() as ReadableMap).getMap("data")!!.getMap("107")!!
        // The expected speed is 150 jumps × 60 / 90 s = 100.0. Count and time come back as
        // strings, while speed and battery are numbers.
        assertEquals(listOf("150", "90", 100.0, 79), listOf(live.getString("count"), live.getString("timeLength"), live.getDouble("speedValue"), live.getInt("batteryValue")))
    }

    // Live frames sent whole in one long packet each, one after another in the same group
    @Test
    fun eachOneChunkLongPacketReachesThePanel() {
        // Same setup as the test above, but the body arrives wrapped in a long-packet header
        // rather than with a CRC.
        val events = ArrayList<Any>()
        val panel = RnRopeCarrierViewModel(ApplicationProvider.getApplicationContext<App>()).apply { noticeRnEvent = { events += it } }
        val body = intArrayOf(0x40, 0x00, 0x11, 15, 12, 26, 0, 90, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0, 0, 79).map { it.toByte() }.toByteArray()
        // 0xAF, group 1, last index 0: the only chunk, then the body and two check bytes
        val ch = BluetoothGattCharacteristic(UUID.fromString("00005303-0000-0041-4c50-574953450000"), 16, 1).apply { value = byteArrayOf(0xAF.toByte(), 1, 0) + body + byteArrayOf(0, 0) }
        // The same packet, with the same group number, is sent twice. The looper runs in between,
        // so each packet is handled before the next one arrives.
        repeat(2) {
            panel.notifyCallback.onChanged(TormenixBleDevice("AA:BB:CC:DD:EE:03", "R-Q004").apply { deviceInfoId = "555" }, ch)
            repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }

        // Two events means the second packet in group 1 was delivered as well and was not dropped
        // as a repeat of the first.
        assertEquals(2, events.size)
    }

    // The panel's background music: playing a second track after the first plays the second.
    @Test
    fun aSecondTrackPlaysInPlaceOfTheFirst() {
        val tracks = listOf("/bgm/Dynamic.mp3", "/bgm/Relaxing.mp3")
        // ShadowMediaPlayer only plays sources it knows about. Each track is registered with a 60
        // 000 ms length and no preparation delay.
        tracks.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 0)) }
        val players = ArrayList<Pair<MediaPlayer, ShadowMediaPlayer>>()
        // as on a phone, a call the player's state does not allow throws
        ShadowMediaPlayer.setCreateListener { player, shadow -> players += player to shadow.apply { invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE } }
        val music = PlayMusicProxy(WeakReference(ApplicationProvider.getApplicationContext<App>()))
        // The looper is idled after each start, so the first track is playing before the second
        // one is set.
        tracks.forEach { music.setMusicResource(it); music.startBackGroundMusic(); shadowOf(Looper.getMainLooper()).idle() }

        // The player created last is the one the second start used.
        val (player, shadow) = players.last()
        assertEquals(DataSource.toDataSource(tracks[1]), shadow.dataSource)
        assertTrue(player.isPlaying)
    }

    // The panel's weeks of a month after the clocks go forward: each week starts at local midnight.
    @Test
    fun monthWeeksStartAtMidnightAfterClocksGoForward() {
        val zone = TimeZone.getDefault()
        // In Berlin the clocks go forward in the spring, before April, so a week start worked out
        // with a fixed hour offset would fall at 01:00 instead of midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // Stores one rope row in the weekly table before the month query runs.
            runBlocking { AppDataBase.getInstance().weeklyDao().insert(WeeklyState("rope", "", 0L, true, 0L, false, 0, 0, 0L)) }
            var weeks: ReadableArray? = null
            val month = Param(null, null, null, null, null, null, "2024-04", null, null, null, null, null, null)
            // Drives the query through editDb, just as the panel's "queryMonthWeeklyList" command
            // reaches it. The result comes back through the promise callback.
            RnRopeCarrierViewModel(ApplicationProvider.getApplicationContext<App>()).editDb(EditParams(null, "rope", "queryMonthWeeklyList", month), object : RnPromiseCallback {
                override fun onSuccess(any: Any?) { weeks = any as ReadableArray }
                override fun onFailed(errorCode: Int, errorMsg: String?) {}
            })
            // Runs whatever the query posted to the main looper, so the callback has set weeks
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            // startDay is a string of seconds; multiplying by 1000 gives milliseconds for
            // Calendar.
            val starts = (0 until weeks!!.size()).map { weeks!!.getMap(it)!!.getString("startDay")!!.toLong() * 1000 }
            // Expects exactly five weeks for the month, each starting at hour 0 in the default
            // zone, which is Berlin at this point.
            assertEquals(List(5) { 0 }, starts.map { Calendar.getInstance().apply { timeInMillis = it }[Calendar.HOUR_OF_DAY] })
        } finally {
            // Restored in finally so the tests that follow do not run in Berlin time.
            TimeZone.setDefault(zone)
        }
    }
}
