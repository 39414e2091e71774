package com.tormenix.module_ble

import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleCommandAssemble
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The R-MSB04 scale's slot command: which users are in use, and for each the slots it holds. */
class RmsbScaleCommandTest {

    @Test
    fun slotMergeSetsUserMaskAndSlotBits() {
        // user 1 in slot 2, user 3 in slot 3
        val command = RmsbScaleCommandAssemble.slotMergeCommand(mutableListOf(2 to 1, 3 to 3))
        assertArrayEquals(byteArrayOf(0b101, 0b11, 0, 0b100, 0, 0, 0, 0, 0), command)
    }
}
