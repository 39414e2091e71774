/*
 * Checks the replenish page, where the start weight of a goal is set, against a server started
 * before each test. The test registers a user through RemoteRepository and creates a goal at the
 * server and in the local database, linked by serverId. It opens BodyFatCarrierActivity through
 * BodyFat's helper and reaches the page's binding through the NavHostFragment's primary fragment.
 * A start equal to the target must show key_toast_over_goal. After the 2 s click throttle, a valid
 * start must be saved both at the server and locally.
 */
package com.tormenix.bodyscale

import com.tormenix.health.host.tap
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.databinding.FragmentReplenishGoalBinding
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.BodyFatCarrierActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.health.App
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The TFT scale's replenish page (goal start weight): a start equal to the target is refused with the app's message; a valid one is saved. */
@RunWith(RobolectricTestRunner::class)
class ReplenishGoalTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The environment is chosen before the server starts and before any request is made.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        // The server is stopped before the database is dropped, so no request from one test
        // reaches the next.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Advances the main looper in 100 ms steps, at least once, until done() holds or 30 s pass.
     */
    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun anEqualStartGetsTheMessageAndAValidStartIsSaved() {
        val repository = RemoteRepository()
        // Sign-up runs in order: send a code, take the last code the server mailed, exchange it
        // for a check code, then register with it.
        val user = runBlocking {
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // superId = id makes the new user their own master. weightUnit 1 matches the unit 1 passed
        // to the page.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; weightUnit = 1 })
        // a goal in progress (lose weight to 72 kg), at the server and in the database as the sync keeps it
        val goal = GoalRecord().apply { userId = user.id; type = 1; goalValue = 72f; goalUnit = 1; direction = 2 }
        // The goal's serverId is taken from the first created record, which links the local goal
        // to the server's.
        goal.serverId = runBlocking {
            RetrofitUtils.service.createGoalRecord(emptyMap(), "[{\"type\":1,\"goalValue\":72.0,\"direction\":2}]".toRequestBody("application/json".toMediaTypeOrNull()))
        }.data!![0].id
        AppDataBase.getInstance().goalRecord().insertList(listOf(goal))

        // as the scale screen's prompt opens it
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The intent the caller recorded is used below to build the carrier activity.
        BodyFat.startBodyFatCarrier(caller, 77, bundleOf("user_id" to user.id, "unit" to 1))
        val screen = Robolectric.buildActivity(BodyFatCarrierActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Returns null until the NavHostFragment exists and has a primary fragment.
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().singleOrNull()?.childFragmentManager?.primaryNavigationFragment
        idle { page()?.view != null }
        val page = page()!!
        // The page's data binding gives access to its config and the weight listener inside it.
        val binding = DataBindingUtil.getBinding<FragmentReplenishGoalBinding>(page.requireView())!!
        val save = page.requireView().findViewById<View>(R.id.stack_1)

        // The listener's value is in tenths: 720 is 72.0, equal to the goal's target, and 805
        // below is stored as 80.5.
        binding.config!!.weightScrollListener.onValueChange(720f)
        save.tap()
        idle { ShadowToast.getLatestToast() != null }
        // The message is read from the last child of the toast's custom view.
        assertEquals(app.getString(R.string.key_toast_over_goal), (ShadowToast.getLatestToast().view as ViewGroup).let { (it.getChildAt(it.childCount - 1) as TextView).text })

        val shown = System.currentTimeMillis()
        idle { System.currentTimeMillis() - shown > 2100 } // the button takes one click in 2 s
        binding.config!!.weightScrollListener.onValueChange(805f)
        save.tap()
        idle { screen.isFinishing }
        // single() expects exactly one goal at the server, so saving the start weight must not
        // create a second goal.
        val stored = runBlocking { RetrofitUtils.service.queryAllGoalRecord("{}".toRequestBody("application/json".toMediaTypeOrNull())) }.data!!.single()
        assertEquals(listOf(80.5f, 80.5f), listOf(stored.initialValue, AppDataBase.getInstance().goalRecord().queryProcessingGoal(user.id).single().initialValue))
    }
}
