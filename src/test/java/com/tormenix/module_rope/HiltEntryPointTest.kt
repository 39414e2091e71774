package com.tormenix.module_rope

import android.content.Intent
import com.tormenix.module_rope.ui.activity.RopeInfoCarrierActivity
import com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment
import com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment_GeneratedInjector
import com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel
import com.tormenix.module_rope.ui.state.RopeInfoCarrierViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rope's Hilt screens under the manifest's App (its Dagger component): the carrier activity
 * gets its state view model through the Hilt factory, and the upgrade page, attached to it,
 * gets RopeFirmwareUpgradeViewModel (application + LocalRepository) from its assisted factory.
 */
@RunWith(RobolectricTestRunner::class)
class HiltEntryPointTest {

    @Test
    fun upgradePageOnTheCarrierGetsItsViewModelFromTheAssistedFactory() {
        val activity = Robolectric.buildActivity(
            RopeInfoCarrierActivity::class.java,
            Intent().putExtra("device_info_id", "rope-1")
        ).setup().get()
        val carrier = activity.stateViewModel as RopeInfoCarrierViewModel

        val page = RopeFirmwareUpgradeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val viewModel: RopeFirmwareUpgradeViewModel = page.stateViewModel!!
        assertNotNull(viewModel.localRepository)
        assertTrue(page.generatedComponent() is RopeFirmwareUpgradeFragment_GeneratedInjector)
        // the page's activity-scope view model is the carrier's own
        assertSame(carrier, androidx.lifecycle.ViewModelProvider(activity)[RopeInfoCarrierViewModel::class.java])
    }
}
