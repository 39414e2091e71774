package com.tormenix.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.VADeviceUser
import com.tormenix.module_ble.manager.YkbUserScaleManager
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
import org.robolectric.annotation.Config

/** Data kept on the phone that the server has not yet got: offline tape rows and the ykb scale's user slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CachedDataUploadTest {

    private lateinit var server: StandInServer
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        DataBaseApp.INSTANCE = app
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

    /** Signs up and in on the stand-in server and stores the account as the app's master user. */
    private fun signedInUser(): User = runBlocking {
        val repository = RemoteRepository()
        repository.sendCode("ann@example.org", "en", false)
        val checked = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data
        repository.registerUser(mapOf("email" to "ann@example.org", "password" to "pw", "code" to checked.code!!, "areaCode" to "US"))
        val login = mapOf("email" to "ann@example.org", "password" to "pw", "platform" to "android", "areaCode" to "US")
        val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        val user = RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body)).data.login
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        user.isMaster = 1
        user.isSelected = 1
        db.userInfoDao().insertAll(user)
        user
    }

    @Test
    fun offlineTapeRowsAreSentAndMarkedWithTheServersId() {
        val user = signedInUser()
        db.tapeUserDao().insertAllUser(mutableListOf(
            TapeUserData(userId = user.id, timeStamp = 1_765_700_000, timeZone = "GMT+08:00", bodyName = "waist", bodyValue = 80f, isUpload = 0, mac = "AA", remoteId = 0),
            TapeUserData(userId = user.id, timeStamp = 1_765_700_100, timeZone = "GMT+08:00", bodyName = "hip", bodyValue = 98f, isUpload = 0, mac = "AA", remoteId = 0)))

        runBlocking { HistoryDataManager.uploadTapeHistoryData(user) }

        val rows = db.tapeUserDao().queryAllByUserId(user.id).filterNotNull()
        assertEquals(listOf(1, 1), rows.map { it.isUpload })
        assertTrue(rows.all { (it.remoteId ?: 0) > 0 })
        assertEquals(0, db.tapeUserDao().queryAllThatOfflineCount())
    }

    // The slot the scale hands out is kept with the user's profile; an unset algorithm follows the region, a missing height counts as 180.
    @Test
    fun ykbScaleSlotIsStoredWithTheUsersProfile() {
        val user = signedInUser().apply { height = 0f; method = 0 }
        val slot = VADeviceUser().apply { deviceNumber = "AA:BB"; scaleType = 1; slot = 3 }

        YkbUserScaleManager.syncUserToVa(slot, user)

        val stored = db.deviceDao().queryVAUserByMacAndId(user.id, "AA:BB")!!
        assertEquals(3, stored.slot)
        assertEquals(180f, stored.height)
        assertEquals(8, stored.userKey)
        assertTrue(stored.algorithm == 2 || stored.algorithm == 5)
    }
}
