package com.tormenix.tape

import android.app.Application
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.beans.TapeDataResource
import com.tormenix.tape.ui.viewmodel.TapeHomeEditFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member's tape records: the favourite parts walked in order and packed into the device's bits, waist and hip paired, new readings picked out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapeRecordRulesTest {

    private val neck = UserEditTapeEntity(BodyParts.Neck, collectTag = 1)
    private val waist = UserEditTapeEntity(BodyParts.Waist, collectTag = 1)
    private val hip = UserEditTapeEntity(BodyParts.Hip)
    private val custom = UserEditTapeEntity(BodyParts.Custom1, collectTag = 1)
    private val records = TapeDataResource().apply { dataResource.addAll(listOf(neck, waist, hip, custom)) }

    /** In favourites mode the next part is the next favourite by part code, wrapping to the first; the 24 bits lead with six zeros, then Custom6..Custom1, and end with the neck. */
    @Test
    fun favouritesWalkInOrderAndPackIntoTheDeviceBits() {
        assertSame(neck, records.findNextPart(null, TapeDeviceMode.COLLECT, null))
        assertSame(waist, records.findNextPart(BodyParts.Neck, TapeDeviceMode.COLLECT, null))
        assertSame(custom, records.findNextPart(BodyParts.Waist, TapeDeviceMode.COLLECT, null))
        assertSame(neck, records.findNextPart(BodyParts.Custom1, TapeDeviceMode.COLLECT, null))
        assertSame(hip, records.findNextPart(BodyParts.Abdomen, TapeDeviceMode.NORMAL, null))

        val bits = records.collectInt
        assertEquals(24, bits.size)
        assertEquals(listOf(11, 18, 23), bits.indices.filter { bits[it] == 1 })
        assertEquals(2, records.exceptCustomCollectSize())
    }

    /** WHR needs both waist and hip; only parts with a reading taken now count as new. */
    @Test
    fun waistAndHipPairAndNewReadingsArePicked() {
        assertEquals(Pair(waist, hip), records.whrData)
        assertEquals(null, TapeDataResource().apply { dataResource.add(waist) }.whrData)

        waist.setNewBodyLength(80f, LengthUnit.CM)
        assertEquals(listOf(waist), records.newData)
        records.clearData()
        assertEquals(emptyList<UserEditTapeEntity>(), records.newData)
    }

    /** A favourite read back by its bit names the side it was packed from: the left calf, thigh and arm stay left. */
    @Test
    fun favouriteBitsReadBackToTheSameSide() {
        val left = TapeDataResource().apply {
            dataResource.addAll(listOf(BodyParts.CalfLeft, BodyParts.ThighLeft, BodyParts.ArmLeft).map { UserEditTapeEntity(it, collectTag = 1) })
        }
        val bits = left.collectInt
        val names = TapeHomeEditFunction.getDefaultGirthData()
        assertEquals(listOf("left_calf", "left_thigh", "left_arm"), bits.indices.filter { bits[it] == 1 }.map { names[it] })
    }
}
