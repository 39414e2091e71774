package com.calverex.smart.gennec

import android.app.Application
import com.calverex.smart.gennec.packet.PackReceiver
import com.calverex.smart.gennec.packet.ThingDataPacket
import com.calverex.smart.gennec.packet.bean.DpsReportRep
import com.calverex.smart.gennec.sender.X2Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PacketRoundTripTest {

    @Test
    fun encryptedDpReportIsFramedAndReadBack() {
        val key = ThingDataPacket.getSecurityKey("session".toByteArray())
        // dp 1 bool true, dp 2 value 100: id, type, length, data
        val dps = byteArrayOf(1, 1, 1, 1, 2, 2, 4, 0, 0, 0, 100)
        val request = X2Request.Builder().setAck_sn(3).setCode(32769).setInput(dps)
            .setInputLength(dps.size).setSecretKey(key).setSecurityFlag(5).builder()
        request.pack(7)
        val frames = request.command
        assertTrue(frames.size > 1 && frames.all { it.size <= 20 })

        val receiver = PackReceiver { key }
        val ret = frames.map { receiver.parseDataReceived(it) }.last()
        assertEquals(32769, ret.code)
        assertEquals(7, ret.sn)
        assertTrue(ret.reps.success())
        val dpList = (ret.reps as DpsReportRep).bleDpResponseBean.dpList
        assertEquals(listOf(1, 2), dpList.map { it.id })
        assertArrayEquals(byteArrayOf(0, 0, 0, 100), dpList[1].data)
    }
}
