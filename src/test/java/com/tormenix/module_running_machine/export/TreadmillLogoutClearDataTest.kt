/*
 * Checks that TreadmillLogoutClearDataKit.clearData removes user 7's home summary and its uploaded
 * body-fat record, keeps the record not yet uploaded, and sets the isSettingCartoon preference
 * back to false. The run uses a plain Application, so DataBaseApp.INSTANCE and MyApp.mInstance are
 * pointed at it before any database or preference call. tearDown closes and clears the database
 * singleton.
 */
package com.tormenix.module_running_machine.export

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.FatInfoRecordBean
import com.tormenix.database.daoEntity.HomeDataBean
import com.tormenix.module_running_machine.MyApp
import com.tormenix.module_running_machine.utils.DatabaseUtils
import com.tormenix.module_running_machine.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing out clears the treadmill's local data: the home summary and the uploaded body-fat records, not the pending ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TreadmillLogoutClearDataTest {

    @After
    fun tearDown() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun clearDataDropsHomeRowAndUploadedFatRecordsAndResetsTheCartoonFlag() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both singletons have to be set before AppDataBase.getInstance and SpUtils.getInstance
        // are first used below.
        DataBaseApp.INSTANCE = app
        MyApp.mInstance = app
        val db = AppDataBase.getInstance(app)
        // A home summary row for user 7, which clearData must delete.
        db.homeDataDao().insertHomeData(
            HomeDataBean(7L, "1", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0, 0L, 1, false)
        )
        // Two records for user 7: by the assertion below, the one at timestamp 1000 counts as
        // uploaded and is removed, the one at 2000 as pending and stays.
        DatabaseUtils.saveFatRecords(listOf(
            FatInfoRecordBean(0L, 1L, 7L, 1000L, 20.5f, 0, 1),
            FatInfoRecordBean(0L, 0L, 7L, 2000L, 21.0f, 0, 0)
        ))
        // Set to true first, so the false read afterwards shows clearData reset it.
        SpUtils.getInstance().setBooleanValue("isSettingCartoon", true)

        TreadmillLogoutClearDataKit().clearData()

        assertNull(db.homeDataDao().getHomeDataByUserId(7L))
        val left = DatabaseUtils.getFatRecordByUserIdToLimit(7L, 0, 10)
        // Only the pending record's timestamp may remain.
        assertEquals(listOf(2000L), left.map { it.recordTimestamp })
        assertFalse(SpUtils.getInstance().getBooleanValue("isSettingCartoon"))
    }
}
