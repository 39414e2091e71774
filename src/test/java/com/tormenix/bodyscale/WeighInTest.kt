/*
 * Runs a weigh-in from end to end. It registers an account on a local StandInServer through
 * RemoteRepository, then stores that user and a bound Device. It locks the body-composition method
 * and launches BodyFatScaleHomeActivity. A built frame then goes to Command.parseByte with the
 * same MAC as the stored device. The test waits for the stored BodyScale row to get a server id
 * and for the home grid to show its values. Every wait goes through idle(), which advances the
 * main looper and sleeps in turns until its condition holds or 30 s pass.
 */
package com.tormenix.bodyscale

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Device
import com.tormenix.health.App
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.AlgorithmCalculateManager
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A final frame from the bound scale is stored with its body composition, sent to the server and shown in the home's grid. */
@RunWith(RobolectricTestRunner::class)
class WeighInTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Set before any request is built, so RetrofitUtils works in the Test environment for this
        // run.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        // Stops the server, then closes the database singleton and clears it so the next test
        // opens a new one.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        // Each turn advances the looper clock by 100 ms and sleeps 20 ms of real time so
        // background work can progress. The loop never fails on timeout; the assertions after it
        // report the failure.
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
    }

    /** The LF scale's weight frame: state 0x01 (final), weight in 10 g, impedance, checksum. */
    private fun frame(weight10g: Int, impedance: Int): ByteArray {
        // Multi-byte values are big-endian. 7210 splits into 28 and 42 (28*256+42), and 480 splits
        // into 1 and 224.
        val body = byteArrayOf(0x10, 0x00, 0x14, 0x00, 0x00, 0x01, 0, 0, (weight10g ushr 8).toByte(), weight10g.toByte(),
            (impedance ushr 8).toByte(), impedance.toByte())
        // The last byte is the sum of all body bytes, truncated to its low 8 bits.
        return body + body.sum().toByte()
    }

    @Test
    fun aScaleFrameIsStoredUploadedAndShown() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("bob@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "bob@example.org", "code" to server.mailTo("bob@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "bob@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; isSelected = 1; accountName = "Bob"; appId = "tormenix"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 1; height = 175f; weight = 72f
        })
        AppDataBase.getInstance().deviceDao().insertAll(Device().apply {
            // Uses the same MAC as the TormenixBleDevice passed to parseByte below.
            mac = "AA:BB:CC:DD:EE:03"; deviceType = "00002"; bUserId = user.id; userId = user.id.toString(); deviceName = "LF-SCALE"
        })
        // what log-in does for a user with a bound body-fat scale: lock the body-composition method by the area
        AlgorithmCalculateManager.lockMethodOnLogin(app, user)
        val home = Robolectric.buildActivity(BodyFatScaleHomeActivity::class.java).setup().get()
        val name = home.findViewById<TextView>(R.id.scale_home_nickname_tv)
        // Waits for the nickname to be filled in, so no frame is sent before the home screen has
        // loaded.
        idle { name.text.isNotEmpty() }

        Command.parseByte(frame(7210, 480), TormenixBleDevice("AA:BB:CC:DD:EE:03", "LF-SCALE"))
        val dao = AppDataBase.getInstance().bodyScaleDao()
        // A serverId above 0 means the upload's answer has been written back to the row.
        idle { dao.findBodyScaleByUserId(user.id).any { it.serverId > 0 } }

        val row = dao.findBodyScaleByUserId(user.id).single()
        // 7210 tens of grams is 72.1 kg.
        assertEquals(72.1f, row.weight, 0.001f)
        assertTrue("body fat ${row.bodyfat}, server id ${row.serverId}", row.bodyfat > 0 && row.serverId > 1000)
        val grid = home.findViewById<RecyclerView>(R.id.adultUserDataComparisonRv)
        val shown = ArrayList<String>()
        idle {
            // The list is rebuilt on every poll because the grid's children can change between
            // polls. Polling stops once the body-fat text appears.
            shown.clear()
            for (i in 0 until grid.childCount) (grid.getChildAt(i) as? android.view.ViewGroup)?.let { collect(it, shown) }
            shown.contains(row.bodyfat.toString())
        }
        // The weight is expected with two decimals, 72.10.
        assertTrue("grid: $shown", shown.containsAll(listOf("72.10", row.bmi.toString(), row.bodyfat.toString())))
    }

    private fun collect(v: android.view.View, out: MutableList<String>) {
        // Walks the view tree depth first and adds the text of every TextView it finds.
        if (v is TextView) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
