/*
 * Checks that BodyScalesBabyTrendViewModel fills its LiveData with only the selected baby's live,
 * weighed records of the chosen range, in time order. Rows get second timestamps from at().
 * getData takes 3 with millisecond bounds for a custom range, or 1 for the month. The main looper
 * is idled before the LiveData is read.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tormenix.bodyscale.ui.babymode.viewmodel.BodyScalesBabyTrendViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The baby trend page reads the selected baby's records of a chosen range from the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BabyTrendFromDatabaseTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Gives the seconds for a day and hour of a fixed month in the device's time zone. Calendar
     * keeps its current milliseconds, and the division by 1000 drops them.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, day, hour, 0, 0)
    }.timeInMillis / 1000

    private fun record(id: Long, userId: Long, seconds: Long, weight: Float, deleted: Boolean = false) =
        BodyScale().apply { this.id = id; bUserId = userId; timeStamp = seconds; this.weight = weight; isDelete = deleted }

    /**
     * Uses a fresh view model per call, with the range running from day 2 to day 5 at midnight, in
     * milliseconds. As the assertions show, whatTimeIsIt 2 keeps every hour and 0 keeps only the
     * morning.
     */
    private fun customWeights(whatTimeIsIt: Int): List<Float> {
        val viewModel = BodyScalesBabyTrendViewModel(app)
        viewModel.getData(whatTimeIsIt, 3, 0, at(2, 0) * 1000, at(5, 0) * 1000)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.customLiveData.value!!.map { it.weight }
    }

    @Test
    fun aCustomRangeKeepsTheSelectedBabysLiveWeightsInOrderAndCanBeNarrowedToMornings() {
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1 }, User().apply { id = 6 })
        // Only ids 2 and 1 pass: 3 lies before day 2, 4 is deleted, 5 weighs 0 and 6 belongs to
        // user 6. Ordered by time, 6.0 on day 3 precedes 6.2 on day 4.
        db.bodyScaleDao().insertAll(
            record(1, 5, at(4, 20), 6.2f),
            record(2, 5, at(3, 8), 6.0f),
            record(3, 5, at(1, 8), 5.8f),   // before the range
            record(4, 5, at(3, 9), 6.1f, deleted = true),
            record(5, 5, at(3, 10), 0f),    // no weight
            record(6, 6, at(3, 8), 9.9f)    // another member
        )

        assertEquals(listOf(6.0f, 6.2f), customWeights(2))
        assertEquals(listOf(6.0f), customWeights(0))
    }

    @Test
    fun theMonthRangeKeepsTheLastThirtyDaysNotJustTheLastWeek() {
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1 })
        val now = System.currentTimeMillis() / 1000
        // The records are 40, 20 and 2 days old. The month keeps the last two, and 5.8 at 20 days
        // shows the window is wider than a week.
        db.bodyScaleDao().insertAll(record(1, 5, now - 40 * 86400, 5.5f), record(2, 5, now - 20 * 86400, 5.8f), record(3, 5, now - 2 * 86400, 6.0f))
        val viewModel = BodyScalesBabyTrendViewModel(app)
        viewModel.getData(2, 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5.8f, 6.0f), viewModel.monthLiveData.value!!.map { it.weight })
    }
}
