/*
 * Tests that run host-side jobs end to end under Robolectric against a StandInServer started on a
 * fixed port before each test and stopped after it. signUp registers an account through
 * RemoteRepository, reading the mailed code back from the server, and stores it in Room as the
 * selected master user. Screen tests open an activity through ARouter, build it from the intent
 * Robolectric recorded, tap its views, and poll the database with idleUntil because saving
 * finishes off the main thread. Panel tests call React Native modules directly, and a PromiseImpl
 * appends each resolve or reject value to a list.
 */
package com.tormenix.health.host

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowDialog
import androidx.test.core.app.ApplicationProvider
import android.widget.GridLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.tormenix.common.selectdata.CalendarSelectView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.manager.ReactHostManager
import com.tormenix.health.member.AddMemberActivity
import com.tormenix.health.rn.RNCarrierActivity
import com.tormenix.health.rn.RnCalfMachineActivity
import com.tormenix.health.rn.rhModule.RH18nModule
import com.tormenix.health.rn.rhModule.RHDeviceModule
import com.hjq.language.MultiLanguages
import java.util.Locale
import com.tormenix.health.rn.viewmanager.CalendarSelectViewManager
import com.tormenix.health.rn.ui.massageGun.activity.RnMassageGunCarrierActivity
import com.tormenix.module.activityhelper.ActivityPath
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs that stopped in the host before their screens: a member reaching the server, a panel carrier opening, a panel's calls into the app. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest {

    /**
     * The application context, typed as App, used for navigation, module contexts and views.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Created in startServer and stopped in close, so each test gets a server of its own.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // a database that an earlier test's background work reopened on that test's files
        AppDataBase.INSTANCE?.close()
        // Closing alone leaves the closed instance in the field, so the field is also cleared.
        AppDataBase.INSTANCE = null
        // Set before signUp builds any RemoteRepository, so every request in the test is made
        // under the Test environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // The port is fixed, so the server started by the previous test must already be stopped
        // for this bind to succeed.
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun close() {
        // Frees the fixed port for the next test's startServer.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** A signed-in account of the stand-in, held as the selected master user. */
    private fun signUp(): User {
        // runBlocking makes the three calls strictly ordered: send a code, check it, then register
        // with the code the check returned.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            // last() takes the most recent mail to the address; the !! fails the test here if the
            // check response carries no code.
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // superId set to the user's own id, together with isMaster and isSelected set to 1, lets
        // members saved under master.id be found by findAllUserBySuperId.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; isSelected = 1; accountName = "Ann"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 0; height = 165f; weight = 60f
        })
        return user
    }

    /**
     * Polls for at most 30 seconds of wall time, advancing the main looper 50 ms and sleeping 20
     * ms so background threads can finish. On timeout it returns quietly, and the assertion that
     * follows then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun anAddedAdultMemberIsCreatedOnTheServerAndKept() {
        val master = signUp()
        // ARouter starts the activity through the application, Robolectric records the intent, and
        // nextStartedActivity hands it to buildActivity; setup runs the lifecycle through resume.
        ARouter.getInstance().build(ActivityPath.addMemberActivity).navigation(app)
        val screen = Robolectric.buildActivity(AddMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Tapping male is what the gender value of 1 asserted below checks.
        screen.binding.maleBtn.tap()
        screen.binding.birthdayChoseTv.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 4, 12); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        // Opens a DialogFragment tagged "height", whose ok button is then tapped.
        screen.binding.heightChoseTv.tap()
        (screen.supportFragmentManager.findFragmentByTag("height") as DialogFragment).dialog!!.findViewById<View>(com.tormenix.common.R.id.ok).tap()
        // The name is typed with setText because a field has nothing to tap.
        screen.binding.name.setText("Bob")
        screen.binding.save.tap()

        val dao = AppDataBase.getInstance().userInfoDao()
        // Saving completes asynchronously, so the test waits until Bob appears under the master's
        // id.
        idleUntil { dao.findAllUserBySuperId(master.id).any { it.accountName == "Bob" } }
        // single fails if there is no Bob or more than one.
        val member = dao.findAllUserBySuperId(master.id).single { it.accountName == "Bob" }
        assertEquals(master.id, member.superId)
        assertEquals(1, member.gender)
    }

    @Test
    fun theMassageGunPanelCarrierOpensWithItsViewModels() {
        // Unlike the calf test below, a selected master user is stored before the carrier opens.
        signUp()
        ARouter.getInstance().build(ActivityPath.RnMassageGunCarrierActivity).navigation(app)
        val screen = Robolectric.buildActivity(RnMassageGunCarrierActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // isFinishing being false shows the activity did not finish itself during setup.
        assertFalse(screen.isFinishing)
        assertNotNull(screen.getBaseRnCommonProtocolCarrierViewModel())
    }

    @Test
    fun theCalfPanelCarrierOpensWithNoUserSelected() {
        // There is no signUp here, so the database holds no user when the carrier opens.
        ARouter.getInstance().build(ActivityPath.RnCalfMachineActivity).navigation(app)
        val screen = Robolectric.buildActivity(RnCalfMachineActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun closingTheFoodScalePanelLeavesNoHostForTheNextOpening() {
        // Builds the carrier with the food bundle path, then destroys it straight after setup.
        Robolectric.buildActivity(RNCarrierActivity::class.java, Intent(app, RNCarrierActivity::class.java).putExtra("panel_rn_path", "food.bundle")).setup().destroy()
        assertNull(ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_FOOD_SCALE.panelName))
    }

    @Test
    fun aPanelStoppingItsDeviceScanIsAnswered() {
        // Resolve and reject both append to the same list, so the assertion checks the value and
        // that exactly one answer arrived.
        val answers = ArrayList<Any?>()
        RHDeviceModule(BridgeReactContext(app)).scanDevice("{\"functionType\":1,\"enable\":false}", PromiseImpl({ answers += it[0] }, { answers += it[0] }))
        assertEquals(listOf("{\"code\":403,\"data\":\"Unsupported devices\"}"), answers)
    }

    /** A panel asking the app's language: Chinese in China answers as simplified Chinese, Chinese in Taiwan as traditional. */
    @Test
    fun aPanelAskingTheLanguageOfAChineseAppGetsItsChinese() {
        val answers = ArrayList<Any?>()
        val module = RH18nModule(BridgeReactContext(app))
        for (locale in listOf(Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE)) {
            MultiLanguages.setAppLanguage(app, locale)
            module.getLanguage(PromiseImpl({ answers += it[0] }, { answers += it[0] }))
        }
        // Resets the app language so that later tests run in US English.
        MultiLanguages.setAppLanguage(app, Locale.US)
        // The answers come in the order of the locales: simplified Chinese first, then
        // traditional.
        assertEquals(listOf("zh_Hans", "tc"), answers)
    }

    @Test
    fun thePanelsRangePickerShowsTheGivenMonthsAndTakesARange() {
        val picker = CalendarSelectView(app)
        // The manager is given the picker and initialised before updateProperties passes the first
        // and last dates.
        CalendarSelectViewManager().apply { calendarSelectView = picker; init() }
            .updateProperties(picker, ReactStylesDiffMap(JavaOnlyMap.of("dateStrings", JavaOnlyArray.of("2024-01-05", "2024-03-10"))))
        // 5 January to 10 March spans three months, so there are three adapter items.
        assertEquals(3, picker.adapter!!.itemCount)
        // Measuring and laying out at an exact 1080x2000 creates and sizes the month children read
        // below.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, 1080, 2000)
        // picking the 5th, then the 20th of January (2024 starts on a Monday: cell 5 is the 5th)
        val january = (picker.getChildAt(0) as LinearLayout).getChildAt(1) as GridLayout
        // The 5th is picked as the start, then the 20th as the end; the test passes as long as
        // both clicks run without throwing.
        january.getChildAt(5).performClick()
        january.getChildAt(20).performClick()
    }
}
