/*
 * Exercises the body-fat goal screen from two sides: the pager adapter's weight page under a real
 * touch drag, and BodyFatGoalViewModel saving a goal against a MockWebServer. The first test
 * builds the pager as its fragment does and feeds it the user and the last goal. It then drags the
 * ruler, draws the window so the ruler publishes its value, taps confirm and catches the
 * callback's record. The second test seeds a stored goal, queues a reply with no data, and checks
 * that the stored goal is unchanged after the request.
 */
package com.tormenix.bodyscale

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalPagerAdapter
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.bodyscale.viewmodel.BodyFatGoalAction
import com.tormenix.bodyscale.viewmodel.BodyFatGoalViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.health.host.tap
import com.tormenix.module.utils.MMKVUtils
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.jessyan.autosize.utils.AutoSizeUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The body-fat scale's goal screen (the measuring screen's goal button): the weight page confirms the goal it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatGoalPagesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theWeightPageConfirmsTheGoalDraggedOnItsRulerWithTheDaysForTheUser() {
        Utils.init(app)
        // The plain Application in @Config runs none of the program's start-up, so the database
        // context and MMKV are set here.
        DataBaseApp.INSTANCE = app
        MMKVUtils.initMMKV(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed: Pair<GoalRecord, BodyFatGoalType>? = null
        // The goal screen's pager, as its fragment sets it up.
        val pages = BodyFatGoalPagerAdapter(mutableListOf(BodyFatGoalType.Weight, BodyFatGoalType.BodyFat)) { record, type -> confirmed = record to type }
        // Both pages stay created, and with user input off the drag moves the ruler instead of
        // paging.
        activity.setContentView(ViewPager2(activity).apply { offscreenPageLimit = 2; isUserInputEnabled = false; adapter = pages })
        pages.setUserBodyScaleInfo(User().apply { id = 5; weightUnit = 1 }, null, BodyFatGoalType.Weight)
        // The weight ruler starts from this last goal: 70 over 30 days, in seconds.
        pages.setLastGoalRecord(GoalRecord().apply { goalValue = 70f; offsetTime = 30 * 24 * 3600L; status = 1 }, BodyFatGoalType.Weight)
        shadowOf(Looper.getMainLooper()).idle()

        // A slow drag 10 ticks (1.0 kg) to the left on the weight ruler, then the confirm button.
        val ruler = activity.findViewById<View>(R.id.rulerView)
        val xy = IntArray(2).also { ruler.getLocationInWindow(it) }
        val x = xy[0] + ruler.width / 2f
        val y = xy[1] + ruler.height / 2f
        // One tick is 6 dp, so each step moves the ruler one tick. Ten leftward ticks take 70 to
        // 71.
        val step = AutoSizeUtils.dp2px(activity, 1f) * 6f
        val t = SystemClock.uptimeMillis()
        val decor = activity.window.decorView
        // Events enter at the decor view so they reach the ruler through normal dispatch. Moves
        // are 100 ms apart, and UP lands at the last position.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100L, MotionEvent.ACTION_MOVE, x - i * step, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100L, MotionEvent.ACTION_UP, x - 10 * step, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The ruler reports its value when the screen draws it (the host draws no frames by itself).
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        activity.findViewById<View>(R.id.commit).tap()

        val (goal, type) = confirmed!!
        assertEquals(BodyFatGoalType.Weight, type)
        // Expects user 5, type 1, goal 71, unit 1, and the 30 days carried over unchanged.
        assertEquals(listOf(5L, 1, 71f, 1, 30 * 24 * 3600L), listOf(goal.userId, goal.type, goal.goalValue, goal.goalUnit, goal.offsetTime))
    }

    @Test
    fun aSaveTheServerAnswersWithNoRecordsLeavesTheGoalSetBefore() {
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        MMKVUtils.initMMKV(app)
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // The save is expected to reach this server, with RetrofitUtils set to the Test
        // environment and the server bound to loopback port 7009.
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 7009) }
        try {
            val goals = AppDataBase.getInstance().goalRecord()
            AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1; token = "t" })
            // The goal already stored for user 5. After the save, exactly this value and status
            // must remain.
            goals.insert(GoalRecord().apply { userId = 5; type = 2; goalValue = 22f; goalUnit = 5; status = 1; serverId = 9 })
            // the server takes the new goal but answers without the list of records
            server.enqueue(MockResponse().setBody("""{"code":101,"msg":"","data":null}"""))

            BodyFatGoalViewModel(app).disposeIntent(BodyFatGoalAction.SaveUserGoal(GoalRecord().apply { userId = 5; type = 2; goalValue = 20f; goalUnit = 5; status = 1 }, BodyFatGoalType.BodyFat))
            // Waits up to 10 s for the request, then pumps twenty more 100 ms rounds so the reply
            // is handled before the database is read.
            val until = System.currentTimeMillis() + 10_000
            while (server.requestCount == 0 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

            assertEquals(1, server.requestCount)
            // The DAO query is a suspend call, hence runBlocking. One row of (22, 1) means the
            // empty reply neither replaced nor added a goal.
            assertEquals(listOf(22f to 1), runBlocking { goals.queryGoalRecordsByType(2, 5) }!!.map { it!!.goalValue to it.status })
        } finally {
            // Shutting down in finally frees the port even when an assertion fails.
            server.shutdown()
        }
    }
}
