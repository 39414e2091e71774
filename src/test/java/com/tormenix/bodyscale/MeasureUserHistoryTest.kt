/*
 * Drives the measure history view models over a seeded Room database and checks which records they
 * list and what a delete leaves behind. Each test inserts user 5 and some BodyScale rows, sends
 * GetUserInfoAndExtras with a timestamp and then GetMeasureHistoryData, and waits until
 * dateSelectList reaches the expected size. record() fixes the owner to user 5, and at() builds
 * epoch seconds for a given day and hour of one fixed month, so rows can be placed on the chosen
 * day or beside it. Deletes go through DeleteSelectData, and their effect is read back from both
 * the list and the DAO.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryEvent
import com.tormenix.bodyscale.ui.history.viewModel.AdultUserMeasureHistoryViewModel
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryAction
import com.tormenix.bodyscale.ui.history.viewModel.MeasureUserHistoryViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ScaleDataSourceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The measuring screen's history lists the chosen day's records and deletes a tourist's locally. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasureUserHistoryTest {

    /**
     * All three tests share this application context for the database and the view models.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after each test so each test builds its own database.
     */
    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * The result is in seconds, matching BodyScale.timeStamp. For example, at(3, 12) lies between
     * the rows at at(3, 8) and at(3, 20) and falls on the day before at(4, 8). set() leaves the
     * milliseconds field as it is, but the division by 1000 drops them.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, day, hour, 0, 0)
    }.timeInMillis / 1000

    /**
     * bUserId 5 ties every record to the user these tests insert.
     */
    private fun record(id: Long, seconds: Long, weight: Float) =
        BodyScale().apply { this.id = id; bUserId = 5; timeStamp = seconds; this.weight = weight }

    /**
     * Because this is a do-while, the looper is advanced by at least 500 ms even when done() is
     * already true. The wait stops after 30 s, and the asserts then report any shortfall.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * Utils is set up first; the comment inside the test explains why.
     */
    @Test
    fun theChosenDayIsListedAndATouristsDeleteLeavesTheOtherRecords() {
        // As the app's start does: the records are converted on a worker thread, where LogUtils
        // can't set itself up without it.
        Utils.init(app)
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; isNormalMode = 1 })
        // Record 3 belongs to the next day, so only records 1 and 2 should be listed for at(3,
        // 12).
        db.bodyScaleDao().insertAll(record(1, at(3, 8), 60f), record(2, at(3, 20), 61f), record(3, at(4, 8), 62f))
        val viewModel = MeasureUserHistoryViewModel(app)

        // Both actions go in one call; the timestamp extra picks the day before the history is
        // loaded.
        viewModel.disposeIntent(
            MeasureUserHistoryAction.GetUserInfoAndExtras(Intent().putExtra("timeStamp", at(3, 12))),
            MeasureUserHistoryAction.GetMeasureHistoryData
        )
        settle { viewModel.dateSelectList.size == 2 }
        // The ids are sorted because the order of the list is not what is asserted here.
        assertEquals(listOf(1L, 2L), viewModel.dateSelectList.map { it.id }.sorted())

        // The item from the list itself is passed. The user has no token, so this is the local
        // delete the docstring describes.
        viewModel.disposeIntent(MeasureUserHistoryAction.DeleteSelectData(listOf(viewModel.dateSelectList.first { it.id == 1L })))
        settle { viewModel.dateSelectList.size == 1 }
        assertEquals(listOf(2L), viewModel.dateSelectList.map { it.id })
        // The database keeps record 2 and the other day's record 3, so the delete removed only the
        // chosen row.
        assertEquals(listOf(2L, 3L), db.bodyScaleDao().findBodyScaleByUserId(5).map { it.id }.sorted())
    }

    @Test
    @Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
    fun aTouristsDeleteOnTheHistoryPageSaysDeletedOnce() {
        Utils.init(app)
        // As the app's start does: the calendar reads the time zone through it.
        AndroidThreeTen.init(app)
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; isNormalMode = 1 })
        db.bodyScaleDao().insertAll(record(1, at(3, 8), 60f), record(2, at(3, 20), 61f))
        // Unlike MeasureUserHistoryViewModel, this view model's list items wrap a bodyScale, as
        // used below.
        val viewModel = AdultUserMeasureHistoryViewModel(app)
        var toasts = 0
        // The unconfined collector counts each ShowToast the moment it is emitted.
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) {
            viewModel.viewEvents.collect { if (it is AdultUserMeasureHistoryEvent.ShowToast) toasts++ }
        }
        viewModel.disposeIntent(
            AdultUserMeasureHistoryAction.GetUserInfoAndExtras(Intent().putExtra("timeStamp", at(3, 12))),
            AdultUserMeasureHistoryAction.GetMeasureHistoryData
        )
        settle { viewModel.dateSelectList.size == 2 }

        // The item is found by its wrapped bodyScale id, and only the unwrapped BodyScale is
        // handed to the delete.
        viewModel.disposeIntent(AdultUserMeasureHistoryAction.DeleteSelectData(listOf(viewModel.dateSelectList.first { it.bodyScale.id == 1L }.bodyScale)))
        settle { viewModel.dateSelectList.size == 1 }
        // Two extra seconds of looper time let any delayed second toast arrive before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        // One "deleted" toast (its words are empty here, with no page on top).
        assertEquals(1, toasts)
    }

    @Test
    @Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
    fun aThirdPartyRecordWithoutBmiOrLeanMassIsListed() {
        Utils.init(app)
        AndroidThreeTen.init(app)
        val db = AppDataBase.getInstance(app)
        // Unlike the other tests, this user is also marked isMaster = 1.
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; isNormalMode = 1; isMaster = 1 })
        db.bodyScaleDao().insertAll(record(1, at(3, 8), 60f))
        val fitbit = ScaleDataSourceType.THIRD_PARTY_FITBIT.type
        // bmi and lbm are null, which is the case under test. The row's time at(3, 9) is on the
        // chosen day, so it is listed with record 1, giving a size of 2.
        db.thirdPartDao().insertAll(ThirdPartScaleData(userId = 5, timeStamp = at(3, 9), createTime = null,
            isAuto = fitbit, showSourceType = fitbit, weight = 61f, bodyFat = 20f, bmi = null, lbm = null))
        val viewModel = AdultUserMeasureHistoryViewModel(app)
        viewModel.disposeIntent(
            AdultUserMeasureHistoryAction.GetUserInfoAndExtras(Intent().putExtra("timeStamp", at(3, 12))),
            AdultUserMeasureHistoryAction.GetMeasureHistoryData
        )
        settle { viewModel.dateSelectList.size == 2 }
        // The weights are sorted because the order of the scale row and the third-party row is not
        // what is asserted.
        assertEquals(listOf(60f, 61f), viewModel.dateSelectList.map { it.bodyScale.weight }.sorted())
    }
}
