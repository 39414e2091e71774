/*
 * Checks the full path of a rope session: result frames go into RnRopeCarrierViewModel, the
 * sessions it keeps are stored in the rope table, HealthAppViewModel's sync uploads them to
 * StandInServer, and the server's daily calories then include them. A user is first registered
 * against the server by reading the mailed code back from it, then stored as the selected master
 * user. The panel's asyncData is wired to the sync, which stands in for the hosting screen. The
 * test then polls the database until the upload is marked, and finally asks the server for the
 * day's burn.
 */
package com.tormenix.health.rn

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.rn.ui.state.RnRopeCarrierViewModel
import com.tormenix.module.utils.CRCCheckUtil
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The rope panel's sessions: results of five jumps or more are stored, the app's sync uploads them, and they count in the day's burn. */
@RunWith(RobolectricTestRunner::class)
class RopeSessionUploadTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Every test uses the same fixed port, so the server is stopped in close() to free the port
     * for the next test.
     */
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun crc(vararg b: Int): ByteArray {
        // toByte keeps the low 8 bits of each int, so values such as 0xA0 can be written as plain
        // ints.
        val body = ByteArray(b.size) { b[it].toByte() }
        return body + CRCCheckUtil.hexStringInputToBytes(ByteUtils.bytes2HexStr(body))
    }

    /** result frame 0xA0: start, mode 0, duration (2), jumps (2), no stumbles */
    private fun result(sec: Int, jumps: Int) = crc(0xA0, 0x00, 13, 0, 0, 0, 0, 0, 0, 0, sec shr 8, sec and 0xFF, jumps shr 8, jumps and 0xFF, 0, 0)

    /**
     * ms is split into 50 ms steps; run(300) is six steps of 20 ms real sleep plus 50 ms of looper
     * time.
     */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun keptSessionsReachTheServer() {
        // Selects the Test environment before any request is made through RetrofitUtils.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // superId = id together with isMaster and isSelected make this account the master,
        // selected user in the local table.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; accountName = "Ann"; weight = 60f })
        val rope = TormenixBleDevice("AA:BB:CC:DD:EE:03", "R-Q004").apply { deviceInfoId = "555"; deviceModel = "R-Q004" }
        val panel = RnRopeCarrierViewModel(app).apply { userInfo.value = user }
        // as the rope carrier joins them: stored sessions start the app's sync
        val sync = HealthAppViewModel(app)
        // observeForever has no lifecycle owner, so every asyncData emission calls the sync for
        // the rest of the test.
        panel.asyncData.observeForever { sync.asyncData() }

        // A 150-jump session, a 3-jump session (under the five-jump threshold), and then a 0x84
        // frame. Each is followed by 300 ms of looper time.
        for (frame in listOf(result(90, 150), result(10, 3), crc(0x84, 0x00, 0x02, 0x00, 0x00))) {
            val ch = BluetoothGattCharacteristic(UUID.fromString("00005303-0000-0041-4c50-574953450000"), 16, 1).apply { value = frame }
            panel.notifyCallback.onChanged(rope, ch)
            run(300)
        }
        fun rows() = AppDataBase.getInstance().ropeDataDao().getRopeDataByUserId(user.id)
        val until = System.currentTimeMillis() + 30_000 // the sync's upload may be slow
        // Polls until at least one row exists and every row is marked as uploaded, or until 30 s
        // have passed. The assertions below report whichever state was reached.
        do run(300) while (rows().let { it.isEmpty() || it.any { row -> row.uploadServerStatus != 1 } } && System.currentTimeMillis() < until)

        val rows = rows()
        // Only the 150-jump session was stored; the 3-jump one left no row.
        assertEquals(listOf("150"), rows.map { it.jumpNums })
        assertEquals(1, rows.single().uploadServerStatus)
        // the day's burn at the server counts the session's calories
        val now = System.currentTimeMillis() / 1000
        // Using the same second for start and end asks for the current day. innerCalorie must hold
        // exactly one entry.
        val day = runBlocking { RetrofitUtils.getService().getCaloriesAndIntake("""{"startTimestamp":$now,"endTimestamp":$now}""".toRequestBody()) }.data.innerCalorie.single()
        // Rope calories and the day's total both equal the stored session's calories, so nothing
        // else was counted toward the burn.
        assertEquals(listOf(rows.single().cal.toFloat(), rows.single().cal.toFloat()), listOf(day.ropeCalorie, day.total))
    }
}
