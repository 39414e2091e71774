package com.example.module_network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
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

/**
 * Sign-up, sign-in and the measurement sync through the app's Retrofit setup and repositories,
 * against the stand-in server that the Test environment's host reaches on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class StandInServerJobsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        DataBaseApp.INSTANCE = app
        ShadowMMKV.values.clear()
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The sign-up screen's calls: the e-mail code, its check, then the account with the check's answer. */
    private fun signUp(email: String, password: String): User = runBlocking {
        val repository = RemoteRepository()
        repository.sendCode(email, "en", false)
        val checked = repository.checkCode(mapOf("email" to email, "code" to server.mailTo(email).last())).data
        repository.registerUser(mapOf("email" to email, "password" to password, "code" to checked.code!!, "areaCode" to "US")).data
    }

    /** The sign-in screen's request: login, bound device types and questionnaire parts. */
    private fun signIn(email: String, password: String) = runBlocking {
        val login = mapOf("email" to email, "password" to password, "platform" to "android", "areaCode" to "US")
        val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body))
    }

    /** A signed-up account signed in, its id and token where the app's headers read them. */
    private fun signedIn(): User {
        signUp("ann@example.org", "secret-1")
        val user = signIn("ann@example.org", "secret-1").data.login
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        return user
    }

    @Test
    fun signingUpThenSigningInGivesBackTheUser() {
        val registered = signUp("ann@example.org", "secret-1")

        val answer = signIn("ann@example.org", "secret-1")

        assertEquals(101, answer.code)
        assertEquals(registered.id, answer.data.login.id)
        assertEquals("ann@example.org", answer.data.login.email)
    }

    @Test
    fun aWrongPasswordGetsTheErrorCode() {
        signUp("ann@example.org", "secret-1")

        assertEquals(104, signIn("ann@example.org", "secret-2").code)
    }

    @Test
    fun anUploadedWeightComesBackInTheSync() {
        val user = signedIn()
        val repository = CompositionScaleRemoteRepository()
        val record = MeasureDataInfo(userId = user.id, bUserId = user.id, weight = 70.5f, timeStamp = 1_700_000_000L, headValue = null, babyPicture = null)

        val uploaded = runBlocking { repository.uploadMeasureData(listOf(record)) }.data.single()
        val page = mapOf("pageNum" to 1, "pageSize" to "50", "userIds" to listOf(user.id.toString()), "tableName" to "measure")
        val synced = runBlocking { repository.getMeasureData(page) }.data

        assertEquals(listOf(70.5f), synced.map { it.weight })
        assertEquals(uploaded.id, synced[0].id)
        assertEquals(1_700_000_000L, synced[0].timeStamp)
    }
}
