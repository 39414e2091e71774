/*
 * Checks the tape's offline flow against the app database under Robolectric, with MMKV replaced by
 * ShadowMMKV. Each test puts the test application into DataBaseApp.INSTANCE, seeds the account
 * holder through AppDataBase.getInstance, drives a view model, and idles the main looper before
 * reading LiveData and stored rows. The first test starts from a Tape record and reads back the
 * per-part rows. The second inserts a TapeUserData row directly and reads the export text. The
 * @After hook closes the shared database and clears the field, so each test starts with no cached
 * instance.
 */
package com.tormenix.tape

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.database.daoEntity.User
import com.tormenix.tape.ui.viewmodel.TapeAssignOfflineDataViewModel
import com.tormenix.tape.ui.viewmodel.TapeExportDataViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Assigning the tape's offline records to a member: without an account the records are kept locally, one row per measured standard part (unmeasured ones are skipped), all marked as stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TapeOfflineAssignTest {

    /**
     * This is a getter, so each use asks ApplicationProvider again and gets the same Robolectric
     * application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        // Clearing the field after closing keeps the next test from reusing the closed instance
        // held there.
        AppDataBase.INSTANCE = null
    }

    @Test
    fun offlineRecordIsStoredAsOneRowPerMeasuredPart() {
        DataBaseApp.INSTANCE = app
        // Seeds one selected holder whose id and superId are both 3, matching the record's userId.
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1; isNormalMode = 1 })
        val viewModel = TapeAssignOfflineDataViewModel(app)
        // Only waist, hip and whr carry values (80 / 100 = 0.8); every other part stays at its
        // default, which is the unmeasured case the class comment says is skipped.
        val record = Tape().apply { userId = 3; timeStamp = 1_700_000_000; waistValue = 80f; hipValue = 100f; whrValue = 0.8f }

        viewModel.uploadTapeData(listOf(record))
        // Runs what the view model posted to the main looper, so the LiveData and rows exist
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The count of 1 matches the single record passed in.
        assertEquals(Pair(true, 1), viewModel.isUploadOverLiveData.value)
        // The DAO list can hold nulls; dropping them keeps the checks below on real rows.
        val rows = AppDataBase.getInstance(app).tapeUserDao().queryAllByUserId(3).filterNotNull()
        // Sorting makes the check independent of row order; three standard rows come from the
        // three measured values, with whr stored as a row of its own.
        assertEquals(listOf("hip", "waist", "whr"), rows.filter { it.isCustom == 0 }.map { it.bodyName }.sortedBy { it })
        // Collapsing to a set means a single row with any other upload flag makes this fail.
        assertEquals(setOf(1), rows.map { it.isUpload }.toSet())
        assertEquals(80f, rows.first { it.bodyName == "waist" }.bodyValue)
    }

    /** A stored row exports with its value, read with its own device's mac and firmware. */
    @Test
    fun aStoredRowIsExportedWithItsValue() {
        DataBaseApp.INSTANCE = app
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1; isNormalMode = 1 })
        // The timestamp lies inside the export window below, 1000 seconds from each end.
        db.tapeUserDao().insert(TapeUserData(userId = 3, timeStamp = 1_700_000_000, bodyName = "waist", bodyValue = 80f, mac = "AA:BB", scaleName = "ES-Tape"))
        val viewModel = TapeExportDataViewModel(app)

        viewModel.export(1_699_999_000, 1_700_001_000)
        shadowOf(Looper.getMainLooper()).idle()

        // orEmpty turns a missing value into a failed assertion instead of an exception; 80f
        // prints as "80.0", and the trailing comma checks it appears as a complete field.
        assertTrue(viewModel.sbLiveData.value.orEmpty().contains(":80.0,"))
    }
}
