package com.tormenix.module_connect

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.common.tuya.utils.DeviceUtils
import com.tormenix.module.utils.SharedPreferenceUtil
import com.tormenix.module_connect.viewmodel.DeviceSearchViewModel
import com.tuya.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PairedDevicePanelTest {

    /** After pairing one device, its product id picks the panel to open: the server's cached pid lists, then the built-in ones. */
    @Test
    fun productIdPicksTheFootMassagerOrAirPurifierPanel() {
        ShadowMMKV.values.clear()
        val builtInFoot = DeviceBean().apply { productId = "c60v5elx6n9vaulq" }
        val newPid = DeviceBean().apply { productId = "newfootpid" }
        assertTrue(DeviceUtils.isFootMachine(builtInFoot))
        assertFalse(DeviceUtils.isAirPurifier(builtInFoot))
        assertFalse(DeviceUtils.isFootMachine(newPid))
        assertTrue(DeviceUtils.isAirPurifier(DeviceBean().apply { productId = "gc92jq0wjitclzgd" }))

        ShadowMMKV.values["pid_data"] = """{"footMachineTuyaPid":[{"pid":"newfootpid"}]}"""
        assertTrue(DeviceUtils.isFootMachine(newPid))
    }

    /** A Bluetooth search that finds nothing runs its 120 s countdown up to 100% once, the value that shows the timeout tip. */
    @Test
    fun aSearchThatFindsNothingReaches100OnceAtTheEnd() {
        val search = DeviceSearchViewModel(ApplicationProvider.getApplicationContext())
        val progress = ArrayList<Int>().also { seen -> search.progressLiveData.observeForever { seen += it } }
        search.searchBleDevice()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))

        assertEquals(listOf(100), progress.filter { it >= 100 })
    }

    /** An EZ-mode search starts its activator, which answers its listener (here: no device found). */
    @Test
    fun anEzSearchStartsItsActivator() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPreferenceUtil.getInstance().init(app)
        val errors = ArrayList<String?>()
        val search = object : DeviceSearchViewModel(app) { override fun onError(errorCode: String?, errorMsg: String?) { errors += errorCode } }
        search.startSearch(Robolectric.buildActivity(Activity::class.java).get())

        assertEquals(1, errors.size)
    }
}
