/*
 * Covers several ring data helpers, each test on its own. They are the home cycle history read
 * from menstruation rows, a ring workout's conversion to a sport record and its keep rules, and
 * the pace of a workout without distance. They also cover the day's heart-rate minimum, the
 * per-minute workout heart-rate curve, the calendar months RingDataCarrierViewModel emits, and the
 * gallery page transform. Tests that use the database point DataBaseApp at the plain test
 * Application first. tearDown closes and clears the database singleton after each test.
 */
package com.tormenix.module_ring

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.database.daoEntity.ring.MenstruationData
import com.tormenix.module_ble.ring.bean.ActivityType
import com.tormenix.module_ble.ring.bean.RingActivityData
import com.tormenix.module_ring.bean.HeartRateBean
import com.tormenix.module_ring.enums.RingExerciseType
import com.tormenix.module_ring.utils.HealthIndexDataUtils
import com.tormenix.module_ring.utils.HistoryDataUtils
import com.tormenix.module_ring.utils.RingExerciseUtils
import com.tormenix.module_ring.view.womanHealth.ScaleGalleryTransFormer
import com.tormenix.module_ring.viewmodel.RingDataCarrierAction
import com.tormenix.module_ring.viewmodel.RingDataCarrierEvent
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Ring data rules: the cycle history read from the database, and workouts read from the ring. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingDataRulesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun cycleHistoryFromTheDatabaseKeepsTheThreeNewestPeriodsWithTheirCycleLengths() = runBlocking {
        DataBaseApp.INSTANCE = app
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Rows for user 7, timestamped at the date's midnight in seconds, with a period value of 3
        // unless given.
        fun day(d: String, period: Int = 3, symptoms: String = "") =
            MenstruationData(0, 0, 7, period, symptoms, d, fmt.parse(d)!!.time / 1000, "", 0)
        // Three days ahead of the run date, so this row is always in the future whatever day the
        // test runs.
        val future = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time
        // Only user 7's history is asked for below, so the user-8 row on 03-26 plays no part.
        AppDataBase.getInstance(app).menstruationDao().insertDataByList(mutableListOf(
            day("2024-01-01"), day("2024-01-02"), day("2024-01-03"),
            day("2024-01-29", 4), day("2024-01-30", 5, "2"),
            day("2024-02-26"), day("2024-02-27"), day("2024-02-28"),
            day("2024-03-10", 1),                  // "no flow" is no period day
            day("2024-03-25"),
            day(fmt.format(future)),               // days after today are dropped
            MenstruationData(0, 0, 8, 3, "", "2024-03-26", fmt.parse("2024-03-26")!!.time / 1000, "", 0),
        ))
        // Expected cycles: 02-26 to 03-24 is 28 days across leap-year February, 01-29 to 02-25 is
        // 28, and the newest period, 03-25, has no next period and shows 0.
        val history = HistoryDataUtils.getHomeHistoryData(app, 7)
        // newest first; a cycle runs from its first day to the day before the next period
        assertEquals(listOf(0, 28, 28), history.map { it.cycleDay })
        // The kept periods last 1, 3 and 2 days: 03-25 alone, 02-26..02-28 and 01-29..01-30; the
        // 01-01 period is the fourth and is dropped.
        assertEquals(listOf(1, 3, 2), history.map { it.menstruationDay })
        // The entries match the two days' symptom fields, empty on 01-29 and "2" on 01-30.
        assertEquals(listOf(false, true), history[2].dataList)
    }

    @Test
    fun workoutReadFromTheRingIsStoredAsAFinishedRecordOfItsSport() {
        // The start is in milliseconds; the values read below are 118 average bpm, 1800 s, 210.6
        // kcal and a distance of 12.0.
        val fromRing = RingActivityData(5, ActivityType.Cycling, 1_700_000_000_000, 0, 118, 1800, 0, 0, 210.6, 12.0)
        val record = RingExerciseUtils.ringActivityDataToRingSportData(42, fromRing)
        // The millisecond start becomes seconds (1_700_000_000_000 / 1000); isOnline comes out 1
        // and isSync 0.
        assertEquals(listOf(42L, RingExerciseType.Cycling.type.toLong(), 1_700_000_000L, 1800L, 118L, 1L, 0L),
            listOf(record.userId, record.sportType.toLong(), record.sportStartTimestamp, record.sportTime,
                record.averageHeartRate.toLong(), record.isOnline.toLong(), record.isSync.toLong()))
        assertEquals(210.6f, record.calorie)
        // Pace is checked against calculatePace fed the same distance and duration, so this tests
        // the wiring, not the pace arithmetic.
        assertEquals(RingExerciseUtils.calculatePace(12.0, 1800), record.paceKm to record.paceMile)
        // kept only when it counts: walks need 100 steps and 5 kcal, meditation over a minute, others 5 kcal
        assertEquals(listOf(false, true, false, true, false, true),
            listOf(RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Walking, 99, 50, 600),
                RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Walking, 100, 5, 600),
                RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Meditation, 0, 0, 60),
                RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Meditation, 0, 0, 61),
                RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Yoga, 500, 4, 600),
                RingExerciseUtils.exerciseIsAchieveByType(RingExerciseType.Yoga, 0, 5, 600)))
    }

    @Test
    fun workoutWithoutDistanceReadFromTheRingShowsAnEmptyPace() {
        val yoga = RingActivityData(5, ActivityType.Yoga, 1_700_000_000_000, 0, 90, 600, 0, 0, 40.0, 0.0)
        val record = RingExerciseUtils.ringActivityDataToRingSportData(42, yoga)
        // With a distance of 0.0, both paces come back as the zero string.
        assertEquals("0'00''" to "0'00''", record.paceKm to record.paceMile)
    }

    @Test
    fun dayHeartRateMinimumSkipsAnEmptyFirstReading() = runBlocking {
        DataBaseApp.INSTANCE = app
        val start = 1_700_000_000_000L
        // Readings sit 60 s apart from the window's start, and the first one is 0 bpm.
        AppDataBase.getInstance(app).ringDataDao().insertRingHearRateData(
            listOf(0, 70, 80).mapIndexed { i, bpm -> RingHeartRateData(0, 0, 7, 1, bpm, start / 1000 + 60 * i) })
        // The window is given in milliseconds while the rows store seconds; the 0 reading is
        // skipped, so the minimum is 70, not 0.
        val day = HealthIndexDataUtils.getHealthIndexData(start, start + 3_600_000, User().apply { id = 7 })
        assertEquals(70 to 80, day.heartRateMin to day.heartRateMax)
    }

    @Test
    fun workoutHeartRateCurveAveragesEachMinuteSkippingGapsAndThinsLongWorkouts() {
        val beats = listOf(HeartRateBean(0, 100), HeartRateBean(30, 0), HeartRateBean(59, 120), HeartRateBean(150, 90))
        // Minute 0 averages 100 and 120 to 110, skipping the 0 at 30 s. Minute 60 has no reading
        // and shows 0. The beat at 150 s falls in minute 120.
        assertEquals(listOf(0 to 110, 60 to 0, 120 to 90),
            RingExerciseUtils.calculateAverageHeartRate(beats).map { it.startTime to it.averageHeartRate })
        // past 120 points, ten minutes make one point (the average of their non-empty minutes)
        val long = (0 until 130).map { HeartRateBean(it * 60, if (it % 10 == 0) 0 else 100 + it % 10) }
        val thinned = RingExerciseUtils.calculateAverageHeartRate(long)
        // 130 minutes become 130 / 10 = 13 points once the curve passes 120.
        assertEquals(13, thinned.size)
        // Point 1 covers minutes 10..19, starting at 600 s; its non-empty values 101..109 average
        // 105.
        assertEquals(600 to 105, thinned[1].startTime to thinned[1].averageHeartRate)
    }

    /** Older ring data synced after the calendar was built: its months go before the cached ones, and the page index still finds this month. */
    @Test
    fun olderRingDataPutsItsMonthsBeforeTheCachedCalendarMonths() {
        DataBaseApp.INSTANCE = app
        // The calendar is built for this selected master user 7, whose readings are inserted
        // below.
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; token = "t" })
        // Each call inserts one reading on the 15th of the month n months back, in seconds.
        fun readingMonthsAgo(n: Int) = AppDataBase.getInstance(app).ringDataDao().insertRingHearRateData(listOf(RingHeartRateData(0, 0, 7, 1, 70,
            Calendar.getInstance().apply { add(Calendar.MONTH, -n); set(Calendar.DAY_OF_MONTH, 15) }.timeInMillis / 1000)))
        val viewModel = RingDataCarrierViewModel(app)
        val shown = java.util.concurrent.CopyOnWriteArrayList<Pair<Int, List<Long>>>()
        // Only calendar events are kept, each as its page index plus the first startTime of every
        // month.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { if (it is RingDataCarrierEvent.SetHealthIndexCalendarData) shown += it.currentPageIndex to it.infoList.map { m -> m[0].startTime } } }
        // Waits with plain sleeps for the given number of calendar events, up to 10 s; the main
        // looper is not stepped here.
        fun requestCalendar(times: Int) {
            viewModel.disposeIntent(RingDataCarrierAction.GetUserHealthIndexCalendarData)
            val until = System.currentTimeMillis() + 10_000
            while (shown.size < times && System.currentTimeMillis() < until) Thread.sleep(20)
        }
        // The first calendar is built from a reading one month back; the three-month-old reading
        // arrives only after that.
        readingMonthsAgo(1); requestCalendar(1)
        readingMonthsAgo(3); requestCalendar(2)

        val (page, monthStarts) = shown[1]
        // Four months: from three months back through the current month.
        assertEquals(4, monthStarts.size)
        // A sorted list shows that the older months were placed before the ones from the first
        // calendar.
        assertEquals(monthStarts.sorted(), monthStarts)
        // Index 3 is the last of the four months, the current one.
        assertEquals(3, page)
    }

    /** The period gallery opened on a later page: the page left of it is first seen at -1 and is shrunk to the side pose. */
    @Test
    fun aPeriodPageFirstSeenBesideTheCurrentOneIsShrunk() {
        val page = View(app)
        // Position -1 is the page one full place to the left of the current one.
        ScaleGalleryTransFormer().transformPage(page, -1f)
        // A delta of 0 demands exactly 0.8.
        assertEquals(0.8f, page.scaleX, 0f)
    }
}
