package com.tormenix.login

import com.tormenix.health.host.tap
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.SplashActivity
import com.tormenix.health.ui.activitys.UserCarrierActivity
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in screen's log-in and guest mode, tapped as a user does, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // blankj's Utils (toasts find their activity through it) would keep an earlier test's application
        Utils.init(app)
        // a late job of the previous test may have reopened that test's database (and its guest) after its tear-down
        if (AppDataBase.INSTANCE?.openHelper?.readableDatabase?.path != app.getDatabasePath(AppDataBase.DATABASE_NAME).path) AppDataBase.INSTANCE = null
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun closeDatabase() {
        // the app's calls still under way (the guest's visitor id, the sign-in's syncs and the steps their answers start on the
        // main looper) end at this test's stand-in: the next test's, on the same port, would answer this test's account 401 and
        // the app would open the login
        val calls = (RetrofitUtils.getAppRetrofit().callFactory() as OkHttpClient).dispatcher
        val until = System.currentTimeMillis() + 30_000
        var quiet = 0 // checks in a row with no call under way
        while (quiet < 10 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0 }
        server.stop()
        RetrofitUtils.cancelOtherRequest() // a call still under way after the wait is dropped before it connects
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Runs the main looper (and its clock) until the app starts a screen or the time is up. */
    private fun nextStarted(ms: Long): Intent? {
        val until = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until)
        return null
    }

    /** The launcher's sign-in screen (no user yet), moved to the page of [action]. */
    private fun signInPage(action: Int): LoginMainActivity {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java)).setup()
        return Robolectric.buildActivity(LoginMainActivity::class.java, nextStarted(20_000)).setup().get().also {
            Navigation.findNavController(it, R.id.login_nav_host_fragment).navigate(action)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        val registered = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ida@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ida@example.org", "code" to server.mailTo("ida@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ida@example.org", "password" to "Secret-55y", "code" to code, "areaCode" to "US")).data
        }
        val page = signInPage(R.id.action_registerPermitFragment_to_loginFragment)
        page.findViewById<EditText>(R.id.input_email)!!.setText("ida@example.org")
        page.findViewById<EditText>(R.id.input_pas)!!.setText("Wrong-999z")
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.gologinBtn)!!.tap()
        // the refusal comes with the server's answer (late on a slow machine); a screen started meanwhile stays queued for the check below
        val until = System.currentTimeMillis() + 30_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

        assertNull(nextStarted(3000))
        assertEquals(page.getString(R.string.key_email_password_incorrect), (ShadowToast.getLatestToast().view as ViewGroup).let { (it.getChildAt(it.childCount - 1) as TextView).text })
        assertNull(AppDataBase.getInstance().userInfoDao().findUserThatMayNull())

        page.findViewById<EditText>(R.id.input_pas)!!.setText("Secret-55y")
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.gologinBtn)!!.tap()

        assertEquals(UserCarrierActivity::class.java.name, nextStarted(30_000)?.component?.className)
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()!!
        assertEquals(registered.id, user.id)
        // the stand-in issued this log-in its own token
        assertNotEquals(registered.token, user.token)
    }

    @Test
    fun guestModeAfterTheAgreementMakesTheGuest() {
        val page = signInPage(R.id.action_global_touristModeFragment)
        page.findViewById<View>(R.id.agree)!!.tap()
        // the confirm view lies over the button
        val button = page.findViewById<View>(R.id.button)!!
        (button.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(button) + 1) }!!.tap()

        val next = nextStarted(30_000)
        assertEquals(UserCarrierActivity::class.java.name, next?.component?.className)
        assertEquals("GUEST", AppDataBase.getInstance().userInfoDao().findUserByUserId(0L)?.accountName)
    }
}
