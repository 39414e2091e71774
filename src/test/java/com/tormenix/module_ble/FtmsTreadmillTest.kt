/*
 * Drives FitSportManager through the shared Ble singleton. connectedTreadmill makes a device the
 * manager's connected one, connects it and subscribes the manager's notifyCallback to treadmill
 * data. After that, notifyChanged on the FTMS Treadmill Data characteristic (2ACD) updates that
 * device's treadmillDataBean. The file also checks the encoded target-speed command and a
 * heart-rate strap read through HeartRateBleManager.
 */
package com.tormenix.module_ble

import android.app.Application
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.manager.HeartRateBleManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** The FTMS treadmill: notifications decoded into the connected device's readings, and the commands it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FtmsTreadmillTest {

    private fun connectedTreadmill(): TormenixBleDevice {
        val device = TormenixBleDevice("AA:BB:CC:DD:EE:01", "FS-TREAD")
        val manager = FitSportManager.mInstance!!
        // This is set before subscribing; the readings asserted later are read back from this same
        // object.
        manager.mConnectDevice = device
        Ble.getInstance<BleDevice>().connect(device, null)
        var subscribed = false
        manager.enableNotifyTreadmillData(true, manager.notifyCallback) { subscribed = it }
        assertTrue(subscribed)
        return device
    }

    @Test
    fun shortFieldLeavesLaterReadingsUntouched() {
        val device = connectedTreadmill()
        device.treadmillDataBean.totalDistance = 42
        // distance flagged but only two of its three bytes sent
        val frame = byteArrayOf(0x04, 0x00, 0x26, 0x02, 0xE8.toByte(), 0x03)
        Ble.getInstance<BleDevice>().notifyChanged(device, UUID.fromString(UuidUtils.uuid16To128("2ACD")), frame)

        assertEquals(5.5f, device.treadmillDataBean.instantaneousSpeed, 0.001f)
        assertEquals(42, device.treadmillDataBean.totalDistance)
    }

    @Test
    fun targetSpeedCommandCarriesHundredthsLittleEndian() {
        // 5.55 is 555 hundredths = 0x022B, sent low byte first as 2B 02 after the command prefix.
        assertArrayEquals(CommandOrder.treadmillSetTargetSpeed + byteArrayOf(0x2B, 0x02), FTMSByteUtils.getByteBySpeed(5.55f))
    }

    @Test
    fun heartRateStrapMeasurementIsRead() {
        val strap = TormenixBleDevice("AA:BB:CC:DD:EE:02", "HW-STRAP")
        HeartRateBleManager.getInstance()!!.connect(strap)
        // Heart Rate Measurement: flags 0 (8-bit value), 72 bpm; the reading is kept as the heart rate
        Ble.getInstance<BleDevice>().notifyChanged(strap, UUID.fromString(UuidUtils.uuid16To128("2A37")), byteArrayOf(0x00, 0x48))
        assertEquals(72, strap.treadmillDataBean.heartRate)
    }
}
