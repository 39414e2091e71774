/*
 * Builds the calories day card from CaloriesViewModel without the app's own Application. The test
 * config uses a plain Application, shadows MMKV and instruments its package, so the helper sets up
 * Utils, DataBaseApp and the database itself. card() stores a user and a goals row, seeds the view
 * model's sqlite cache with one day's intake and burn, sends GetTargetDayGoalsData for that day,
 * and waits for the result event. The two tests then check the card's numbers for two pairs of
 * intake and burn.
 */
package com.tormenix.health.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.example.module_network.bean.CaloriesAndIntakeDetail
import com.example.module_network.bean.InnerCalorie
import com.example.module_network.bean.InnerIntake
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.activitys.CaloriesDetailAction
import com.tormenix.health.ui.activitys.CaloriesDetailEvent
import com.tormenix.health.ui.activitys.CaloriesGoalCardData
import com.tormenix.health.ui.activitys.CaloriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The calories screen's day card: that day's intake and burn from the synced detail, set against the goal stored in the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CaloriesDayCardTest {

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun card(goalIntake: Int, intake: Float, burn: Float): CaloriesGoalCardData {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // With a plain Application, nothing sets DataBaseApp.INSTANCE for the database to use, so
        // it is set here.
        DataBaseApp.INSTANCE = app
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; isNormalMode = 1; token = "t" })
        // goalIntake fills two of this row's positions; the other values are the goals row as the
        // card reads it.
        db.caloriesGoalsDao().insertAll(CaloriesGoalsData(1, 0, 7, "70", 1, 1, "70", "65", "0", "0", goalIntake,
            goalIntake, 1200, 2600, 90, 170f, 30, 1, 1, 0))
        // clear() resets every field, including the time, so the calendar holds local midnight at
        // the start of that day.
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, 14) }
        val zero = day.timeInMillis
        val viewModel = CaloriesViewModel(app)
        // The cache is keyed by the day's start in milliseconds. Each range runs from that second
        // up to 86 399 s later, the day's last second.
        viewModel.sqlite[zero] = CaloriesAndIntakeDetail(listOf(InnerIntake(zero / 1000, zero / 1000 + 86_399, intake)),
            listOf(InnerCalorie(zero / 1000, zero / 1000 + 86_399, null, null, null, burn)))
        // A concurrent list, because the collector can add events on another thread while the
        // polling loop below reads them.
        val events = java.util.concurrent.CopyOnWriteArrayList<CaloriesDetailEvent>()
        // Unconfined starts collecting right away in this thread, so the collector is already
        // listening before the intent is sent.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }

        viewModel.disposeIntent(CaloriesDetailAction.GetTargetDayGoalsData(
            CommonSelectDate(2026, Calendar.DECEMBER, 14, day.get(Calendar.DAY_OF_WEEK), zero)))
        val until = System.currentTimeMillis() + 30_000
        // Idles the main looper in 20 ms real-time steps until the result event arrives, or until
        // 30 s have passed.
        while (events.none { it is CaloriesDetailEvent.getSelectDayCaloriesAndIntakeResult } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // first() throws if no result event arrived within the wait.
        return (events.first { it is CaloriesDetailEvent.getSelectDayCaloriesAndIntakeResult } as
            CaloriesDetailEvent.getSelectDayCaloriesAndIntakeResult).caloriesGoalCard
    }

    @Test
    fun theCardShowsWhatIsLeftOfTheGoalAfterEatingAndBurning() {
        val card = card(2000, 1500f, 300f)
        // Goal 2000, intake 1500, burn 300: the ring shows (1500 − 300) / 2000 = 60 %, and 2000 −
        // 1500 + 300 = 800 remain.
        assertEquals(listOf(1500, 300, 1, 60, 800), listOf(card.intake, card.burn, card.goalType, card.percentage, card.remain))
    }

    @Test
    fun burningMoreThanWasEatenLeavesTheRingEmptyAndAddsToWhatIsLeft() {
        val card = card(2000, 100f, 300f)
        // Intake 100 minus burn 300 gives −200, which leaves the ring at 0 rather than below it.
        assertEquals(0, card.percentage)
        // 2000 − 100 + 300 = 2200: the burn beyond intake adds to what is left.
        assertEquals(2200, card.remain)
    }
}
