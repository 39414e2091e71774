/*
 * Drives the baby history screen and the eight-electrode history view model against a real
 * AppDataBase, with MMKV strings kept in ShadowMMKV's map. Each test inserts a selected baby (user
 * 5) and one record stamped now. It then clicks through the UI or sends view-model intents, and
 * pumps the main looper until the expected state shows. The @After step closes the database
 * singleton and clears INSTANCE, so no rows or open connection carry into the next test.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyHistoryActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryAction
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The baby history screen: a row's delete asks first, and a cancelled delete leaves nothing marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BabyHistoryScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun aRowDeleteThatIsCancelledLeavesNoRecordMarkedForTheNextDelete() {
        // As the app's start does: the calendar reads the time zone through it.
        AndroidThreeTen.init(app)
        val db = AppDataBase.getInstance(app)
        // User 5 is the selected member, and bUserId 5 ties the record to it. timeStamp is in
        // seconds, milliseconds divided by 1000.
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1; isNormalMode = 1 })
        db.bodyScaleDao().insertAll(BodyScale().apply { id = 1; serverId = 11; bUserId = 5; timeStamp = System.currentTimeMillis() / 1000; weight = 6.5f })
        val activity = Robolectric.buildActivity(BodyScalesBabyHistoryActivity::class.java).setup().get()
        // Runs the tasks the activity posted while starting, so the record's row and its delete
        // icon exist before the click.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.item_baby_user_history_delete_iv).performClick()
        // The confirmation's cancel button comes from the common module's R, not this app's.
        ShadowDialog.getLatestDialog().findViewById<View>(com.tormenix.common.R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // deleteList holds the pairs marked for deletion. Empty means the cancelled click left
        // nothing for a later delete to pick up.
        assertEquals(emptyList<Pair<Long, Long>>(), activity.deleteList)
    }

    /** The eight-electrode baby history: deleting the checked records of all months goes back to viewing, the list reloaded. */
    @Test
    fun deletingTheCheckedRecordsOfAllMonthsGoesBackToViewing() {
        Utils.init(app)
        AndroidThreeTen.init(app)
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1; isNormalMode = 1 })
        // One composition record for user 5, stamped now in seconds and weighing 6.5.
        db.cSMDao().insertAll(mutableListOf(CompositionScaleMeasureData(serverId = 0, bUserId = 5, userId = 5, headValue = null, babyPicture = null, isSync = 1)
            .apply { timeStamp = System.currentTimeMillis() / 1000; weight = 6.5f }))
        val viewModel = BabyUserMeasureHistoryViewModel(app)
        // Pumps the main looper 500 ms at a time, with 20 ms real sleeps in between so work on
        // other threads can post back. It stops when done() holds or 30 s of wall time pass. A
        // timeout returns quietly and leaves the assertions to fail.
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            do { shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
        }
        // Intents run in the order given: the user is read from an empty Intent before history
        // loads, and the single record yields one entry in dateSelectList.
        viewModel.disposeIntent(BabyUserMeasureHistoryAction.GetUserInfoAndExtras(Intent()), BabyUserMeasureHistoryAction.LoadHistoryData)
        settle { viewModel.dateSelectList.size == 1 }

        viewModel.disposeIntent(BabyUserMeasureHistoryAction.SetCurrentModeState(CompositionHistoryMode.DELETE),
            BabyUserMeasureHistoryAction.SelectAllData, BabyUserMeasureHistoryAction.DeleteSelectDataWithMul)
        // Delete mode, select all and delete go in one call. The wait ends once the mode is back
        // to COMMON and the list is empty.
        settle { viewModel.currentState.value == CompositionHistoryMode.COMMON && viewModel.dateSelectList.isEmpty() }

        assertEquals(CompositionHistoryMode.COMMON, viewModel.currentState.value)
        assertEquals(0, viewModel.dateSelectList.size)
        // Reading the DAO confirms the row is gone from the database, not only from the list.
        assertEquals(0, db.cSMDao().findBodyScaleByUserId(5).size)
    }
}
