package com.tormenix.health

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module.jni.TormenixEncryptKey
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_connect.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start on its host, with the stand-ins of robolectric.properties. The Application
 * is a plain one until com.tormenix.health.App compiles; then drop `application =` so the
 * manifest's App runs (and does what startHost does here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** What App.onCreate does first: the database's init (appInit), then initSDK's native and router steps. */
    private fun startHost() {
        if (app.javaClass != Application::class.java) return
        DataBaseApp.INSTANCE = app
        SoLoader.init(app, OpenSourceMergedSoMapping)
        MMKVUtils.initMMKV(app)
        AESUtil.setcKey(TormenixEncryptKey.getTestTormenixPassword())
        ARouter.init(app)
    }

    @Test
    fun nativeLibrariesAndRouterStartThenARouteOpensItsScreen() {
        startHost()
        MMKVUtils.putString("last_use_time", "2026-12-14 20:00:00")

        ARouter.getInstance().build("/module_connect/WebViewActivity").navigation(app)

        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("2026-12-14 20:00:00", MMKVUtils.getString("last_use_time"))
    }

    /**
     * The launcher with no user in the database: SplashActivity prepares the cold start, finds no
     * user and takes the sign-in route. Skipped until SplashActivity and the sign-in screen compile.
     */
    @Test
    fun launcherWithNoUserOpensSignIn() {
        val splash = classOrNull("com.tormenix.health.SplashActivity")
        assumeTrue(splash != null && classOrNull(SIGN_IN) != null)
        startHost()

        val next = launch(splash!!)

        assertEquals(SIGN_IN, next?.component?.className)
    }

    /**
     * The launcher with a signed-in user whose profile is complete: home. Skipped until
     * SplashActivity and HealthMainActivity compile.
     */
    @Test
    fun launcherWithSignedInUserOpensHome() {
        val splash = classOrNull("com.tormenix.health.SplashActivity")
        assumeTrue(splash != null && classOrNull(HOME) != null)
        startHost()
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply {
            id = 7; isMaster = 1; token = "token"; email = "user@example.com"; isNormalMode = 0
            birthday = "1990-01-01"; weight = 70f; height = 175f; gender = 1
        })

        val next = launch(splash!!)

        assertEquals(HOME, next?.component?.className)
    }

    /** Starts [launcher] as the launcher does, shows it, and follows it to the screen it opens. */
    private fun launch(launcher: Class<out Activity>): Intent? {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, launcher)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        screen(activity)
        // The cold-start preparation runs on IO threads; its result comes back on the main looper.
        repeat(300) {
            shadowOf(app).peekNextStartedActivity()?.let { next ->
                runCatching { screen(Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()) }
                    .onFailure { println("screen: ${next.component?.className} (not drawn: $it)") }
                return next
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return null
    }

    /** Prints the screen's name and saves a PNG of it under target/start/. */
    private fun screen(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun classOrNull(name: String): Class<out Activity>? =
        runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()

    companion object {
        private const val SIGN_IN = "com.tormenix.login.LoginMainActivity"
        private const val HOME = "com.tormenix.health.HealthMainActivity"
    }
}
