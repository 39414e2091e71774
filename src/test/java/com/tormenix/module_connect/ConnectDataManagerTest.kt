package com.tormenix.module_connect

import android.app.Application
import com.tormenix.module_connect.listener.ConnectListener
import com.tormenix.module_connect.manage.ConnectDataManager
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder
import com.tuya.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectDataManagerTest {

    private val events = mutableListOf<String>()
    private val listener = object : ConnectListener {
        override fun onQRCodeSuccess(s: String) { events.add("qr $s") }
        override fun onError(errorCode: String, errorMsg: String) { events.add("error $errorCode") }
        override fun onActiveSuccess(deviceBean: DeviceBean) { events.add("active ${deviceBean.devId}") }
    }

    /** QR pairing: the SDK's answers reach the screen's listener through the manager's relay, until it is removed. */
    @Test
    fun qrPairingRelaysTheSdkAnswersToTheListener() {
        val manager = ConnectDataManager()
        manager.setConnectListener(listener)
        // the IoT stand-in has no cloud: creating the QR code is answered with an error
        manager.createQr(TuyaCameraActivatorBuilder().setSsid("home").setListener(manager.cameraActivatorListener))
        val relay = manager.cameraActivatorListener
        relay.onActiveSuccess(DeviceBean().apply { devId = "dev1" })
        assertEquals(2, events.size)
        assertTrue(events[0].startsWith("error "))
        assertEquals("active dev1", events[1])

        manager.removeConnectListener()
        assertNull(manager.cameraActivatorListener)
        relay.onQRCodeSuccess("url")
        assertEquals(2, events.size)
    }

    /** The added-device list is created on the first add and emptied in place, so lists handed out see it. */
    @Test
    fun addedDevicesListIsClearedInPlace() {
        val manager = ConnectDataManager()
        assertNull(manager.deviceBeans)
        manager.addDeviceBean(DeviceBean())
        val handedOut = manager.deviceBeans
        assertEquals(1, handedOut.size)
        manager.clearDeviceList()
        assertTrue(handedOut.isEmpty())
    }
}
