/*
 * Holds one body part's tape measurements for a user while they are being edited: a last, a recent
 * and a pending new length, each with the unit string it was entered in. The lengths are held in
 * centimetres. Setters convert entered values into centimetres, and getters convert them back to
 * the unit asked for. The format methods then round the result through UnitSwitchUtils, using
 * either a fixed code or one derived from the device fields. A typed custom name waits in
 * customBodyName until confirmCustomName moves it into currentBodyName, and getDataTape writes
 * that name and the pending length into a Tape.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.UnitSwitchUtils
import java.io.Serializable

/**
 * Being a data class, equals and copy cover every constructor field, including the private pending
 * length and unit.
 */
data class UserEditTapeEntity(
    val bodyPart: BodyParts,
    var currentBodyName : String = "",
    var customBodyName : String = "",
    var lastBodyLength: Float = 0F,
    var lastMeasureUnit: String = "",//[[cm]]
    var recentBodyLength: Float = 0F,
    var recentMeasureUnit: String = "",//[[cm]]
    private var newBodyLength: Float = 0F,
    private var newMeasureUnit: String = "",//[[cm]]
    var collectTag : Int = 0,
    var deviceName: String = "",
    var deviceFirmware: String = "",
    var deviceMac: String = "",

    ): Serializable {

    //确认本次自定义名称
    fun confirmCustomName(){
        // Only currentBodyName reaches getDataTape, so call this before building the Tape or a
        // freshly typed name is not saved.
        currentBodyName = customBodyName
        customBodyName = ""
    }

    /**
     * NORMAL and COLLECT prefer the pending value and fall back to the last one, RECENT reads the
     * recent one, and a null mode also gets the last one. For example, with new 0 and last 80 in
     * NORMAL mode, the result is 80.
     */
    fun getCurrentBodyLength(tapeDeviceMode: TapeDeviceMode? = TapeDeviceMode.NORMAL)= when(tapeDeviceMode){
        TapeDeviceMode.NORMAL,TapeDeviceMode.COLLECT ->  if(newBodyLength > 0F)newBodyLength else lastBodyLength
        TapeDeviceMode.RECENT->recentBodyLength
        else ->  lastBodyLength
    }

    /**
     * Tests newBodyLength rather than newMeasureUnit, so the unit picked always belongs to the
     * same slot that getCurrentBodyLength picks.
     */
    fun getCurrentBodyUnit(tapeDeviceMode: TapeDeviceMode? = TapeDeviceMode.NORMAL)= when(tapeDeviceMode){
        TapeDeviceMode.NORMAL,TapeDeviceMode.COLLECT ->  if(newBodyLength > 0F) newMeasureUnit else lastMeasureUnit
        TapeDeviceMode.RECENT-> recentMeasureUnit
        else ->  lastMeasureUnit
    }

    fun hasNewValue()=newBodyLength > 0F
    fun hasLastValue()=lastBodyLength > 0F

    fun getNewBodyLength() = newBodyLength

    /**
     * Stores cmValue as given, with no conversion, while still recording lengthUnit as the unit it
     * was entered in.
     */
    fun setNewBodyLengthCMValue(cmValue: Float,lengthUnit: LengthUnit, customName: String?) {
        if (cmValue <= 0F){
            newMeasureUnit = ""
            newBodyLength = 0F
            return
        }
        newMeasureUnit = lengthUnit.unitStr
        newBodyLength = cmValue
        // A null, empty or whitespace-only title leaves any earlier pending name in customBodyName
        // untouched.
        customName?.let { customTitle ->
            if (!customTitle.trim().isBlank()) {
                customBodyName = customTitle
            }
        }
    }
    fun setNewBodyLength(newValue: Float, lengthUnit: LengthUnit = LengthUnit.CM) {
        // Clearing both fields makes hasNewValue false, so the current-value getters fall back to
        // the last value.
        if (newValue <= 0F){
            newMeasureUnit = ""
            newBodyLength = 0F
            return
        }
        newMeasureUnit = lengthUnit.unitStr
        // An INCH entry is converted to centimetres before it is stored, but newMeasureUnit still
        // records INCH as the unit it was entered in.
        newBodyLength = when (lengthUnit) {
            LengthUnit.CM -> {
                newValue
            }
            LengthUnit.INCH -> {
                UnitSwitchUtils.inchToCm(newValue)
            }
        }
    }

    fun getNewMeasureUnit()= LengthUnit.getLengthUnitStr(newMeasureUnit)

    fun getNewBodyLength(lengthUnit: LengthUnit): Float {
        // Returns zero at once for an empty slot, skipping the unit conversion, so callers can
        // test the result against zero.
        if (newBodyLength == 0F)return 0F
        return when (lengthUnit) {
            LengthUnit.CM -> {
                newBodyLength
            }
            LengthUnit.INCH -> {
                UnitSwitchUtils.cmToInch(newBodyLength)
            }
        }
    }

    fun getLastBodyLength(lengthUnit: LengthUnit): Float {
        if (lastBodyLength == 0F)return 0F
        return when (lengthUnit) {
            LengthUnit.CM -> {
                lastBodyLength
            }
            LengthUnit.INCH -> {
                UnitSwitchUtils.cmToInch(lastBodyLength)
            }
        }
    }
    fun getRecentBodyLength(lengthUnit: LengthUnit): Float {
        if (recentBodyLength == 0F)return 0F
        return when (lengthUnit) {
            LengthUnit.CM -> {
                recentBodyLength
            }
            LengthUnit.INCH -> {
                UnitSwitchUtils.cmToInch(recentBodyLength)
            }
        }
    }

    /**
     * Passes the entity's own device name, firmware and MAC together with the unit string, and the
     * resulting code is handed to the rounding helpers.
     */
    fun getTapeCode(lengthUnit: LengthUnit) = UnitSwitchUtils.compareDataTape(
        deviceName,
        deviceFirmware,
        deviceMac,
        lengthUnit.unitStr
    )

    // isY002 always uses code 1; other devices use the code from getTapeCode
    fun getLastLengthFormatStr(lengthUnit: LengthUnit?,isY002: Boolean?) : String{
        // A null unit is treated as CM, which is rounded with keepOnePoint, while INCH is rounded
        // with keepTwoPoint.
        when(lengthUnit?:LengthUnit.CM){
            LengthUnit.CM -> {
                return UnitSwitchUtils.keepOnePoint(getLastBodyLength(LengthUnit.CM),if (isY002 == true) 1 else getTapeCode(LengthUnit.CM))
            }
            LengthUnit.INCH ->{
                return UnitSwitchUtils.keepTwoPoint(getLastBodyLength(LengthUnit.INCH),if (isY002 == true) 1 else getTapeCode(LengthUnit.INCH))
            }
        }
    }

    fun getRecentLengthFormatStr(lengthUnit: LengthUnit?,isY002: Boolean?): String{
        // Mirrors getLastLengthFormatStr but reads the recent slot, keeping the same CM default
        // and the same isY002 rule.
        when(lengthUnit?:LengthUnit.CM){
            LengthUnit.CM -> {
                return UnitSwitchUtils.keepOnePoint(getRecentBodyLength(LengthUnit.CM),if (isY002 == true) 1 else getTapeCode(LengthUnit.CM))
            }
            LengthUnit.INCH ->{
                return UnitSwitchUtils.keepTwoPoint(getRecentBodyLength(LengthUnit.INCH),if (isY002 == true) 1 else getTapeCode(LengthUnit.INCH))
            }
        }
    }

    fun getNewLengthFormatStr(isY002: Boolean? =false): String{
        // Chooses the rounding from the unit the pending value was entered in, not from a
        // caller-supplied unit, and defaults isY002 to false.
        when(getNewMeasureUnit()){
            LengthUnit.CM -> {
                return UnitSwitchUtils.keepOnePoint(getNewBodyLength(LengthUnit.CM),if (isY002 == true) 1 else getTapeCode(LengthUnit.CM))
            }
            LengthUnit.INCH ->{
                return UnitSwitchUtils.keepTwoPoint(getNewBodyLength(LengthUnit.INCH),if (isY002 == true) 1 else getTapeCode(LengthUnit.INCH))
            }
        }
    }
    fun getCurrentLengthFormatStr(tapeDeviceMode: TapeDeviceMode?,lengthUnit: LengthUnit?,isY002: Boolean?): String{
        // Unlike getCurrentBodyLength, NORMAL and COLLECT here format the last value and never the
        // pending one; only RECENT reads the recent slot.
        return when(tapeDeviceMode){
            TapeDeviceMode.RECENT->{
                getRecentLengthFormatStr(lengthUnit,isY002)
            }
            else->{
                getLastLengthFormatStr(lengthUnit,isY002)
            }
        }
    }









    /**
     * The device name, MAC and version written to the Tape come from these arguments, not from the
     * entity's own device fields.
     */
    fun getDataTape(
        selectTime: Long,
        selectUserId: Long,
        deviceName: String,
        deviceMac: String,
        deviceVersion: String,
        createTime: String,
        timeZ: String,
    ) : Tape{
        val dataTape = Tape()
        // Exactly one part's value and unit setters are filled, chosen by bodyPart; WHR fills
        // none, so its Tape carries only the common fields.
        when(bodyPart) {
            BodyParts.WHR -> {}
            BodyParts.Neck -> {
                dataTape.setNeckValue(newBodyLength)
                // The unit code is always CM because newBodyLength is held in centimetres,
                // whatever unit the user entered it in.
                dataTape.setNeckUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Shoulder -> {
                dataTape.setShoulderValue(newBodyLength)
                dataTape.setShoulderUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.ArmLeft -> {
                dataTape.setLeftArmValue(newBodyLength)
                dataTape.setLeftArmUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.ArmRight -> {
                dataTape.setRightArmValue(newBodyLength)
                dataTape.setRightArmUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Chest -> {
                dataTape.setChestValue(newBodyLength)
                dataTape.setChestUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Waist -> {
                dataTape.setWaistValue(newBodyLength)
                dataTape.setWaistUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Abdomen ->{
                dataTape.setAbdomenValue(newBodyLength)
                dataTape.setAbdomenUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Hip -> {
                dataTape.setHipValue(newBodyLength)
                dataTape.setHipUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.ThighLeft -> {
                dataTape.setLeftThighValue(newBodyLength)
                dataTape.setLeftThighUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.ThighRight -> {
                dataTape.setRightThighValue(newBodyLength)
                dataTape.setRightThighUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.CalfLeft -> {
                dataTape.setLeftCalfValue(newBodyLength)
                dataTape.setLeftCalfUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.CalfRight -> {
                dataTape.setRightCalfValue(newBodyLength)
                dataTape.setRightCalfUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Custom1 -> {
                // Custom1 through Custom6 map onto the custom slots with no suffix through suffix
                // 5, and each also stores currentBodyName as the slot's label.
                dataTape.setCustom(currentBodyName)
                dataTape.setCustomValue(newBodyLength)
                dataTape.setCustomUnit(LengthUnit.CM.unitCode)
            }
            BodyParts.Custom2 -> {
                dataTape.setCustom1(currentBodyName)
                dataTape.setCustomValue1(newBodyLength)
                dataTape.setCustomUnit1(LengthUnit.CM.unitCode.toString())
            }
            BodyParts.Custom3 -> {
                dataTape.setCustom2(currentBodyName)
                dataTape.setCustomValue2(newBodyLength)
                dataTape.setCustomUnit2(LengthUnit.CM.unitCode.toString())
            }
            BodyParts.Custom4 -> {
                dataTape.setCustom3(currentBodyName)
                dataTape.setCustomValue3(newBodyLength)
                dataTape.setCustomUnit3(LengthUnit.CM.unitCode.toString())
            }
            BodyParts.Custom5 -> {
                dataTape.setCustom4(currentBodyName)
                dataTape.setCustomValue4(newBodyLength)
                dataTape.setCustomUnit4(LengthUnit.CM.unitCode.toString())
            }
            BodyParts.Custom6 -> {
                dataTape.setCustom5(currentBodyName)
                dataTape.setCustomValue5(newBodyLength)
                dataTape.setCustomUnit5(LengthUnit.CM.unitCode.toString())
            }
        }
        // The timestamp, creation time, user, device and time zone are set for every part,
        // including WHR.
        dataTape.setTimeStamp(selectTime)
        dataTape.setCreatedAt(createTime)
        dataTape.setUserId(selectUserId)
        dataTape.setMac(deviceMac)
        dataTape.setScaleName(deviceName)
        dataTape.setFirmwareVersion(deviceVersion)
        dataTape.setTimeZone(timeZ)
        // a blank unit is stored as "0"
        dataTape.setMeasureUnit(newMeasureUnit.takeIf { !it.isNullOrBlank() }?:"0")
        return dataTape
    }
}
