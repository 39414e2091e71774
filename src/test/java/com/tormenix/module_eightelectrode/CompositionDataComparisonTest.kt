/*
 * Stores two eight-electrode records for a master user and passes their row ids to the comparison
 * detail view model as a Bundle. It then checks the two formatted times and the gap between them.
 * The record helper varies only the time and the weight. The test runs the main looper until
 * scaleTwoTime is set, and only then reads the three LiveData values.
 */
package com.tormenix.module_eightelectrode

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailAction
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleDataComparisonDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Comparing two eight-electrode records: the home passes their row ids, and the detail shows both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CompositionDataComparisonTest {

    /**
     * The getter reads the application context again each time it is used.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // Closing and clearing INSTANCE lets the next test build its own database.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * timeStamp is given in seconds. serverId is 0, isSync is 1, and bodyfat is 22 for every
     * record.
     */
    private fun record(seconds: Long, weight: Float) =
        CompositionScaleMeasureData(serverId = 0, bUserId = 5, userId = 5, headValue = null, babyPicture = null, isSync = 1)
            .apply { timeStamp = seconds; this.weight = weight; bodyfat = 22f }

    @Test
    fun bothComparedRecordsAreShown() {
        DataBaseApp.INSTANCE = app
        CommonApp.mContext = app
        val db = AppDataBase.getInstance(app)
        db.clearAllTables()
        // The master is user 5, which matches the bUserId and userId of the records.
        db.userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1; weightUnit = 1 })
        // The two records are 1700086400 − 1700000000 = 86400 s apart, which is one day.
        db.cSMDao().insertAll(mutableListOf(record(1700000000, 72.5f), record(1700086400, 71.8f)))
        // The database assigns the row ids on insert, so the test reads the rows back and sorts
        // them by time. The destructuring needs at least two rows.
        val (farther, nearer) = db.cSMDao().findBodyScaleByUserId(5).sortedBy { it.timeStamp }
        val viewModel = CompositionScaleDataComparisonDetailViewModel(app)

        // The ids are passed newer record first. The assertions still expect scaleOneTime to show
        // the earlier record.
        viewModel.disposeIntent(CompositionScaleDataComparisonDetailAction.ParseArguments(
            bundleOf("scale_data_comparison" to arrayListOf(nearer.id.toString(), farther.id.toString()))))
        val end = System.currentTimeMillis() + 30_000
        // The loop waits for scaleTwoTime only, for up to 30 s, and then reads the other two
        // values.
        while (viewModel.scaleTwoTime.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        // The stored seconds are multiplied by 1000 because the formatter is given milliseconds.
        assertEquals(TimeUtils.formatSportTime2(1700000000L * 1000), viewModel.scaleOneTime.value)
        assertEquals(TimeUtils.formatSportTime2(1700086400L * 1000), viewModel.scaleTwoTime.value)
        // The expected "1" matches the one-day (86400 s) gap between the two records.
        assertEquals("1", viewModel.duration.value)
    }
}
