/*
 * Checks that ring step and sleep data already on the server come back into the local database
 * through SyncRingDataFunction. setUp gives the package a version name, points DataBaseApp at the
 * test application, empties the MMKV shadow, switches to the Test environment, starts a
 * StandInServer and opens the database. signedInUser registers and logs in, then stores the login
 * id, token and area code in the MMKV shadow and the user in the database. The test uploads one
 * step row and two sleep rows through the service, then syncs each kind. onMain runs each sync on
 * a view model scope and turns the main looper until it ends.
 */
package com.tormenix.module_ring

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ring.functions.SyncRingDataFunction
import com.tormenix.server.StandInServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Restoring the ring's history on a new phone: the server's rows land in the local database as already synced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class RingDataRestoreTest {

    private lateinit var server: StandInServer
    private lateinit var db: AppDataBase
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        DataBaseApp.INSTANCE = app
        // values is reached through the class, so it outlives a single test; clearing it drops any
        // login left by an earlier one.
        ShadowMMKV.values.clear()
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
        // Opened after DataBaseApp.INSTANCE is set above.
        db = AppDataBase.getInstance(app)
    }

    @After
    fun tearDown() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun signedInUser(): User = runBlocking {
        val repository = RemoteRepository()
        repository.sendCode("ann@example.org", "en", false)
        val checked = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data
        // checked.code!! fails here if the check returned no code.
        repository.registerUser(mapOf("email" to "ann@example.org", "password" to "pw", "code" to checked.code!!, "areaCode" to "US"))
        val login = mapOf("email" to "ann@example.org", "password" to "pw", "platform" to "android", "areaCode" to "US")
        val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        // The login reply carries the user's id and token, which are copied into the MMKV shadow
        // next.
        val user = RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body)).data.login
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        // Marked master only in the local copy before it is stored.
        user.isMaster = 1
        db.userInfoDao().insertAll(user)
        user
    }

    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** Runs a sync on the view model's scope, letting the main looper turn until it answers. */
    private fun <T> onMain(block: suspend () -> T): T {
        // Stays null until the coroutine ends. runCatching keeps a thrown exception, so getOrThrow
        // rethrows it on the test thread instead of losing it inside the coroutine.
        var result: Result<T>? = null
        // viewModelScope runs on the main dispatcher, which under Robolectric only moves when the
        // main looper is idled in the loop below.
        AndroidViewModel(app).viewModelScope.launch { result = runCatching { block() } }
        val until = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If 10 s pass with no answer, result is still null and the !! throws.
        return result!!.getOrThrow()
    }

    @Test
    fun stepsAndSleepComeBackFromTheServerMarkedSynced() {
        val user = signedInUser()
        runBlocking {
            // Timestamps are in seconds; the two sleep rows are 1765790100 - 1765700100 = 90000 s,
            // or 25 hours, apart.
            RetrofitUtils.service.upLoadStepData(json("""[{"steps":"[10,20]","total":30,"timestamp":1765700000,"calorie":1.5,"distance":20.0,"stepFactor":2.0}]"""))
            RetrofitUtils.service.uploadSleepData(json("""[{"sleeps":"[1,2,3]","timestamp":1765700100},{"sleeps":"[4]","timestamp":1765790100}]"""))
        }
        // Built on its own AndroidViewModel, separate from the one onMain launches on.
        val sync = SyncRingDataFunction(AndroidViewModel(app))

        // The second argument is 1 for steps and 2 for sleep; each sync must answer true.
        assertEquals(true, onMain { sync.syncRingStepData(user, 1) })
        assertEquals(true, onMain { sync.syncRingSleepData(user, 2) })

        val dao = db.ringDataDao()
        // A range of 0 to Long.MAX_VALUE takes in every stored timestamp.
        val steps = dao.queryStepByTime(user.id, 0, Long.MAX_VALUE)
        // Total 30 and stepFactor 2.0 come from the uploaded row, and isSync is 1 for it.
        assertEquals(listOf(Triple(30, 2.0f, 1)), steps.map { Triple(it.total, it.stepFactor, it.isSync) })
        // A null serviceId counts as 0 and fails; a positive one shows the server's id was kept.
        assertEquals(true, (steps[0].serviceId ?: 0) > 0)
        val sleeps = dao.queryDailySleepDataByTimeStampRange(user.id, 0, Long.MAX_VALUE)
        // Both sleep rows keep their sleeps strings as uploaded and are marked isSync 1.
        assertEquals(listOf("[1,2,3]" to 1, "[4]" to 1), sleeps.map { it.sleeps to it.isSync })
    }
}
