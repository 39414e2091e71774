/*
 * Checks that each way of opening a web screen ends with its WebView loading the URL it was given.
 * Each test starts a screen from a caller, and started() takes the intent Robolectric recorded.
 * loadedUrl() builds that activity, runs about three seconds of looper clock, and reads the last
 * URL loaded by the first WebView in the view tree. It stores the activity in screen for later
 * checks. The last test also calls the page's "feedback" JavaScript bridge and parses the script
 * the app evaluates in reply.
 */
package com.tormenix.health

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.tormenix.common.ui.activity.H5CarrierActivity
import com.tormenix.common.ui.activity.startH5Activity
import com.tormenix.common.ui.activity.startLoadUrlCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.me.SettingWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Web pages opened as their callers open them load the URL they were given. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val page = "https://pages.example/faq"
    /**
     * Set by loadedUrl and only read after it.
     */
    private lateinit var screen: Activity

    private fun started(): Intent {
        // Up to 100 rounds of 100 ms of looper clock plus 10 ms of sleep, about 10 s of clock,
        // before giving up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no screen started")
    }

    /**
     * Depth-first in child order: returns the first WebView found, or null when there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** Opens the started screen and returns the URL its WebView loaded (after its view model's delay). */
    @Suppress("UNCHECKED_CAST")
    private fun loadedUrl(intent: Intent): String? {
        // The class comes from the intent's component, so the same helper opens whichever activity
        // the caller started.
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // 30 rounds of 100 ms give the view model's delay 3 s of looper clock.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        return shadowOf(webView(screen.window.decorView)!!).lastLoadedUrl
    }

    @Test
    fun loadUrlCarrierLoadsItsPage() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        startLoadUrlCarrier(caller, 11, bundleOf("title" to "Privacy", "load_url" to page))
        assertEquals(page, loadedUrl(started()))
    }

    @Test
    fun appWebRouteLoadsTheUrlItsCallersPass() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/WebActivity").withString("title", "FAQ").withString("url", page).navigation(caller)
        val intent = started()
        // The route must resolve to SettingWebActivity, whose title view is checked below.
        assertEquals(SettingWebActivity::class.java.name, intent.component!!.className)
        assertEquals(page, loadedUrl(intent))
        assertEquals("FAQ", screen.findViewById<TextView>(R.id.tv_include_title).text.toString())
    }

    @Test
    fun robotPageGetsTheUserInfoOfANameWithAnApostrophe() {
        // The apostrophe checks that the name survives being quoted inside the evaluated script.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; isNormalMode = 1; areaCode = "US"; token = "t-7"; accountName = "Dan O'Neil"
        })
        // Called after the insert, so the refresh can see the new row.
        App.healthAppViewModel!!.refreshUser()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // startH5Activity takes no caller, yet the started intent is still recorded on the shadow
        // application, where started() reads it.
        startH5Activity(page)
        assertEquals(page, loadedUrl(started()))
        val web = webView(screen.window.decorView)!!
        // the page asks for the user info; the app answers with setUserInfo(one string holding the info as JSON)
        (shadowOf(web).getJavascriptInterface("feedback") as H5CarrierActivity.JsFunction).getUserInfo()
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(web).lastEvaluatedJavascript
        // The argument is a JSON string literal whose content is itself JSON. The first parse
        // unwraps the string and the second reads the object, as in
        // setUserInfo("{\"accountName\":\"Dan O'Neil\"}").
        val info = JsonParser.parseString(script.removePrefix("javascript:setUserInfo(").removeSuffix(")")).asString
        assertEquals("Dan O'Neil", JsonParser.parseString(info).asJsonObject["accountName"].asString)
    }
}
