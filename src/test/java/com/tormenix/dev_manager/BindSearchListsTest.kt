/*
 * Robolectric tests of the bind screen's device search and of its spread animation views. The
 * first test seeds the database with a selected user and one stored device, loads them into
 * BindViewModel through refreshDeviceData, then feeds four scans through parseDevice and reads the
 * two LiveData lists once the main looper has run. The second test puts each spread view on a bare
 * activity, toggles its visibility, and reads its private animator field by reflection. After each
 * test the shared database singleton is closed and cleared, so the next test opens a fresh one.
 */
package com.tormenix.dev_manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.bind.BindViewModel
import com.tormenix.dev_manager.entity.BindDeviceConfig
import com.tormenix.dev_manager.ui.customize.RippleSpreadView
import com.tormenix.module.view.CustomerSpreadView
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_ble.entiy.TormenixBleDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bind screen's search: scanned devices go to "my devices" when the database holds them, else to the new list, once per MAC and only of the chosen kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindSearchListsTest {

    /**
     * The Robolectric application, which both the database and the view model are built from.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after every test, so no test reuses another's open database.
     */
    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        // Clearing the singleton makes the next getInstance call build a new database instead of
        // returning the closed one.
        AppDataBase.INSTANCE = null
    }

    /**
     * Builds a scan result with its MAC in both the constructor and the mac field, its kind from
     * the enum's tag, and its device number.
     */
    private fun scanned(mac: String, type: DeviceType, number: String) =
        TormenixBleDevice(mac, "dev").apply { this.mac = mac; deviceType = type.tag; deviceNumber = number }

    @Test
    fun scannedDevicesAreSortedByTheDatabaseAndTheChosenKind() {
        // The utility library is given the application before the database and the view model are
        // used.
        Utils.init(app)
        val db = AppDataBase.getInstance(app)
        // The device row's userId "5" is this user's id as text, which ties the stored device to
        // the selected user.
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; isNormalMode = 1 })
        db.deviceDao().insertAll(Device().apply {
            id = 1; userId = "5"; deviceNumber = "N1"; mac = "AA"; deviceType = "00002"; deviceNickName = "Hall"
        })
        val viewModel = BindViewModel(app)
        // Has to run before any parseDevice call, so the stored device is already known when scans
        // are sorted.
        viewModel.refreshDeviceData()
        viewModel.bindDeviceConfig = BindDeviceConfig(deviceConfig = DeviceConfig("", "1", emptyList(), "", "", null, null))

        // Worked through: AA is in the database and goes to "my devices". BB goes to the new list
        // once, though it is scanned twice. CC is a treadmill and appears in neither list.
        viewModel.parseDevice(scanned("AA", DeviceType.DeviceTypeBodyFatScale, "N1"))
        viewModel.parseDevice(scanned("BB", DeviceType.DeviceTypeBodyFatScale, "N2"))
        viewModel.parseDevice(scanned("BB", DeviceType.DeviceTypeBodyFatScale, "N2"))
        viewModel.parseDevice(scanned("CC", DeviceType.DeviceTypeTreadmill, "N3"))
        // The lists are read only after the queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()

        val mine = viewModel.liveDataMyDevices.value!!
        assertEquals(listOf("AA"), mine.map { it.mac })
        // The nickname comes from the stored row, not from the scan, whose name is "dev".
        assertEquals("Hall", mine[0].nickName)
        assertTrue(mine[0].isBind)
        val found = viewModel.liveDataDevices.value!!
        assertEquals(listOf("BB"), found.map { it.mac })
        assertFalse(found[0].isBind)
    }

    /** The search's spread, shown and hidden again before its start has run, stays still while hidden. */
    @Test
    fun aSpreadHiddenBeforeItStartsDoesNotAnimate() {
        // A plain activity is enough to host the views. setup() takes it to the resumed state.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        listOf(RippleSpreadView(activity), CustomerSpreadView(activity)).forEach { spread ->
            activity.setContentView(spread)
            // Lets the view's attach and first layout work run before its visibility is changed.
            shadowOf(Looper.getMainLooper()).idle()
            spread.visibility = View.INVISIBLE
            spread.visibility = View.VISIBLE
            // The view ends hidden, so any start queued while it was briefly visible must not
            // leave an animator behind.
            spread.visibility = View.INVISIBLE
            shadowOf(Looper.getMainLooper()).idle()
            // getDeclaredField looks only at the exact class of each view, so both view classes
            // must declare a field named animator. Null means no animator was ever created.
            assertNull(spread.javaClass.getDeclaredField("animator").apply { isAccessible = true }.get(spread))
        }
    }
}
