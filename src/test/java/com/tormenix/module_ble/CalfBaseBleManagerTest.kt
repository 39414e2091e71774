/*
 * Checks that CalfBaseBleManager.connect still takes a second device while its connecting flag is
 * already set, and reports readiness to that device's callback. The assertion runs right after
 * connect returns, so the test expects onReady to have fired by then.
 */
package com.tormenix.module_ble

import android.app.Application
import android.bluetooth.BluetoothGatt
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleConnectionCallback
import com.tormenix.module_ble.calf.ble.manager.CalfBaseBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calf massager's shared BLE manager: the leg and the foot device connect through one Ble instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalfBaseBleManagerTest {

    @Test
    fun footConnectsWhileTheLegIsStillConnecting() {
        val manager = CalfBaseBleManager()
        manager.connecting = true // the leg's connect is still pending
        // mac is copied from the address given to the constructor, so both fields hold the same
        // value.
        val foot = TormenixBleDevice("AA:BB:CC:00:00:02", "R-D002RS-1").apply { mac = bleAddress }
        var ready: TormenixBleDevice? = null
        manager.connect(foot, object : CalfBleConnectionCallback {
            override fun onConnectionChanged(device: TormenixBleDevice?) {}
            override fun onConnectFailed(device: TormenixBleDevice?, errorCode: Int) {}
            override fun onReady(device: TormenixBleDevice?) { ready = device }
            override fun onServicesDiscovered(device: TormenixBleDevice?, gatt: BluetoothGatt?) {}
            override fun onConnectCancel(device: TormenixBleDevice?) {}
        })
        // assertSame needs the very instance passed to connect, not an equal copy.
        assertSame(foot, ready)
    }
}
