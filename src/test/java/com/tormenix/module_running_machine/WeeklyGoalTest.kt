/*
 * Checks three treadmill screens under Robolectric: the first test registers an account through
 * RemoteRepository against StandInServer, saves a 20 km goal on the adjustment screen and reads it
 * back from MainViewModel's home data; the second taps share on a weekly report before anyone
 * signs in; the third counts the rank list's tabs. All three tests start the server themselves.
 * The server and the AppDataBase singleton are shared state, so close stops the one and drops the
 * other after every test. runUntil drives the asynchronous steps by pumping the main looper until
 * a condition holds.
 */
package com.tormenix.module_running_machine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.module_running_machine.ui.home.rank.activity.RankListActivity
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeekTargetAdjustmentActivity
import com.tormenix.module_running_machine.ui.home.weekTarget.activity.WeeklyReportDetailsActivity
import com.tormenix.module_running_machine.ui.main.viewmodel.MainViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The treadmill's weekly goal: saved on the adjustment screen, it is the treadmill home's weekly target. */
@RunWith(RobolectricTestRunner::class)
class WeeklyGoalTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server object,
     * started inside the test and stopped in close.
     */
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        server.stop()
        // Closing and clearing the AppDataBase singleton keeps one test's rows and open database
        // from reaching the next test.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun runUntil(done: () -> Boolean) {
        // The limit is ten seconds of wall-clock time; on timeout runUntil just returns, and the
        // assertion that follows is what fails.
        val until = System.currentTimeMillis() + 10_000
        // Each turn advances the main looper's clock by 100 ms, running whatever the screens
        // posted, then sleeps 20 ms so work on other threads can progress.
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    @Test
    fun aSavedGoalIsTheHomesWeeklyTarget() {
        // Set before any RemoteRepository call below, since those calls go out under this
        // environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        // The repository calls are suspend functions, hence runBlocking: send a code, take the
        // latest mail the server holds for the address, trade it through checkCode for the code
        // registerUser accepts.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // Stored as the master and selected account, with superId equal to its own id.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; accountName = "Ann" })
        // as the treadmill home opens it with no goal yet (its defaults: 50 km, 300 minutes, 4 days); 20 km typed, then saved
        val intent = Intent(app, WeekTargetAdjustmentActivity::class.java).putExtra("mileage", 0).putExtra("time", 0).putExtra("day", 0)
        // setup() runs the activity through create, start and resume, so its views exist before
        // they are looked up.
        val screen = Robolectric.buildActivity(WeekTargetAdjustmentActivity::class.java, intent).setup().get()
        // typed into the distance field, then on to the next field: leaving it stores the typed distance
        val distance = screen.findViewById<EditText>(R.id.adjustment_mileage_et)!!
        distance.requestFocus(); distance.setText("20")
        screen.findViewById<View>(R.id.adjustment_sport_et)!!.requestFocus()
        // The title bar's right-hand text saves; saving finishes the screen, which runUntil waits
        // for.
        screen.findViewById<View>(R.id.include_title_right_tv)!!.tap()
        runUntil { screen.isFinishing }

        val home = MainViewModel(app).apply { requestData() }
        runUntil { home.homeDataLiveData.value != null }
        val goal = home.homeDataLiveData.value!!.appWeeklyGoalsResp
        // 20 km arrives as 20_000 and the untouched 300-minute default as 18_000 (300 × 60), so
        // distance comes back in metres and time in seconds; days keep the default 4.
        assertEquals(listOf(20_000, 18_000, 4), listOf(goal.targetMileage, goal.targetTime, goal.targetDays))
    }

    @Test
    fun sharingAWeeklyReportBeforeItArrivesDoesNothing() {
        // no one signed in yet: the week's details never arrive, and the share icon stays shown
        server.start()
        // The week is passed only as start and end extras, and no user row exists.
        val intent = Intent(app, WeeklyReportDetailsActivity::class.java).putExtra("start", "2025-03-03").putExtra("end", "2025-03-09")
        val screen = Robolectric.buildActivity(WeeklyReportDetailsActivity::class.java, intent).setup().get()
        screen.binding.includeTitleRightIv.tap()
        // Tapping share while the report is still missing must start no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theRankListOpensOnItsFourPeriods() {
        server.start()
        // as the treadmill home's rank entry opens it
        val screen = Robolectric.buildActivity(RankListActivity::class.java).setup().get()
        // Opened with no intent extras; four tabs are expected.
        assertEquals(4, screen.binding.rankListTl.tabCount)
    }
}
