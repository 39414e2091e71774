package com.tormenix.health

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.drake.statelayout.StateLayout
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.fragments.home.HomeFragment
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start on its host: the manifest's App (with the host's stand-ins of
 * robolectric.properties), the launcher SplashActivity, and the screen its router opens; the start's
 * calls reach the server stand-in through the Test environment.
 * Each screen reached is printed and saved as target/start-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // a database that an earlier test's background work reopened on that test's files
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun closeDatabase() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Opens the launcher and runs the main looper (its clock too) until SplashActivity has started the next screen. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)).setup().get()
        show(splash)
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("SplashActivity opened no screen")
    }

    private fun show(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.name}")
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
            show(it)
        }
    }

    @Test
    fun withNoUserTheLauncherOpensSignIn() {
        // App.onCreate ran to its end (the step after initSDK's catch)
        assertSame(app, App.instance)
        assertNotNull(MMKVUtils.getString("last_use_time"))

        open(launch(), LoginMainActivity::class.java)
    }

    @Test
    fun aSignedInUserLandsOnTheHomeTab() {
        // an account of the stand-in (sign-up as the sign-up screen makes it), held as the signed-in user
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; accountName = "Ann"; appId = "tormenix"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 0; height = 165f; weight = 60f
        })

        val home = open(launch(), HealthMainActivity::class.java) as FragmentActivity

        val tab = home.supportFragmentManager.findFragmentByTag(MainMenuItemType.Home.name)
        assertTrue(tab is HomeFragment && tab.isVisible)
    }

    /** A page in the state layout whose network error's refresh is tapped shows the loading view, not the error page again. */
    @Test
    fun aStatePagesRefreshShowsLoadingNotTheErrorPage() {
        val page = StateLayout(app).apply { addView(View(app)); showError() }
        page.findViewById<View>(R.id.common_network_error_refresh_tv).performClick()

        val shown = (0 until page.childCount).map { page.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(1, shown.size)
        assertTrue(shown[0].findViewById<View>(R.id.common_network_error_refresh_tv) == null)
    }
}
