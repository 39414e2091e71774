package com.tormenix.module.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CRCCheckUtilTest {

    @Test
    fun commandChecksumIsModbusCrcLowByteFirst() {
        assertEquals("840a", CRCCheckUtil.getOuputHex("010300000001"))
        assertArrayEquals(byteArrayOf(0x84.toByte(), 0x0a), CRCCheckUtil.hexStringInputToBytes("010300000001"))
        assertTrue(CRCCheckUtil.crcCheck(HexUtil.formatHexString(byteArrayOf(1, 3, 0, 0, 0, 1, 0x84.toByte(), 0x0a))))
        assertFalse(CRCCheckUtil.crcCheck("010300000001840b"))
    }

    @Test
    fun scaleFrameEndsWithTheLowByteOfItsSum() {
        assertTrue(ByteUtils.crcCheck(byteArrayOf(0x10, 0x7f, 0x01, 0x90.toByte())))
        assertFalse(ByteUtils.crcCheck(byteArrayOf(0x10, 0x7f, 0x01, 0x91.toByte())))
        assertFalse(ByteUtils.crcCheck(byteArrayOf(0x00)))
    }
}
