package com.tormenix.login

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.DataBaseApp
import com.tormenix.login.repository.LoginRepository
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
import org.robolectric.annotation.Config
import com.tormenix.member.repository.AppRepository as MemberRepository
import com.tormenix.modulefeedback.repository.AppRepository as FeedbackRepository

/** The member and feedback screens' server calls, and the graphs their hosts load, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class MembersAndFeedbackTest {

    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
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

    /** A signed-up account's userId and token headers, as the screens send them. */
    private fun signedIn(): Map<String, String> = runBlocking {
        val remote = RemoteRepository()
        remote.sendCode("ann@example.org", "en", false)
        val code = remote.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
        remote.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US"))
        val login = mapOf("login" to mapOf("email" to "ann@example.org", "password" to "secret-1", "platform" to "android", "areaCode" to "US"),
            "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        val user = LoginRepository(app).login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(login)).data.login
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        mapOf("userId" to user.id.toString(), "token" to user.token)
    }

    @Test
    fun anAddedBabyIsListedAmongTheMembers() = runBlocking {
        val headers = signedIn()
        val baby = mapOf("accountName" to "Bo", "gender" to 0, "avatar" to "", "birthday" to "2024-01-01", "categoryType" to 1)

        val added = MemberRepository(app).addBabyMember(headers, UserManager.getRequestBody(baby)).data
        val members = LoginRepository(app).syncMember(headers, UserManager.getRequestBody(mapOf<String, Any>())).data

        assertEquals(listOf(added.id), members.map { it.id })
        assertEquals("Bo", members[0].accountName)
    }

    @Test
    fun submittedFeedbackComesBackInTheNotifyListWithItsOrderNumber() = runBlocking {
        val headers = signedIn()
        val feedback = mapOf("content" to "the scale shows no weight", "labelId" to 3, "feedbackTimestamp" to 1_700_000_000_000L)
        val repository = FeedbackRepository(app)

        val order = repository.addFeedback(headers, UserManager.getRequestBody(feedback)).data
        val list = repository.getFeedbackNotifyList(headers, UserManager.getRequestBody(mapOf("pageNum" to 1, "pageSize" to 20))).data

        assertEquals(listOf(order.orderNo), list.list.map { it.orderNo })
        assertEquals("the scale shows no weight", list.list[0].content)
    }

    @Test
    fun theGraphsLoadWithTheirStartScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val inflater = NavInflater(activity, provider)

        val login = inflater.inflate(R.navigation.login_navigation)
        val feedback = inflater.inflate(com.tormenix.modulefeedback.R.navigation.nav_message_notification)

        assertEquals(R.id.registerPermitFragment, login.startDestinationId)
        assertEquals("com.tormenix.login.RegisterPermitFragment", (login.findNode(R.id.registerPermitFragment) as FragmentNavigator.Destination).className)
        assertEquals(R.id.loginFragment, login.getAction(R.id.action_global_loginFragment)!!.destinationId)
        // The start screen opens without arguments: its email falls back to the graph's default.
        assertEquals("", RegisterPermitFragmentArgs.fromBundle(login.findNode(login.startDestinationId)!!.addInDefaultArgs(null)!!).email)
        assertEquals("com.tormenix.modulefeedback.fragment.FeedbackDevicesFragment",
            (feedback.findNode(feedback.startDestinationId) as FragmentNavigator.Destination).className)
    }
}
