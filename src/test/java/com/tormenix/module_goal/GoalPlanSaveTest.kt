/*
 * Runs the goal-setting process end to end under Robolectric. It registers an account against a
 * local StandInServer and stores it as the selected master user, then opens the process activity
 * through ARouter and seeds the process data the earlier pages would leave. It then navigates to
 * the plan details page and taps its save button. The test polls the local target record DAO until
 * a processing weight goal appears, then checks the goal's type, target value and server id.
 * Before each test the environment status is switched to Test and the server is started;
 * afterwards the server is stopped and the database singleton is closed and cleared.
 */
package com.tormenix.module_goal

import android.os.Looper
import com.tormenix.health.host.tap
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_goal.activity.GoalSettingProcessActivity
import com.tormenix.module_goal.fragment.GoalPlanDetailsFragment
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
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

/** The goal process's last page saves the goal: stored with the id the server stand-in gave it. */
@RunWith(RobolectricTestRunner::class)
class GoalPlanSaveTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Switched before the server starts and before signUp builds a RemoteRepository, so every
        // request in the test is made under the Test environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // Listens on the fixed StandInServer.PORT; stop() in tear-down frees the port so the next
        // test can bind it again.
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        // Closing and then clearing INSTANCE keeps a closed database from being handed to the next
        // test.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Registers the account through the remote repository: it requests a code, reads the code the
     * server mailed, trades it for a checked code and registers with it. The returned user is then
     * stored locally as its own master (superId = id), selected, with a full body profile.
     */
    private fun signUp(): User {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            // last() takes the newest mail to that address, so a resent code wins over an older
            // one; code!! fails the test if the check returns none.
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; accountName = "Ann"; appId = "tormenix"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 0; height = 165f; weight = 80f; isSelected = 1
        })
        return user
    }

    /**
     * Steps the paused main looper 100 ms at a time, with a short real sleep so background work
     * can progress, until done() holds or 30 s of wall time pass. It returns quietly on timeout,
     * so the assertions that follow report the failure.
     */
    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun thePlanDetailsSaveStoresTheGoalWithTheServersId() {
        val user = signUp()
        // ARouter must be initialised before aRouterGoalTypeSelect routes. Under Robolectric the
        // route only records a started intent, which nextStartedActivity hands to buildActivity,
        // so the screen gets the intent the router built.
        ARouter.init(app)
        aRouterGoalTypeSelect(app)
        val screen = Robolectric.buildActivity(GoalSettingProcessActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // what the start, target and days pages leave in the process: lose 82.4 kg -> 74.5 kg
        val process = screen.stateViewModel!!
        // copy keeps every other field of the current process data; the difference passed is 82.4
        // - 74.5 = 7.9.
        process.disposeIntent(GoalSettingProcessAction.SetGoalProcessData(process.goalProcessData.copy(goalType = TargetRecordType.LostWeight,
            curGoalNewestValue = 80f, initScaleValue = "82.4", initGoalData = 82.4f, settingScaleValue = "74.5", initSettingGoalDiffValue = "7.9", settingGoalData = 74.5f)))
        // The action may be applied asynchronously, so the test waits until the target weight is
        // visible in the process data before navigating.
        idle { process.goalProcessData.settingGoalData == 74.5f }
        val host = screen.supportFragmentManager.findFragmentById(R.id.goal_setting_car_fragment) as NavHostFragment
        // Jumps straight to the plan details destination, skipping the pages whose results were
        // seeded above.
        host.navController.navigate(R.id.goal_plan_details_fragment)
        // the page's save needs the user and the intake its view model works out in the background
        idle { (host.childFragmentManager.primaryNavigationFragment as? GoalPlanDetailsFragment)?.let { it.view != null && it.stateViewModel?.dailyCalorieData?.value != null } == true }

        // The save button is an included layout: the outer id finds the include and the common
        // inner id finds the view that takes the tap.
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<View>(R.id.goalPlanDetailsSaveBtn).findViewById<View>(com.tormenix.common.R.id.scroll_bottom_btn).tap()
        val goals = AppDataBase.getInstance().targetRecordDao()
        // The save finishes in the background, so the test waits until a processing weight goal
        // exists for this user.
        idle { goals.queryWeightProcessingGoal(user.id) != null }

        val goal = goals.queryWeightProcessingGoal(user.id)!!
        assertEquals(listOf(TargetRecordType.LostWeight.type, "74.5"), listOf(goal.targetType, goal.targetValue))
        // The message carries the stored serverId, so a failure shows which id was saved.
        assertTrue("server id ${goal.serverId}", goal.serverId > 1000)
    }
}
