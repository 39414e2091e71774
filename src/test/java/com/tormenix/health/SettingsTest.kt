/*
 * Drives the settings flows end to end under Robolectric, against a StandInServer started before
 * each test on StandInServer.PORT. Each account test first registers a user through
 * RemoteRepository: it sends a code, reads the mailed code, checks it and registers. It then
 * inserts that user into the Room database, which is closed and cleared after each test. UI steps
 * go through idle, which advances the main looper in real time so that other threads can finish,
 * and through touch, which sends real touch events at a text's on-screen centre. Results are
 * checked in the local database or MMKV, and also by signing in again and reading back what the
 * server stored.
 */
package com.tormenix.health

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.manager.UserSettingType
import com.tormenix.health.bluetoothdetection.BleDetectionReadyFragment
import com.tormenix.database.AppDataBase
import com.tormenix.health.ui.activitys.UserCarrierActivity
import com.tormenix.health.ui.fragments.AutoFindDeiceSettingAction
import com.tormenix.health.ui.fragments.AutoFindDeiceSettingViewModel
import com.tormenix.health.ui.user.activity.LanguageActivity
import com.tormenix.login.repository.LoginRepository
import com.tormenix.module.base.UserCarrierType
import com.tormenix.module.utils.MMKVUtils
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
import org.robolectric.annotation.Config
import java.time.Duration

/** The Me tab's settings: a row of the general settings, tapped where a finger lands, opens its page, whose choice is kept and sent. */
// a phone-sized screen, so the settings list shows its rows down to About
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        Utils.init(app)
        // Selects the Test environment so RetrofitUtils' requests reach the server started on the
        // next line.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun closeDatabase() {
        // INSTANCE is cleared after closing, so the next test does not pick up a closed database.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Alternates 50 ms of looper clock with 10 ms of real sleep until ms of wall time have passed,
     * so work on other threads gets real time to post back. The loop runs at least once, so
     * idle(0) still advances the clock by 50 ms.
     */
    private fun idle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } while (System.currentTimeMillis() < until)
    }

    /** Touches the screen on the text [text], so the view lying over it takes the tap. */
    private fun touch(activity: Activity, text: String) {
        var hit: View? = null
        // Depth-first from the given view. It keeps the first shown TextView whose text equals
        // text exactly, and still visits the remaining views after a hit.
        fun walk(v: View) { if (hit == null && v.isShown && v is TextView && v.text.toString() == text) hit = v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        // the page's rows come from the database (late on a slow machine)
        val until = System.currentTimeMillis() + 30_000
        // Each miss waits 50 ms. After 30 s hit is still null, and the !! below throws, which
        // fails the test.
        do walk(activity.window.decorView).also { if (hit == null) idle(50) } while (hit == null && System.currentTimeMillis() < until)
        // getLocationInWindow gives the left and top in window coordinates, which the decor view's
        // dispatchTouchEvent takes as they are.
        val at = IntArray(2).also { hit!!.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events share downTime, and eventTime is time + action * 50: ACTION_DOWN is 0
            // and ACTION_UP is 1, so the up comes 50 ms after the down. For a view at (100, 400)
            // sized 200 by 48, both land at (200, 424). The decor view routes them to whatever
            // view lies on top there, not necessarily hit.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50, action, at[0] + hit!!.width / 2f, at[1] + hit!!.height / 2f, 0))
        // Gives the tapped row's page 1.5 s to open or update before the next touch.
        idle(1500)
    }

    @Test
    fun aUnitChosenInTheSettingsIsKeptAndSentToTheServer() {
        // mailTo(...).last() takes the most recent code the server mailed to the address.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("kim@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "kim@example.org", "code" to server.mailTo("kim@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "kim@example.org", "password" to "Secret-88k", "code" to code, "areaCode" to "US")).data
        }
        // Held as the signed-in user: its own id as super id and the master flag set.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1 })

        // as the Me tab's Settings row opens it (startUserCarrier)
        val intent = Intent(app, UserCarrierActivity::class.java).putExtra(UserCarrierType.ACTIVITY_TYPE, UserCarrierType.GENERAL_SETTINGS)
        val settings = Robolectric.buildActivity(UserCarrierActivity::class.java, intent).setup().get()
        idle(1000)
        // The unit row is found by its string resource, then the "lb" option on the page it opens.
        touch(settings, settings.getString(R.string.key_unit_setting))
        touch(settings, "lb")
        // the unit is stored, then sent (the sync clears its pending flag when the server has it)
        val until = System.currentTimeMillis() + 30_000
        // Waits for both conditions at once: weightUnit 2 stored, and NeedSyncUserInfo false. Its
        // default is true, so a missing key counts as still pending. After 30 s the loop gives up,
        // and the assertions below report the failure.
        while (!(AppDataBase.getInstance().userInfoDao().findUserById(user.id)!!.weightUnit == 2 && !MMKVUtils.getBoolean("NeedSyncUserInfo", true)) && System.currentTimeMillis() < until) idle(50)

        assertEquals(2, AppDataBase.getInstance().userInfoDao().findUserById(user.id)!!.weightUnit)
        val login = mapOf("login" to mapOf("email" to "kim@example.org", "password" to "Secret-88k", "platform" to "android", "areaCode" to "US"),
            "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        // Signing in again reads the unit from the server, so this checks what the server kept,
        // not only the local copy.
        assertEquals(2, runBlocking { LoginRepository(app).login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(login)).data.login.weightUnit })
    }

    @Test
    fun japaneseSendsKilogramsAndCentimetresToTheServer() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("aki@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "aki@example.org", "code" to server.mailTo("aki@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "aki@example.org", "password" to "Secret-88k", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1 })
        // the account held inches until now
        RetrofitUtils.getService().setUserWeight(mapOf("heightUnit" to 1)).execute()

        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // radioButton1 is the language choice this test expects to switch the server to kilograms
        // and centimetres.
        language.findViewById<View>(R.id.radioButton1).performClick()
        val login = mapOf("login" to mapOf("email" to "aki@example.org", "password" to "Secret-88k", "platform" to "android", "areaCode" to "US"),
            "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
        // both syncs are sent from the network thread (a sign-in gives a new token, so it waits for them)
        idle(3000)
        // The units come from a fresh sign-in's reply, after the idle above let both syncs finish.
        val units = runBlocking { LoginRepository(app).login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(login)).data.login }
        // the cached token is now stale (the stand-in's store outlives the test)
        MMKVUtils.putString("login_user_token", "")
        // The heightUnit 1 set before the language change must now read 0.
        assertEquals(listOf(1, 0), listOf(units.weightUnit, units.heightUnit))
    }

    @Test
    fun autoFindDeviceTurnedOnWithNoStoredSettingIsStoredOn() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("lee@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "lee@example.org", "code" to server.mailTo("lee@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "lee@example.org", "password" to "Secret-88k", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1 })

        // the auto-find switch turned on while no setting row is stored yet
        AutoFindDeiceSettingViewModel(app).disposeIntent(AutoFindDeiceSettingAction.ChangeAutoFindDeviceState(true))
        val dao = AppDataBase.getInstance().userSettingDao()
        val until = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s until the setting row for this user and type exists.
        while (dao.queryUserSettingByUserIdAndType(user.id, UserSettingType.AUTO_FIND_DEVICE.type) == null && System.currentTimeMillis() < until) idle(50)

        // The ?. turns a still-missing row into null, so the assertion fails instead of throwing.
        assertEquals("1", dao.queryUserSettingByUserIdAndType(user.id, UserSettingType.AUTO_FIND_DEVICE.type)?.config)
    }

    /** The Bluetooth check's ready page (reached from its start or open-Bluetooth page) resumes and waits. */
    @Test
    fun theBluetoothCheckReadyPageResumes() {
        // A plain FragmentActivity hosts the fragment, so no app screen is involved.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val ready = BleDetectionReadyFragment()
        // commitNow runs the transaction at once. Since setup() already resumed the activity, the
        // fragment is resumed before the assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ready).commitNow()

        assertTrue(ready.isResumed)
    }
}
