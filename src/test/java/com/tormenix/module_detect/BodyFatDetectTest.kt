/*
 * Feeds a BodyFatDetect Bluetooth states and scale data directly and records every DetectState it
 * reports, so each test can compare the whole sequence in order. The detector is built on a
 * DeviceDetectViewModel for the test application. Its detectStateChange override is the only place
 * states are collected. One test checks which error code a stopped scan gives, and the other
 * checks how a measurement's impedance sets its verdict.
 */
package com.tormenix.module_detect

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.entiy.BleState
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_detect.strategy.BodyFatDetect
import com.tormenix.module_detect.strategy.DetectErrorCode
import com.tormenix.module_detect.ui.viewmodel.DetectState
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scale check's verdict: why a finished scan failed, and whether a measurement carried impedance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatDetectTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list and a fresh detector.
     */
    private val states = mutableListOf<DetectState>()
    private val detect = object : BodyFatDetect(DeviceDetectViewModel(ApplicationProvider.getApplicationContext())) {
        override fun detectStateChange(detectState: DetectState) { states += detectState }
    }

    @Test
    fun stoppedScanNamesTheNarrowestMissingStep() {
        // No device has been seen yet, so this first stop is expected to give DEVICE_NO_ANY_SCAN.
        detect.bleStateChange(BleState.StopScan())
        // a device of no scale type, then a scale that is not bound
        detect.bleStateChange(BleState.ScanDevice(TormenixBleDevice("AA:BB:CC:DD:EE:01", "phone")))
        // A device of another kind has been seen, so this stop is expected to give DEVICE_NO_WANT.
        detect.bleStateChange(BleState.StopScan())
        // After scanDevice(true), the next stop is expected to give CURRENT_DEVICE_NO_BIND. All
        // three stops add to the same list, so their order has to match the expected list.
        detect.scanDevice(true)
        detect.bleStateChange(BleState.StopScan())
        assertEquals(listOf(DetectErrorCode.DEVICE_NO_ANY_SCAN, DetectErrorCode.DEVICE_NO_WANT,
            DetectErrorCode.CURRENT_DEVICE_NO_BIND).map { DetectState.Unusual(it) }, states)
    }

    @Test
    fun measurementWithoutImpedanceIsUnusual() {
        // A resistance of 0 is expected to give Unusual(RECEIVE_MEASURE_DATA), and 480 is expected
        // to give Normal.
        detect.receiveData(ColorScaleFinalData(resistance = 0))
        detect.receiveData(ColorScaleFinalData(resistance = 480))
        assertEquals(listOf(DetectState.Unusual(DetectErrorCode.RECEIVE_MEASURE_DATA), DetectState.Normal), states)
    }
}
