package com.tormenix.module_ble.ftms

import android.app.Application
import com.tormenix.module_ble.ftms.dao.FitTreadDeviceDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A workout the treadmill kept while offline arrives in two FFE2 packets; the treadmill screens save what this reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FtmsOfflineWorkoutTest {

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    // first packet: tag 01 04, record tab, seconds since the workout ended (LE 4), pattern, pattern argument (LE 3),
    // calories x10 (LE 2), metres (LE 3); end packet: tag 00 04, the same tab, seconds (LE 2), steps (LE 3), heart rate
    private fun first(tab: Int) = bytes(1, 4, tab, 0x58, 0x02, 0, 0, 0x01, 0, 0, 0, 0xD2, 0x04, 0xC4, 0x09, 0)
    private fun end(tab: Int) = bytes(0, 4, tab, 0x08, 0x07, 0xB8, 0x0B, 0, 120)

    @Test
    fun matchingPacketsGiveTheWorkoutValues() {
        val workout = FitTreadDeviceDao.mInstant!!.parseOfflineData(first(3), end(3))!!
        assertEquals(3, workout.tab)
        assertEquals(600, workout.createTime)
        assertEquals(1, workout.sportPattern)
        assertEquals(1234, workout.sportCalorie)
        assertEquals(2500, workout.sportMileage)
        assertEquals(1800, workout.sportTime)
        assertEquals(3000, workout.stepNumber)
        assertEquals(120, workout.heartRate)
    }

    @Test
    fun packetsOfDifferentRecordsOrInTheWrongOrderGiveNothing() {
        val dao = FitTreadDeviceDao.mInstant!!
        assertNull(dao.parseOfflineData(first(3), end(4)))
        assertNull(dao.parseOfflineData(end(3), first(3)))
    }

    @Test
    fun packetOfAnotherLengthLeavesItsFieldsAtZero() {
        val workout = FitTreadDeviceDao.mInstant!!.parseOfflineData(first(3), end(3).copyOf(8))!!
        assertEquals(2500, workout.sportMileage)
        assertEquals(0, workout.sportTime)
        assertEquals(0, workout.heartRate)
    }
}
