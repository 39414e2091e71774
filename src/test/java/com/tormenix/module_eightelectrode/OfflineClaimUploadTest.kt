/*
 * Runs a whole claim against StandInServer. The test registers an account through
 * RemoteRepository, stores that user, and claims one offline record through ClaimUserViewModel. It
 * then polls the database until the stored row has a server id. The server is started before each
 * test and stopped after it, and the database instance is cleared, so each test starts empty.
 */
package com.tormenix.module_eightelectrode

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An offline record claimed on the member page is stored as the member's measurement and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class OfflineClaimUploadTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Set before any request is made, so the repository and the view model use the Test
        // environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // Listens on StandInServer.PORT until close stops it.
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun close() {
        // The server is stopped first, then the shared database is closed and cleared.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun aClaimedRecordReachesTheServer() {
        // The order is required. sendCode makes the server record a code for the address, mailTo
        // returns the codes sent to that address, checkCode exchanges the last one for the code
        // that registration uses, and registerUser returns the user's data. The apply block then
        // makes that user the selected master with a profile.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }.apply { superId = id; isMaster = 1; isSelected = 1; birthday = "1990-01-01"; gender = 1; height = 175f; areaCode = "US" }
        // getInstance() is called with no context, so it relies on the application having set up
        // the database.
        val dao = AppDataBase.getInstance().cSMDao()
        AppDataBase.getInstance().userInfoDao().insertAll(user)

        // The record uses measureType 1. The last argument is false, as in the other claim test.
        ClaimUserViewModel(app).disposeIntent(ClaimUserAction.AllocationOfflineData(
            listOf(ScaleOfflineData(weight = 73.2f, timestamp = 1_797_300_000, mac = "AA:BB", pid = "0001", measureType = 1)), user, false))
        val until = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s, until a stored row has a serverId above 0, which shows the
        // upload's answer has been saved.
        while (dao.findBodyScaleByUserId(user.id).none { it.serverId > 0 } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        // single() checks that the claim stored exactly one row.
        val row = dao.findBodyScaleByUserId(user.id).single()
        assertEquals(73.2f, row.weight)
        assertTrue("the server's id", row.serverId > 0)
        // The row is expected to end with isSync 2 once it has been sent.
        assertEquals("marked as sent", 2, row.isSync)
    }
}
