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
import com.tormenix.database.daoEntity.ring.RingSleepData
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

/** The ring's sleep page under the manifest's App, with a signed-in account on the server stand-in (its own class: a class's tests share one JVM, and the carrier's calls of one test run on into the next). */
@RunWith(RobolectricTestRunner::class)
class RingSleepPageTest {

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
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
            val code = repository.checkCode(mapOf("email" to "rae@example.org", "code" to server.mailTo("rae@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "rae@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; gender = 0; birthday = "1992-03-04" })
        return user
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    private fun idle(ms: Long = 1000) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    private fun <T : FragmentActivity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }


    private fun serverCount() = runBlocking { RingRemoteRepository().gotRingDataCount().data }

    /** A night the ring left on the phone (20:00 to 22:00 yesterday: 30 min each of core, deep and REM, then 3 awake and 27 core): the sleep page shows its efficiency and stages, and the carrier sends it. */
    @Test
    fun sleepPageShowsTheNightAndTheCarrierSendsIt() {
        val user = signIn()
        val night = (0 until 120).joinToString(",") { listOf("2", "1", "3", if (it % 30 < 3) "5" else "2")[it / 30] }
        val todayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        AppDataBase.getInstance().ringDataDao().insertRingSleepData(listOf(RingSleepData(0, 0, user.id, 0, night, todayStart - 4 * 3600)))

        val page = open<FragmentActivity>(Intent(app, RingDataCarrierActivity::class.java).putExtra("skipWay", 9))
        idleUntil { serverCount().sleepCount == 1 && page.findViewById<TextView>(R.id.tvFragmentEfficiencyValue).text.toString() == "98" }

        // 117 of 120 minutes asleep; REM and deep 30, core 57 of the 117, the last stage taking the rounding remainder
        assertEquals(listOf("98", "26 %", "49 %", "25 %"), listOf(R.id.tvFragmentEfficiencyValue, R.id.tvFragmentRemPercent, R.id.tvFragmentCorePercent, R.id.tvFragmentDeepPercent)
            .map { page.findViewById<TextView>(it).text.toString() })
        assertEquals(1, serverCount().sleepCount)
    }
}
