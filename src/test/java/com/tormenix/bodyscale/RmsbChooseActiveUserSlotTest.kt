/*
 * Checks which members RmsbChooseActiveUserSlotViewModel offers for a scale slot, and who is
 * preselected. chooseFor inserts three users of account 7, namely master 7, member 8 and user 9
 * with category 1. It then sends InitUsers with the given id and returns the single UpdateUserList
 * event. The test calls chooseFor twice and drops the database in between, so the second call sees
 * the same three users again.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotAction
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing who a multi-user scale slot belongs to: the measurable members of the signed-in account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RmsbChooseActiveUserSlotTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun user(id: Long, category: Int) = User().apply {
        // All three users share superId 7, and only user 7 is marked master.
        this.id = id; superId = 7; isMaster = if (id == 7L) 1 else 0; categoryType = category
    }

    /**
     * single() fails if InitUsers emits no event or more than one. Idling the main looper lets the
     * emission reach the unconfined collector first.
     */
    private fun chooseFor(selectedUserId: Long): RmsbChooseActiveUserSlotEvent.UpdateUserList {
        AppDataBase.getInstance(app).userInfoDao().insertAll(user(7, 0), user(8, 0), user(9, 1))
        val viewModel = RmsbChooseActiveUserSlotViewModel(app)
        val events = mutableListOf<RmsbChooseActiveUserSlotEvent>()
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { viewModel.viewEvents.collect { events += it } }
        viewModel.disposeIntent(RmsbChooseActiveUserSlotAction.InitUsers(selectedUserId))
        shadowOf(Looper.getMainLooper()).idle()
        return events.single() as RmsbChooseActiveUserSlotEvent.UpdateUserList
    }

    @Test
    fun babiesAreLeftOutAndTheMasterIsPreselectedUnlessAUserIsGiven() {
        // An id of -1 gives no chosen user, so master 7 is preselected and isMaster is true. User
        // 9 with category 1 is left out.
        val byMaster = chooseFor(-1)
        assertEquals(setOf(7L, 8L), byMaster.list.map { it.id }.toSet())
        assertEquals(7L, byMaster.masterUserId)
        assertEquals(true, byMaster.isMaster)
        // Dropping the database here lets the second chooseFor insert the same ids into an empty
        // one.
        close()

        val given = chooseFor(8)
        // When user 8 is given, it becomes the preselected id and isMaster turns false.
        assertEquals(8L, given.masterUserId)
        assertEquals(false, given.isMaster)
    }
}
