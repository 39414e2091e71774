package com.tormenix.module_ble

import com.tormenix.module_ble.eye.protocol.EyesCMD
import com.tormenix.module_ble.eye.protocol.EyesDataParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The eye massager: 55 AA, cmd, big-endian length, data, and a byte-sum check. */
class EyeMassagerFrameTest {

    @Test
    fun notifiedFrameGivesCommandAndData() {
        // 0x55+0xAA+0x12+0x00+0x01+0x02 = 0x114, so the check is 0x14
        val frame = byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x14)
        val cmd = EyesDataParser.getInstance()!!.replayBle(frame)!!
        assertArrayEquals(byteArrayOf(0x12), cmd.cmd)
        assertArrayEquals(byteArrayOf(0x02), cmd.data)
    }

    @Test
    fun frameWithWrongCheckIsDropped() {
        assertNull(EyesDataParser.getInstance()!!.replayBle(byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x15)))
    }

    @Test
    fun commandIsFramedWithLengthAndCheck() {
        val bytes = EyesCMD.Builder().setCmd(byteArrayOf(0x12)).setDataInner(byteArrayOf(0x02)).build().toByts()
        assertArrayEquals(byteArrayOf(0x55, 0xAA.toByte(), 0x12, 0x00, 0x01, 0x02, 0x14), bytes)
    }
}
