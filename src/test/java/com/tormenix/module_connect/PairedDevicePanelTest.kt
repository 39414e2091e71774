package com.tormenix.module_connect

import android.app.Application
import com.example.module_network.ShadowMMKV
import com.tormenix.common.tuya.utils.DeviceUtils
import com.tuya.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
