/*
 * Opens the rope device info screen under a plain Application with MMKV shadowed, passing a Device
 * as the "device_info" extra. The test checks that the list shows the model, MAC and firmware in
 * that order, and that the title layout's event view finishes the screen. Utils is initialised by
 * hand, since the plain Application does no start-up.
 */
package com.tormenix.module_rope

import com.tormenix.health.host.tap
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.view.CommonTitleLayout
import com.tormenix.module_rope.ui.activity.RopeDeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rope's device info screen, opened with the device as its route passes it: the rows show the device, the title's back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class RopeDeviceInfoScreenTest {

    @Test
    fun showsTheDeviceRowsAndGoesBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Utils needs the application before the activity is built.
        Utils.init(app)
        val device = Device().apply { deviceModel = "R-1"; mac = "AA:BB:CC:DD:EE:01"; firmwareVersion = "1.0.3" }
        val activity = Robolectric.buildActivity(RopeDeviceInfoActivity::class.java,
            Intent(app, RopeDeviceInfoActivity::class.java).putExtra("device_info", device)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rope_device_info_rv)
        // Only the RecyclerView's attached children are read, so each expected row must be laid
        // out; three rows give three texts.
        val infos = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.rope_tv_item_info).text.toString() }
        assertEquals(listOf("R-1", "AA:BB:CC:DD:EE:01", "1.0.3"), infos)

        (list.parent as CommonTitleLayout).eventView!!.tap()
        // isFinishing shows the tap ended the activity.
        assertTrue(activity.isFinishing)
    }
}
