/*
 * Exercises two WeCardio pieces without real hardware. The first test registers a device with the
 * BleScanner singleton and connects it through BleManager with callbacks that do nothing. It then
 * reads BleBluetooth's private characterCallbacks map by reflection and calls
 * WeCardioTTM.getOfflineNumber. The success callback records whether a subscription keyed by the
 * 0xFFB2 UUID already exists at that moment. The second test feeds WeCardioX3Converter a zeroed
 * chunk with the filter on and counts the points it puts into the DataProvider.
 */
package com.torvovik.device

import android.app.Application
import android.bluetooth.BluetoothGatt
import com.torvovik.ble.callback.TorvovikBleDataCallback
import com.torvovik.blecore.BleManager
import com.torvovik.blecore.bluetooth.BleBluetooth
import com.torvovik.blecore.callback.BleGattCallback
import com.torvovik.blecore.data.BleDevice
import com.torvovik.blecore.exception.BleException
import com.torvovik.blecore.scan.BleScanner
import com.torvovik.util.UUIDUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The single-lead ECG devices: offline download and live conversion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeCardioTest {

    @Test
    fun ttmReportsOfflineCountSuccessOnceTheEcgSubscriptionExists() {
        val device = BleDevice("WeCardio TTM", "AA:BB:CC:00:00:07").also { BleScanner.getInstance().addDevice(it) }
        // The test does not wait on any of these callbacks; the connect call only has to create
        // the device's BleBluetooth entry.
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}
            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
        })
        // Reflection ties the test to this exact private field name: renaming it throws
        // NoSuchFieldException. The map is read once here and is checked later, when success is
        // reported.
        val subscriptions = BleBluetooth::class.java.getDeclaredField("characterCallbacks").apply { isAccessible = true }
            .get(BleManager.getInstance().getBleBluetooth(device)) as Map<*, *>
        var ecgSubscribed = false
        WeCardioTTM().getOfflineNumber(DataProvider(), device, object : TorvovikBleDataCallback {
            // Keys are UUID strings, so the lookup converts the UUID to a String first.
            override fun onDataSuccess() { ecgSubscribed = subscriptions.containsKey(UUIDUtil.getUUID(0xFFB2).toString()) }
            override fun onDataProgress(progress: Float) {}
            override fun onDataFailure(exception: BleException?) {}
            override fun onDataChanged(data: ByteArray?) {}
        })
        assertTrue(ecgSubscribed)
    }

    @Test
    fun x3ConvertsAChunkWithTheFilterOn() {
        val provider = DataProvider()
        // The chunk is 24 zero bytes.
        WeCardioX3Converter().apply { openFilter(true) }.convert(provider, ByteArray(24), 1, false)
        // The 24 bytes yield 12 points, two bytes per point. They are read from key 1, the same 1
        // passed to convert.
        assertEquals(12, provider.points.get(1)[0].size)
    }
}
