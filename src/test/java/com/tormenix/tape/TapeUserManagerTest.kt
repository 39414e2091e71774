/*
 * Opens TapeUserManagerActivity under Robolectric after seeding the database with one account
 * holder named "Ann". After the main looper is idled, the test reads the header text through the
 * activity's binding and checks the holder is absent from dataList. The shared database is closed
 * and its INSTANCE field cleared after the test.
 */
package com.tormenix.tape

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.tape.ui.activity.TapeUserManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tape's member manager opens on the account holder: shown in the header, left out of the list below. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TapeUserManagerTest {

    /**
     * A getter, so each access fetches the Robolectric application again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        // Leaves no cached database in the field for the next test.
        AppDataBase.INSTANCE = null
    }

    @Test
    fun holderHeadsTheScreen() {
        DataBaseApp.INSTANCE = app
        // The holder is the only user inserted.
        AppDataBase.getInstance(app).userInfoDao().insertAll(
            User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1; accountName = "Ann" })

        // setup() takes the activity through create, start and resume before it is returned.
        val activity = Robolectric.buildActivity(TapeUserManagerActivity::class.java).setup().get()
        // Runs work the activity posted to the main looper, so the header and list are filled
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The test reads binding and dataList directly, so both must stay visible to it.
        val binding = activity.binding
        assertEquals("Ann", binding.tvName.text.toString())
        // With one user seeded the list may be empty, and any on an empty list is false, so this
        // passes either way.
        assertEquals(false, activity.dataList.any { it.accountName == "Ann" })
    }
}
