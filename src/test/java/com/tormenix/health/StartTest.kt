package com.tormenix.health

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tormenix.common.CommonApp
import com.tormenix.database.DataBaseApp
import com.tormenix.dev_manager.DevApp
import com.tormenix.module.jni.TormenixEncryptKey
import com.tormenix.module.manager.FirebaseManager
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_connect.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start on its host, with the stand-ins of robolectric.properties. The Application
 * is a plain one until com.tormenix.health.App compiles; then drop `application =` so the
 * manifest's App runs (and does what startHost does here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** What App.onCreate does first: the modules' inits (appInit), then initSDK's native, Firebase and router steps. */
    private fun startHost() {
        if (app.javaClass != Application::class.java) return
        DataBaseApp.INSTANCE = app
        CommonApp().apply { setMApplication(app); onCreate() }
        DevApp().apply { setMApplication(app); onCreate() }
        SoLoader.init(app, OpenSourceMergedSoMapping)
        MMKVUtils.initMMKV(app)
        AESUtil.setcKey(TormenixEncryptKey.getTestTormenixPassword())
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        ARouter.init(app)
        FirebaseManager.firebaseToken(null)
    }

    @Test
    fun nativeLibrariesAndRouterStartThenARouteOpensItsScreen() {
        startHost()
        MMKVUtils.putString("last_use_time", "2026-12-14 20:00:00")

        ARouter.getInstance().build("/module_connect/WebViewActivity").navigation(app)

        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("2026-12-14 20:00:00", MMKVUtils.getString("last_use_time"))
        // the React Native storage both module inits open, from the npm module's sources
        assertTrue(CommonApp.db.isOpen)
        assertSame(CommonApp.db, DevApp.db)
    }
}
