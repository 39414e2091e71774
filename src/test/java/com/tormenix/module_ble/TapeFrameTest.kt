package com.tormenix.module_ble

import android.app.Application
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.CommandTape
import com.tormenix.module_ble.tape.parser.TapeBle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tape measure: a 20-byte ASCII frame decoded into length, unit, corner flag and save flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapeFrameTest {

    /** '*', six ASCII measure characters, then corner at 16, save flag at 17, unit at 18, '\n' at 19. */
    private fun frame(measure: String, corner: Char, save: Char, unit: Char): ByteArray {
        val b = ByteArray(20) { ' '.code.toByte() }
        b[0] = 0x2a
        measure.forEachIndexed { i, c -> b[1 + i] = c.code.toByte() }
        b[16] = corner.code.toByte(); b[17] = save.code.toByte(); b[18] = unit.code.toByte(); b[19] = 0x0a
        return b
    }

    @Test
    fun frameGivesLengthUnitAndFlags() {
        val data = TapeBle.parserCommand(frame("012;5.", '0', 'P', 'C'))
        assertEquals("0125.", data.measureValue)
        assertEquals("C", data.unit)
        assertEquals("0", data.isConner)
        assertEquals("P", data.isSave)
    }

    @Test
    fun onlyFirstOfConsecutiveSaveFramesIsSave() {
        TapeBle.parserCommand(frame("000100", '1', 'P', 'C'))
        assertEquals("SAVE", TapeBle.parserCommand(frame("000100", '1', 'S', 'C')).isSave)
        assertEquals("S", TapeBle.parserCommand(frame("000100", '1', 'S', 'C')).isSave)
    }

    @Test
    fun onlineSearchCommandIsSentWithItsChecksum() {
        // 55 AA 9A 00 01 01, then the low byte of their sum (0x19B)
        val sent = TapeBleManager.getInstance().getCheckSum(CommandTape.getOnline_data_search())
        assertArrayEquals(byteArrayOf(0x55, 0xAA.toByte(), 0x9A.toByte(), 0x00, 0x01, 0x01, 0x9B.toByte()), sent)
    }
}
