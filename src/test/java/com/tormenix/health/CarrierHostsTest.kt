package com.tormenix.health

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.common.dfu.DeviceFirmwareUpdateActivity
import com.tormenix.common.dfu.DfuFragment
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The carrier screens whose layouts now hold a nav host show their graph's first page, opened as their callers open them (the Wi-Fi carriers' pages need the app's App, so G7Bind walks them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CarrierHostsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun open() {
        Utils.init(app)
        DataBaseApp.INSTANCE = app
    }

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun firstPage(intent: Intent, hostId: Int): Class<*>? {
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(hostId)!!
        return host.childFragmentManager.primaryNavigationFragment?.javaClass
    }

    @Test
    fun firmwareUpdateOpensTheDfuPage() {
        // as the DFU service's notification opens it
        val intent = Intent(app, DeviceFirmwareUpdateActivity::class.java)
        assertEquals(DfuFragment::class.java, firstPage(intent, com.tormenix.common.R.id.fragment_dfu_content))
    }
}
