/*
 * Checks how RmsbDistributionRelationViewModel lists the slots held by each member. Slot state
 * lives in RmsbSlotDistributionManager, which the test fills directly. Each open() builds a fresh
 * view model, sends Init, and returns it with the events it emitted. The second open() sees the
 * distribution added after the first, so the manager's state persists between view models.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationAction
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.rmsb.RmsbSlotDistributionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Handing the scale's registered slots to members: the page lists who holds which slots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RmsbSlotDistributionTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call builds a new view model with its own event list, so the two snapshots below do not
     * mix.
     */
    private fun open(): Pair<RmsbDistributionRelationViewModel, List<RmsbDistributionRelationEvent>> {
        val viewModel = RmsbDistributionRelationViewModel(app)
        val events = mutableListOf<RmsbDistributionRelationEvent>()
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { viewModel.viewEvents.collect { events += it } }
        viewModel.disposeIntent(RmsbDistributionRelationAction.Init)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel to events
    }

    @Test
    fun slotsFromTheRegisterByteAreGroupedByMemberAndContinueFollowsTheSlotsLeft() {
        val mum = User().apply { id = 1 }
        // Bits 0 and 2 are set, and the asserts below expect slots 1 and 3, so bit n stands for
        // slot n + 1.
        RmsbSlotDistributionManager.initRegisterUserList(0b00000101)
        RmsbSlotDistributionManager.addDistribution(1, mum)

        val (partly, partlyEvents) = open()
        // Only one of the two registered slots is assigned, so continue stays enabled.
        assertEquals(true, partly.continueEnable.value)
        // The list pairs each member with the slots it holds: here member 1 with slot 1.
        assertEquals(listOf(1L to listOf(1)), (partlyEvents.single() as RmsbDistributionRelationEvent.UpdateList).list.map { it.first.id to it.second })

        RmsbSlotDistributionManager.addDistribution(3, mum)
        val (all, allEvents) = open()
        // With both registered slots assigned, continue is disabled.
        assertEquals(false, all.continueEnable.value)
        // The slots are sorted because their order within a member is not what is asserted.
        assertEquals(listOf(1L to listOf(1, 3)), (allEvents.single() as RmsbDistributionRelationEvent.UpdateList).list.map { it.first.id to it.second.sorted() })
    }
}
