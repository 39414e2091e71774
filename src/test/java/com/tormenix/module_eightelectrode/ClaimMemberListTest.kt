/*
 * Fills the database with a signed-in master, one adult member and one baby. It then asks
 * ClaimUserViewModel for the member list and checks the user ids in the single event it sends.
 * Events are collected in the view model's scope before the request goes out. The test then runs
 * the main looper in short steps, for up to 30 s, until an event arrives.
 */
package com.tormenix.module_eightelectrode

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserAction
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Claiming an offline record: a signed-in account's member page lists it and its adult members, not babies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ClaimMemberListTest {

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

    @Test
    fun theAccountAndItsAdultMembersCanBeChosen() {
        // Both globals must be set before AppDataBase.getInstance and the view model read them.
        DataBaseApp.INSTANCE = app
        CommonApp.mContext = app
        val db = AppDataBase.getInstance(app)
        // Removes any rows left in the shared database file by an earlier test.
        db.clearAllTables()
        // Users 6 and 7 have superId 5, so they belong to the master's account. User 7 has
        // categoryType 1, and the test expects it to be left out.
        db.userInfoDao().insertAll(
            User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1; token = "t0k"; accountName = "Ann"; birthday = "1990-01-01" },
            User().apply { id = 6; superId = 5; accountName = "Bob"; birthday = "1992-01-01" },
            User().apply { id = 7; superId = 5; accountName = "Baby"; birthday = "2024-01-01"; categoryType = 1 },
        )
        val viewModel = ClaimUserViewModel(app)
        val events = mutableListOf<ClaimUserEvent>()
        // With Dispatchers.Unconfined the collector starts right away on this thread. It is
        // therefore listening before disposeIntent sends anything.
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { viewModel.viewEvents.collect { events += it } }

        viewModel.disposeIntent(ClaimUserAction.GetUserMemberList)
        val end = System.currentTimeMillis() + 30_000
        // The loop stops at the first event or after 30 s. If it times out, events is empty and
        // single() throws.
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        // Entries with no user are skipped. The expected order is the master (5) and then Bob (6),
        // with the baby left out.
        val members = (events.single() as ClaimUserEvent.SetAdapterData).data.mapNotNull { it.user?.id }
        assertEquals(listOf(5L, 6L), members)
    }
}
