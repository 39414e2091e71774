/*
 * Runs the ring data carrier activity under the manifest's App against a StandInServer. The
 * account is registered through the remote repository and stored as the selected master user. The
 * single test seeds three heart-rate readings and opens the carrier on its heart-rate page. It
 * then polls until the server counts three readings, the local DAO counts three as synced, and the
 * page shows their average. Every wait is a bounded wall-clock loop that steps the paused main
 * looper, so a timeout falls through to the assertions.
 */
package com.tormenix.module_ring

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.health.App
import com.tormenix.module_ring.activity.RingDataCarrierActivity
import com.tormenix.module_ring.repository.RingRemoteRepository
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ring data page under the manifest's App, with a signed-in account on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RingDataPageTest {

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        // Switched before the server starts and before any repository in the test is built.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun signIn(): User {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("rae@example.org", "en", false)
            // last() takes the newest code mailed to this address; code!! fails the test if the
            // check returns none.
            val code = repository.checkCode(mapOf("email" to "rae@example.org", "code" to server.mailTo("rae@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "rae@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // Only the local copy is marked as its own master, selected, with a gender and birthday.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; gender = 0; birthday = "1992-03-04" })
        return user
    }

    /**
     * Stops as soon as done() holds, or after 15 s of wall time, stepping the looper 50 ms per
     * turn.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    /**
     * Unlike idleUntil, always spends the full ms; open() uses it to let the new page settle.
     */
    private fun idle(ms: Long = 1000) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }


    /**
     * Builds the activity class named in the intent's component, so callers pass only the intent.
     * The unchecked cast holds only when the caller's T matches that class.
     */
    private fun <T : FragmentActivity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }



    /**
     * Each call blocks on a fresh RingRemoteRepository and returns the server's stored ring data
     * counts.
     */
    private fun serverCount() = runBlocking { RingRemoteRepository().gotRingDataCount().data }

    /** Readings the ring left on the phone: the heart-rate page shows their average, and the carrier sends them once, marked as sent. */
    @Test
    fun heartRatePageShowsTheReadingsAndTheCarrierSendsThem() {
        val user = signIn()
        // Timestamps are in seconds; the readings sit one second apart, with 70 the newest and 90
        // the oldest.
        val now = System.currentTimeMillis() / 1000
        AppDataBase.getInstance().ringDataDao().insertRingHearRateData(listOf(70, 80, 90).mapIndexed { i, bpm -> RingHeartRateData(0, 0, user.id, 0, bpm, now - i) })

        // skipWay 4 is the extra that opens the carrier on the heart-rate page.
        val page = open<FragmentActivity>(Intent(app, RingDataCarrierActivity::class.java).putExtra("skipWay", 4))
        // All three conditions must hold in the same turn; (70 + 80 + 90) / 3 = 80 gives the
        // expected text.
        idleUntil { serverCount().heartRateCount == 3 && runBlocking { AppDataBase.getInstance().ringDataDao().queryRingHeartSyncCountByUser(user.id) } == 3
            && page.findViewById<TextView>(R.id.tvFragmentAverageValue).text.toString() == "80 bpm" }

        assertEquals("80 bpm", page.findViewById<TextView>(R.id.tvFragmentAverageValue).text.toString())
        assertEquals(3, serverCount().heartRateCount)
        assertEquals(3, runBlocking { AppDataBase.getInstance().ringDataDao().queryRingHeartSyncCountByUser(user.id) })
    }
}
