package com.example.module_network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.bean.ReqNatureScaleCustomFoodList
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.RequestException
import com.tormenix.module_ring.repository.RingRemoteRepository
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.server.StandInServer
import com.google.gson.Gson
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
import com.tormenix.modulefeedback.repository.AppRepository as FeedbackRepository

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

    /** A JSON body, as the app's callers write one. */
    private fun body(value: Any) = Gson().toJson(value).toRequestBody("application/json;charset=UTF-8".toMediaType())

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
    fun aCodeForAnEmailAlreadySignedUpGetsTheRegisteredCode() {
        signUp("ann@example.org", "secret-1")

        val error = runCatching { runBlocking { RemoteRepository().sendCode("ann@example.org", "en", false) } }.exceptionOrNull()

        assertEquals(102, (error as RequestException).errorCode)
    }

    @Test
    fun anEditedMemberIsListedUnderItsNewName() = runBlocking {
        val headers = signedIn().let { mapOf("userId" to it.id.toString(), "token" to it.token) }
        val member = RetrofitUtils.service.addMember(headers, body(mapOf("accountName" to "Bo", "gender" to 1))).data

        RemoteRepository().updateFamilyMemberInfoNew(headers, body(mapOf("secondBUserId" to member.id.toString(), "accountName" to "Bob")))

        assertEquals(listOf("Bob"), RetrofitUtils.service.queryMemberList(headers, body(mapOf<String, Any>())).data.map { it.accountName })
    }

    @Test
    fun theSyncCountsTheWeightsLeftAfterADelete() {
        val user = signedIn()
        val records = listOf(70.5f, 71f).mapIndexed { i, w -> MeasureDataInfo(userId = user.id, bUserId = user.id, weight = w, timeStamp = 1_700_000_000L + i, headValue = null, babyPicture = null) }
        val uploaded = runBlocking { CompositionScaleRemoteRepository().uploadMeasureData(records) }.data

        RetrofitUtils.service.deleteBodyScale(mapOf(), body(listOf(uploaded[0].id.toString()))).execute()

        assertEquals(listOf(1), runBlocking { RetrofitUtils.service.getDeviceDataCount() }.data.scale.map { it.count })
    }

    @Test
    fun anOwnFoodIsListedByItsNameAndEnergyPer100g() = runBlocking {
        val id = signedIn().id.toString()
        val repository = NatureScaleRemoteRepository()

        repository.addCustomerFood(ReqNatureScaleCustomFoodAdd(name = "Oat bar", foodUnit = "g", userId = id, totalEnergy = 200.0, gramAmount = 50.0))

        assertEquals(listOf("Oat bar" to 400.0), repository.getCustomFoodList(ReqNatureScaleCustomFoodList(userId = id)).data.map { it.foodName to it.energy })
    }

    @Test
    fun aTapeGoalComesBackUnderItsPerson() = runBlocking {
        val id = signedIn().id
        RemoteRepository().setTapeGoalsV2(listOf(mapOf("userId" to id, "girthType" to "waist", "goalValue" to 70f, "goalUnit" to 0, "initialValue" to 80f, "initialUnit" to 0)))

        val goals = RetrofitUtils.service.getTapeGoals(body(mapOf<String, Any>())).data

        assertEquals(listOf(id to "waist"), goals.flatMap { g -> g.goalsList.map { g.userId to it.girthType } })
    }

    @Test
    fun aRunReportedOfflineComesBackInTheRecordsSync() {
        val id = signedIn().id
        val run = mapOf("userId" to id, "startTime" to 1_700_000_000L, "endTime" to 1_700_001_800L, "actualMileage" to 3000)
        val reported = RunningRetrofitUtil.INSTANCE.api.reportOfflineData(body(mapOf("offlineData" to listOf(run)))).blockingFirst().data

        val url = RetrofitUtils.getBaseUrl() + "tormenix-treadmill/runningRecord/mealRecordFullPull"
        val pulled = runBlocking { RetrofitUtils.service.getRunningRecordData(url, body(mapOf("userId" to id, "pageNum" to 1, "pageSize" to 50))) }.data.list!!

        assertEquals(reported.map { it.runRecordId }, pulled.map { it.runRecordId })
    }

    @Test
    fun aFeedbackThreadShowsTheUsersMessagesAsTheirs() = runBlocking {
        val headers = signedIn().let { mapOf("userId" to it.id.toString(), "token" to it.token) }
        val repository = FeedbackRepository(ApplicationProvider.getApplicationContext())
        val order = repository.addFeedback(headers, body(mapOf("content" to "no weight"))).data.orderNo

        repository.feedbackReply(headers, body(mapOf("orderNo" to order, "content" to "still none", "picAddress" to "")))
        val thread = repository.getTapeOrderList(headers, body(mapOf("orderNo" to order, "pageNum" to "1", "pageSize" to "100000"))).data.list

        assertEquals(listOf("no weight" to 1L, "still none" to 1L), thread.map { it.content to it.fromUserId })
    }

    @Test
    fun anUnboundDeviceLeavesTheBoundList() {
        signedIn()
        val service = RetrofitUtils.service
        val bound = listOf("AA", "BB").map { service.bindingDevice(body(mapOf("mac" to it, "deviceType" to "00001"))).execute().body()!!.data }

        service.unBindingDevice(body(mapOf("deviceInfoId" to bound[0].id.toString(), "deviceType" to "00001"))).execute()

        assertEquals(listOf("BB"), runBlocking { service.getUserBindingDeviceList(body(mapOf("deviceTypes" to listOf("00001")))) }.data.bluetooth!!.map { it.mac })
    }

    @Test
    fun theRingCountCountsTheUploadedSteps() = runBlocking {
        signedIn()
        RetrofitUtils.service.upLoadStepData(body(listOf(mapOf("steps" to "[10]", "total" to 10, "timestamp" to 1_765_700_000L))))

        assertEquals(1, RingRemoteRepository().gotRingDataCount().data.stepCount)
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
