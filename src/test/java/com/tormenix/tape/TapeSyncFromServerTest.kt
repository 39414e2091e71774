/*
 * Checks how synced tape data is turned into local objects. SyncDataFunction.map2Tape receives
 * string maps shaped like server rows and must parse ids, times, values, units and custom names
 * into typed Tape fields, or return null. The second test passes a mapped Tape and the user's
 * undeleted parts to SyncTapeDataFunction.tape2userData and checks the rows made for one custom
 * girth. Both functions are built on a bare AndroidViewModel over the test application.
 */
package com.tormenix.tape

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.functions.SyncDataFunction
import com.tormenix.common.functions.SyncTapeDataFunction
import com.tormenix.database.daoEntity.TapeUnDeleteBodyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tape records pulled by the data sync: each server row becomes a Tape; a row without a numeric id is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapeSyncFromServerTest {

    /**
     * The view model is created directly and serves only as the constructor argument.
     */
    private val sync = SyncDataFunction(AndroidViewModel(ApplicationProvider.getApplicationContext()))

    @Test
    fun serverRowBecomesTapeAndRowWithoutIdIsDropped() {
        // Every value arrives as text. "platform" and "thighValue" are extra keys the asserts
        // ignore, so they only show that their presence does no harm.
        val tape = sync.map2Tape(
            mapOf("id" to "42", "userId" to "7", "timeStamp" to "1700000000", "waistValue" to "80.5",
                "waistUnit" to "1", "custom1" to "knee", "customValue1" to "38.0", "customUnit1" to "0",
                "thighValue" to "50", "platform" to "android")
        )!!
        // "42", "7" and "1700000000" must come back as Long values, not Int or String.
        assertEquals(42L, tape.id)
        assertEquals(7L, tape.userId)
        assertEquals(1700000000L, tape.timeStamp)
        // The zero delta is safe because 80.5 is exact in binary floating point.
        assertEquals(80.5f, tape.waistValue, 0f)
        assertEquals(1, tape.waistUnit)
        assertEquals("knee", tape.custom1)
        assertEquals(38.0f, tape.customValue1, 0f)

        // No "id" key gives null, even though the other fields would parse.
        assertNull(sync.map2Tape(mapOf("userId" to "7", "waistValue" to "80.5")))
        // An id that is not a number also gives null.
        assertNull(sync.map2Tape(mapOf("id" to "x")))
    }

    @Test
    fun aSyncedCustomGirthGivesOneRowWhateverTheNumberOfTheUsersParts() {
        // Only custom1 is set, so any row for it must come from these three keys.
        val tape = sync.map2Tape(
            mapOf("id" to "43", "userId" to "7", "timeStamp" to "1700000000", "custom1" to "knee",
                "customValue1" to "38.0", "customUnit1" to "0")
        )!!
        // Two undeleted parts are given, and only "knee" matches custom1's name.
        val parts = listOf(TapeUnDeleteBodyData(7, "neck"), TapeUnDeleteBodyData(7, "knee"))
        val rows = SyncTapeDataFunction(AndroidViewModel(ApplicationProvider.getApplicationContext()))
            .tape2userData(tape, parts).filter { it.customName == "custom1" }
        // Exactly one row, named knee and not deleted; two parts must not produce two rows.
        assertEquals(listOf("knee" to 0), rows.map { it.bodyName to it.isDelete })
    }
}
