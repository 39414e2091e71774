/*
 * Robolectric tests of DrinkWaterUploadManager, run against the StandInServer with MMKV replaced
 * by ShadowMMKV. setUp prepares the package info, the database application, the shadowed store,
 * the Test environment and a started server for every test. signedInUser signs an account up and
 * in and saves it with the given mode. pendingAfterUpload starts an upload and polls the
 * unuploaded rows for that user until none remain or 10 s pass. One test expects both records sent
 * and marked synced, with their cup counts kept and distinct ids. The other, with normal mode 1,
 * expects its record to stay unsynced.
 */
package com.tormenix.foodscale

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.DrinkWaterRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.manager.DrinkWaterUploadManager
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The food scale's water log: drinks kept on the phone go to the server one by one, signed-in users only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class DrinkWaterUploadTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own running server.
     */
    private lateinit var server: StandInServer
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives the app's package info a version name before any network code runs.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        DataBaseApp.INSTANCE = app
        // ShadowMMKV's values are shared by the whole JVM. Clearing them keeps login values from
        // earlier tests out.
        ShadowMMKV.values.clear()
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
        db = AppDataBase.getInstance(app)
    }

    @After
    fun tearDown() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Signs up and in on the stand-in server and stores the account as the app's current user. */
    private fun signedInUser(normalMode: Int): User = runBlocking {
        val repository = RemoteRepository()
        repository.sendCode("ann@example.org", "en", false)
        // last() takes the newest code mailed to that address. checkCode's answer carries the code
        // that registration needs.
        val checked = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data
        repository.registerUser(mapOf("email" to "ann@example.org", "password" to "pw", "code" to checked.code!!, "areaCode" to "US"))
        val login = mapOf("email" to "ann@example.org", "password" to "pw", "platform" to "android", "areaCode" to "US")
        val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        val user = RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body)).data.login
        // The network layer later reads the signed-in id, token and area code from these shadowed
        // keys.
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        // The mode comes from the caller: 0 in the upload test, 1 in the tourist test.
        user.isNormalMode = normalMode
        user.isMaster = 1
        db.userInfoDao().insertAll(user)
        user
    }

    /**
     * Starts an upload, then polls for up to 10 s, every 50 ms, until no unuploaded rows remain
     * for the user. It returns what is left: empty on success, otherwise the rows, which the
     * assertion then prints.
     */
    private fun pendingAfterUpload(userId: Long, quickLogTime: Long?): List<DrinkWaterRecord> {
        // The polling covers an upload that finishes after this call returns.
        DrinkWaterUploadManager.uploadDrinkRecord(quickLogTime)
        val until = System.currentTimeMillis() + 10_000
        var pending = db.waterDrinkRecordDao().queryAllNotUploadData(userId)
        while (pending.isNotEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            pending = db.waterDrinkRecordDao().queryAllNotUploadData(userId)
        }
        return pending
    }

    // One record per user and day: its cup count for that day.
    @Test
    fun pendingDrinksAreSentAndMarkedSyncedWithTheServersId() {
        val user = signedInUser(normalMode = 0)
        db.waterDrinkRecordDao().insertAll(listOf(
            DrinkWaterRecord(0, null, user.id, 1, "2026-12-14", 1_765_700_000_000, 0),
            DrinkWaterRecord(0, null, user.id, 2, "2026-12-15", 1_765_790_000_000, 0)))

        // quickLogTime here is the second record's timestamp.
        assertEquals(emptyList<DrinkWaterRecord>(), pendingAfterUpload(user.id, quickLogTime = 1_765_790_000_000))

        val dao = db.waterDrinkRecordDao()
        // Both rows now count as synced for this user.
        assertEquals(2, dao.queryLocalGoalDataCountSynced(user.id))
        val first = dao.findWaterDrinkRecordByUserAndTime(user.id, "2026-12-14")!!
        val second = dao.findWaterDrinkRecordByUserAndTime(user.id, "2026-12-15")!!
        // The upload keeps each day's cup count.
        assertEquals(listOf(1, 2), listOf(first.drinkCup, second.drinkCup))
        // Each record gets its own id, and neither is left null.
        assertEquals(true, first.id != null && second.id != null && first.id != second.id)
    }

    @Test
    fun aTouristsDrinksStayOnThePhone() {
        val user = signedInUser(normalMode = 1)
        db.waterDrinkRecordDao().insertAll(listOf(DrinkWaterRecord(0, null, user.id, 1, "2026-12-14", 1_765_700_000_000, 0)))

        // Called without a quick-log time.
        DrinkWaterUploadManager.uploadDrinkRecord()
        // Nothing can be polled for a row that must stay unchanged, so the test waits a fixed 500
        // ms.
        Thread.sleep(500)

        // serviceSync is still 0, so the record was never marked as uploaded.
        assertEquals(listOf(0), db.waterDrinkRecordDao().queryAllNotUploadData(user.id).map { it.serviceSync })
    }
}
