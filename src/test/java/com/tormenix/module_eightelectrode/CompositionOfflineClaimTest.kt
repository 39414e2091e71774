/*
 * claim sets up the globals and clears the database. It stores a master whose token is the one
 * given, and passes two cloud offline records to
 * CompositionScaleOfflineDataFunction.allocationOfflineData. It then returns the member's stored
 * records, sorted by time. One test checks the weights, the source type and the mac of the saved
 * rows. The other checks that nothing is saved when there is no token.
 */
package com.tormenix.module_eightelectrode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.ScaleOfflineData
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Claiming cloud offline records on the eight-electrode scale: they become the member's
 * measurements, typed by how they were allocated; only a signed-in master (a token) can claim.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CompositionOfflineClaimTest {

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
     * Both tests go through this one helper, so only the token is different between them.
     */
    private fun claim(token: String?): List<com.tormenix.database.daoEntity.CompositionScaleMeasureData> {
        DataBaseApp.INSTANCE = app
        CommonApp.mContext = app
        val master = User().apply {
            // The gender, height and birthday give the member the profile data a body-composition
            // record is made from.
            id = 5; superId = 5; isMaster = 1; isSelected = 1; gender = 1; height = 175f
            birthday = "1990-01-01"; this.token = token
        }
        // a clean database: an earlier test's context can leave its rows in the shared file
        AppDataBase.getInstance(app).clearAllTables()
        AppDataBase.getInstance(app).userInfoDao().insertAll(master)
        // An empty AndroidViewModel subclass gives the function a view model on the test
        // application. The two records use measureType 0 and 1.
        CompositionScaleOfflineDataFunction(object : AndroidViewModel(app) {}).allocationOfflineData(
            listOf(
                ScaleOfflineData(weight = 70.5f, timestamp = 1700000000, mac = "AA:BB", pid = "0001", measureType = 0),
                ScaleOfflineData(weight = 61f, timestamp = 1700000100, mac = "AA:BB", pid = "0001", measureType = 1),
            ), master, false
        )
        // Sorting by time puts the 70.5 kg record (timestamp 1700000000) first.
        return AppDataBase.getInstance(app).cSMDao().findBodyScaleByUserId(5).sortedBy { it.timeStamp }
    }

    @Test
    fun claimedRecordsBecomeTheMembersMeasurements() {
        val rows = claim("t0k")
        assertEquals(listOf(70.5f, 61f), rows.map { it.weight })
        // The test expects measureType 0 to be stored as CloudManualAllocation and measureType 1
        // as BluetoothOfflineManualAllocation, in that order.
        assertEquals(
            listOf(ScaleDataSourceType.CloudManualAllocation.type, ScaleDataSourceType.BluetoothOfflineManualAllocation.type),
            rows.map { it.isAuto }
        )
        // The offline record's mac is expected to be copied onto the stored row.
        assertEquals("AA:BB", rows[0].mac)
    }

    @Test
    fun nothingIsClaimedWithoutASignedInMaster() {
        // With a null token the same records are expected to produce no rows at all.
        assertTrue(claim(null).isEmpty())
    }
}
