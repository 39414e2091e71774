/*
 * Tests the feedback screens and the third-party sync screens under Robolectric. setUp clears any
 * database left open, selects the Test environment and starts a new StandInServer for every test,
 * and tearDown stops it and clears the database again. texts collects the text shown on a screen,
 * which several tests compare against expected labels. The Fitbit tests build state through the
 * user table, UserSettingManager and AuthenticationManager's global access token, then read
 * results through callbacks or the view model's events, waiting on a CompletableFuture with a
 * ten-second limit. The last two tests clear a static field by reflection to imitate a page
 * rebuilt after process death.
 */
package com.tormenix.modulefeedback

import android.content.Intent
import com.tormenix.health.host.tap
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.beans.ThirdPartUserSetting
import com.tormenix.common.enums.ThirdPartAuthStatus
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.third.GoogleFitThirdActivity
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyListActivity
import com.tormenix.common.third.fitbit.authentication.AccessToken
import com.tormenix.common.third.fitbit.authentication.AuthenticationManager
import com.tormenix.common.third.fitbit.authentication.Scope
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.health.ui.fragments.SwitchThirdAction
import com.tormenix.health.ui.fragments.SwitchThirdEvent
import com.tormenix.health.ui.fragments.SwitchThirdViewModel
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.FeedbackDevice
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.modulefeedback.activity.FeedBackActivity
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.modulefeedback.activity.FeedBackHomeActivity
import com.tormenix.modulefeedback.activity.FeedbackReplyActivity
import com.tormenix.modulefeedback.activity.MessageDetailActivity
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The feedback home's entries from the server stand-in, the third-party sync list's rows and Google Fit's connect. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAndThirdPartyTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * lateinit because the server is created in setUp, after the environment is set.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Cleared first as well, in case an earlier test class left the database singleton open.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun tearDown() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped along with its whole
     * subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        // EditText and Button extend TextView, so their text is collected too.
        v is android.widget.TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The list's last entry is the app itself: the app row opens feedback on the app, the device rows list the rest. */
    @Test
    fun theFeedbackHomeAppRowOpensFeedbackOnTheApp() {
        // Registers the account the feedback home needs, through the same send, check and register
        // sequence against the server's mailbox.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; accountName = "Ann" })

        val home = Robolectric.buildActivity(FeedBackHomeActivity::class.java).setup().get()
        // Waits at most ten seconds for "Treadmill" to show, taken as the device list having
        // arrived; on timeout the assertion below fails.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && !texts(home.window.decorView).contains("Treadmill")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertTrue(texts(home.window.decorView).containsAll(listOf("Body fat scale", "Jump rope")))

        home.findViewById<View>(R.id.llUse).tap()
        // The started intent is read from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, started.component?.className)
        // The intent carries a FeedbackDevice under feedbackInfo, and for this row its name is
        // "App".
        assertEquals("App", (started.getSerializableExtra("feedbackInfo") as FeedbackDevice).deviceName)
    }

    @Test
    fun theThirdPartyListNamesItsRows() {
        val list = Robolectric.buildActivity(ThirdPartyListActivity::class.java, Intent(app, ThirdPartyListActivity::class.java)).setup().get()
        assertTrue(texts(list.window.decorView).containsAll(listOf("Fitbit", "Google Fit", "Samsung Health")))
    }

    /** Google Fit's connect asks Google sign-in for the fitness scopes; with no account on this host it ends there. */
    @Test
    fun googleFitConnectStartsGoogleSignIn() {
        // Tapping the status row starts Google sign-in for a result; the started intent's
        // component is all this test checks.
        val fit = Robolectric.buildActivity(GoogleFitThirdActivity::class.java).setup().get()
        fit.findViewById<View>(com.tormenix.common.R.id.llStatus).tap()
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(fit).nextStartedActivityForResult.intent.component?.className)
    }

    /** Stored settings without a Fitbit entry (only Samsung Health's): a Fitbit sync answers with the stored rows. */
    @Test
    fun aFitbitSyncWithoutItsStoredSettingAnswersWithTheStoredRows() {
        // A master user 7 with a token, so the sync runs for a signed-in account.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; token = "t" })
        // The stored settings list holds one entry, for Samsung Health, serialized with GsonUtils.
        UserSettingManager.insertUserSetting(7, UserSettingType.THIRD_PARTY_TIME_MODIFICATION.type,
            GsonUtils.toJson(listOf(ThirdPartUserSetting(ScaleDataSourceType.THIRD_PARTY_SAMSUNG_HEALTH.type, 0, 0))), 7)
        val fitbit = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
        // One stored Fitbit row weighing 70, which the sync must hand back.
        AppDataBase.getInstance().thirdPartDao().insertAll(ThirdPartScaleData(userId = 7, timeStamp = 1_700_000_000,
            createTime = "2023-11-14", isAuto = fitbit, showSourceType = fitbit, weight = 70f))
        val rows = CompletableFuture<List<ThirdPartScaleData>>()
        // The success callback completes the future; if the failure callback runs instead, the
        // future stays open and get times out after ten seconds.
        ThirdPartSyncManager.syncThirdData(ThirdPartyChannel.Fitbit.channelName, { rows.complete(it) }, {})
        assertEquals(listOf(70f), rows.get(10, TimeUnit.SECONDS).map { it.weight })
    }

    /** Fitbit's page for a signed-in member who gave the weight scope: what is written and what is read, each under its own title. */
    @Test
    fun aThirdPartyPageListsItsReadPermissionsUnderTheReadTitle() {
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isNormalMode = 0; token = "t" })
        // The token grants only the weight scope.
        AuthenticationManager.setCurrentAccessToken(AccessToken("a", Long.MAX_VALUE / 2, setOf(Scope.weight), "r"))
        // initParams reads the AppsEntity from a Bundle stored under the class's name.
        val page = SwitchThirdViewModel(app).apply { initParams(bundleOf(AppsEntity::class.java.name to AppsEntity(0, "Fitbit", true))) }
        val event = CompletableFuture<SwitchThirdEvent>()
        // Collection starts on Dispatchers.Unconfined before disposeIntent, so the event is not
        // missed; only the first event completes the future, later completes are ignored.
        CoroutineScope(Dispatchers.Unconfined).launch { page.viewEvents.collect { event.complete(it) } }
        page.disposeIntent(SwitchThirdAction.getData)
        val rows = (event.get(10, TimeUnit.SECONDS) as SwitchThirdEvent.setData).list
        // The global token is cleared before the assertion, so a failing comparison cannot leave
        // it set for other tests.
        AuthenticationManager.setCurrentAccessToken(null)
        // Each row maps to its section title, or else to its permissions joined: a write section
        // then a read section, one permission each.
        assertEquals(listOf("Write to Fitbit", "Body composition", "Read from Fitbit", "Body composition"),
            rows.map { it.writeDescription ?: it.readDescription ?: (it.wPermissionList ?: it.rPermissionList)?.joinToString() })
    }

    /** Fitbit's page for a guest who gave the weight scope: what is written, under the write title. */
    @Test
    fun aGuestsThirdPartyPageListsItsWritePermissionsUnderTheWriteTitle() {
        // Same as the test above except isNormalMode = 1, which these tests treat as a guest; only
        // the write section is expected back.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isNormalMode = 1; token = "t" })
        AuthenticationManager.setCurrentAccessToken(AccessToken("a", Long.MAX_VALUE / 2, setOf(Scope.weight), "r"))
        val page = SwitchThirdViewModel(app).apply { initParams(bundleOf(AppsEntity::class.java.name to AppsEntity(0, "Fitbit", true))) }
        val event = CompletableFuture<SwitchThirdEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { page.viewEvents.collect { event.complete(it) } }
        page.disposeIntent(SwitchThirdAction.getData)
        val rows = (event.get(10, TimeUnit.SECONDS) as SwitchThirdEvent.setData).list
        AuthenticationManager.setCurrentAccessToken(null)
        assertEquals(listOf("Write to Fitbit", "Body composition"),
            rows.map { it.writeDescription ?: it.readDescription ?: (it.wPermissionList ?: it.rPermissionList)?.joinToString() })
    }

    /** A third-party authorization result's success code 1 reads as success. */
    @Test
    fun theSuccessCodeReadsAsAuthSuccess() {
        assertEquals(ThirdPartAuthStatus.AUTHSUCCESS, ThirdPartAuthStatus.getAuthState(1))
    }

    /** Recreated after process death (nothing held in the companion), a message page is rebuilt from its extras; the body's own date text stays. */
    @Test
    fun aRecreatedMessagePageShowsItsMessage() {
        // The static field is private, so it is opened by reflection and emptied to imitate a
        // companion that lost its value.
        MessageDetailActivity::class.java.getDeclaredField("mContent").apply { isAccessible = true }.set(null, "")
        val intent = Intent(app, MessageDetailActivity::class.java).putExtra("content", "Sale ends 2022-01-01").putExtra("title", "Sale").putExtra("time", "2024-05-05")
        val page = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        // orEmpty keeps the assertion message non-null when nothing was loaded; the HTML itself is
        // the message shown on failure.
        val html = shadowOf(page.findViewById<android.webkit.WebView>(R.id.wv_html)).lastLoadDataWithBaseURL?.data.orEmpty()
        // The content and the time extra must both appear in the loaded HTML.
        assertTrue(html, html.contains("Sale ends 2022-01-01") && html.contains("2024-05-05"))
    }

    /** A reply page recreated after process death keeps the order number of its intent. */
    @Test
    fun aRecreatedReplyPageKeepsItsOrderNumber() {
        // Emptied the same way, so the order number shown can only come from the intent extra.
        FeedbackReplyActivity::class.java.getDeclaredField("orderNo").apply { isAccessible = true }.set(null, "")
        val intent = Intent(app, FeedbackReplyActivity::class.java).putExtra("orderNo", "FB-42")
        val reply = Robolectric.buildActivity(FeedbackReplyActivity::class.java, intent).setup().get()
        assertEquals("FB-42", reply.findViewById<android.widget.TextView>(R.id.tvOrderNo).text.toString())
    }
}
