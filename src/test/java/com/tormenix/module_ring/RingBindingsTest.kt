package com.tormenix.module_ring

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.tormenix.module_ring.databinding.FragmentRingSettingsMainBinding
import com.tormenix.module_ring.databinding.RingItemBloodOxygenHistoryBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ring screens' layouts get their bindings from the ring mapper: the settings page with its common title bar, a history row whose root is its content view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingBindingsTest {

    @Test
    fun ringLayoutsInflateWithTheirBindings() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val settings = DataBindingUtil.inflate<FragmentRingSettingsMainBinding>(inflater, R.layout.fragment_ring_settings_main, null, false)
        assertNotNull(settings.recyclerView)
        assertNotNull(settings.ringSettingsTitleBar.root)

        val row = DataBindingUtil.inflate<RingItemBloodOxygenHistoryBinding>(inflater, R.layout.ring_item_blood_oxygen_history, null, false)
        assertSame(row.root, row.cslContent)
        assertNotNull(row.ringHrHistoryItemTvValue)
    }
}
