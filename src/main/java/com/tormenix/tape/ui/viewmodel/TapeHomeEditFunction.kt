/*
 * Converts tape-measure girth data between the shapes the app uses, and supplies fixed
 * per-body-part lookups for the measuring screens. A Tape holds one field per body part, while a
 * TapeUserData holds one body part per row. tapeToTapeUserData flattens Tapes into rows, and
 * tapeUserDataToTape maps each row back into a Tape with only that one part filled.
 * getRecentCommandList turns edited girths into three byte commands built by CommandTape. The
 * collect-part helpers read and write a 24-slot favourites layout whose order is listed by
 * getDefaultGirthData. The object keeps no state, so its methods can be called in any order.
 */
package com.tormenix.tape.ui.viewmodel

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.TapeUserData
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.tape.CommandTape
import com.tormenix.module_ble.tape.bean.TapeData
import com.tormenix.tape.R
import com.tormenix.tape.beans.TapeCollectPart
import com.tormenix.tape.beans.TapeCommonTab
import kotlin.math.round

/**
 * Stateless helper object. Every method builds fresh lists or objects from its arguments. The one
 * exception is getTabData, which reads the current top activity through ActivityUtils instead of
 * taking a Context.
 */
object TapeHomeEditFunction {

    /**
     * Builds the twelve standard body parts in display order: neck, shoulder, left and right arm,
     * chest, waist, abdomen, hip, then left and right thigh and left and right calf. Paired parts
     * share one label string (both arms use key_biceps3), so only the BodyParts value tells the
     * sides apart. No custom parts and no WHR entry are included, and a new list is returned on
     * each call.
     */
    fun getAllBodyPartEntityData(context: Context): List<UserEditTapeEntity> {
        val bodyPartEntityList: ArrayList<UserEditTapeEntity> = ArrayList()
        bodyPartEntityList.add(UserEditTapeEntity(BodyParts.Neck, context.getString(R.string.key_neck)))
        // 肩
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.Shoulder,
                context.getString(R.string.key_shoulder)
            )
        )
        // 左臂
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.ArmLeft,
                context.getString(R.string.key_biceps3)
            )
        )
        // 右臂
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.ArmRight,
                context.getString(R.string.key_biceps3)
            )
        )
        // 胸部
        bodyPartEntityList.add(UserEditTapeEntity(BodyParts.Chest, context.getString(R.string.key_chest)))
        //腰部
        bodyPartEntityList.add(UserEditTapeEntity(BodyParts.Waist, context.getString(R.string.key_waist)))
        // 肚子 - 腹部
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.Abdomen,
                context.getString(R.string.key_abdomen)
            )
        )
        // 臀部
        bodyPartEntityList.add(UserEditTapeEntity(BodyParts.Hip, context.getString(R.string.key_hip)))
        // 左大腿
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.ThighLeft,
                context.getString(R.string.key_thigh)
            )
        )
        // 右大腿
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.ThighRight,
                context.getString(R.string.key_thigh)
            )
        )
        // 左小腿
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.CalfLeft,
                context.getString(R.string.key_calfs)
            )
        )
        // 右小腿
        bodyPartEntityList.add(
            UserEditTapeEntity(
                BodyParts.CalfRight,
                context.getString(R.string.key_calfs)
            )
        )
        return bodyPartEntityList
    }

    /**
     * Returns the three home tabs (general, favourites and recent), each pairing a localised title
     * with its TapeDeviceMode and a fixed upper-case key. The titles come from the top activity
     * rather than a passed Context. When ActivityUtils finds no activity, the let block is skipped
     * and the list comes back empty, so callers must cope with zero tabs.
     */
    fun getTabData(): List<TapeCommonTab>{
        val tabColumn = arrayListOf<TapeCommonTab>()
        // getTopActivity can return null, for example when no activity is alive; the safe call
        // then adds nothing.
        ActivityUtils.getTopActivity()?.let {
            tabColumn.add(TapeCommonTab(it.getString(R.string.key_general), TapeDeviceMode.NORMAL, "TODAY"))
            tabColumn.add(TapeCommonTab(it.getString(R.string.key_favorite), TapeDeviceMode.COLLECT,"FAVORITES"))
            tabColumn.add(TapeCommonTab(it.getString(R.string.key_recent), TapeDeviceMode.RECENT, "HISTORY"))
        }
        return tabColumn
    }

    /**
     * Flattens each Tape into one TapeUserData row per measured body part, so one Tape can yield
     * up to nineteen rows: WHR, the twelve standard parts and six custom slots. Every row copies
     * the Tape's userId, timestamp, zone, createdAt, mac, id, scale name and firmware version, and
     * takes isUpload and measureUnit from the arguments. For example, take a Tape with waistValue
     * 80 and hipValue 95, every other value zero and every custom name empty: it produces two
     * rows, waist then hip. Empty input gives an empty list.
     */
    fun tapeToTapeUserData(tapeData: List<Tape> ,isUpload:Int,measureUnit:String): List<TapeUserData> {
        val tapeUserDataList = arrayListOf<TapeUserData>()
        // For each Tape, rows are appended in this fixed order: WHR, neck, shoulder, chest, waist,
        // abdomen, hip, left and right arm, thighs, calves, then the six custom slots. The pattern
        // repeats Tape by Tape, in input order.
        tapeData.forEach {
            // Standard-part rows pass the part's girthType as the body name, 0 as the ninth
            // argument and an empty string as the tenth. The custom rows further down differ in
            // exactly those positions. A value of zero or below means no row is written for that
            // part.
            if(it.whrValue > 0){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.WHR.girthType,
                    it.whrValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            // Each standard block below repeats the same argument pattern, changing only the Tape
            // field it reads and the girthType it writes.
            if(it.neckValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Neck.girthType,
                    it.neckValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.shoulderValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Shoulder.girthType,
                    it.shoulderValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.chestValue>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Chest.girthType,
                    it.chestValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.waistValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Waist.girthType,
                    it.waistValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.abdomenValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Abdomen.girthType,
                    it.abdomenValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.hipValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.Hip.girthType,
                    it.hipValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.leftArmValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.ArmLeft.girthType,
                    it.leftArmValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.rightArmValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.ArmRight.girthType,
                    it.rightArmValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.leftThighValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.ThighLeft.girthType,
                    it.leftThighValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.rightThighValue>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.ThighRight.girthType,
                    it.rightThighValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.leftCalfValue>0.0f){
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.CalfLeft.girthType,
                    it.leftCalfValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(it.rightCalfValue>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    BodyParts.CalfRight.girthType,
                    it.rightCalfValue,
                    0,
                    0,
                    isUpload,
                    0,
                    "",
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            // A custom slot is kept when either its name is non-empty or its value is positive, so
            // a named slot with value 0 still yields a row. These rows put the user-chosen name in
            // the body-name position, 1 as the ninth argument and the slot's BodyParts girthType
            // as the tenth. Tape field custom maps to Custom1, custom1 to Custom2, and so on up to
            // custom5 and Custom6.
            if(!it.custom.isNullOrEmpty() || it.customValue>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom,
                    it.customValue,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom1.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            // Second custom slot: the Tape's custom1 name and customValue1 pair with
            // BodyParts.Custom2, under the same keep rule as above.
            if(!it.custom1.isNullOrEmpty() || it.customValue1>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom1,
                    it.customValue1,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom2.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(!it.custom2.isNullOrEmpty() || it.customValue2>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom2,
                    it.customValue2,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom3.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(!it.custom3.isNullOrEmpty() || it.customValue3>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom3,
                    it.customValue3,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom4.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            if(!it.custom4.isNullOrEmpty() || it.customValue4>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom4,
                    it.customValue4,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom5.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
            // Last custom slot: custom5 and customValue5 pair with BodyParts.Custom6.
            if(!it.custom5.isNullOrEmpty() || it.customValue5>0.0f) {
                tapeUserDataList.add(TapeUserData(
                    it.userId,
                    it.timeStamp,
                    it.timeZone,
                    it.custom5,
                    it.customValue5,
                    0,
                    0,
                    isUpload,
                    1,
                    BodyParts.Custom6.girthType,
                    0,
                    it.createdAt,
                    it.mac,
                    measureUnit,
                    it.id,
                    it.scaleName,
                    it.firmwareVersion
                ))
            }
        }
        // The result holds the rows for all input Tapes in input order; nothing is merged or
        // deduplicated.
        return tapeUserDataList
    }

    /**
     * Maps rows back one at a time. Each TapeUserData whose bodyName equals a known girthType
     * becomes its own Tape, with userId, timestamp, zone, mac and just that part's value (and
     * unit, where the branch sets one). Rows from one measurement are not merged, so three rows
     * give three sparse Tapes. createdAt, id, scaleName, firmwareVersion and custom names are not
     * copied.
     */
    fun tapeUserDataToTape(data: List<TapeUserData>): List<Tape> {
        val tapeList = arrayListOf<Tape>()
        data.forEach {
            // bodyName is compared with each BodyParts girthType string. There is no else branch,
            // so a row whose bodyName matches none of them adds no Tape.
            when (it.bodyName) {
                BodyParts.Neck.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            // A null timeStamp becomes 0, and a null timeZone or mac becomes an
                            // empty string, so these Tape fields never receive null here.
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone ?:""
                            mac = it.mac?:""
                            neckValue = it.bodyValue
                            neckUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Shoulder.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            shoulderValue = it.bodyValue
                            shoulderUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Chest.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            chestValue = it.bodyValue
                            chestUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Waist.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            waistValue = it.bodyValue
                            waistUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Abdomen.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            abdomenValue = it.bodyValue
                            abdomenUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Hip.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            hipValue = it.bodyValue
                            hipUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.ArmLeft.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            leftArmValue = it.bodyValue
                            leftArmUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.ArmRight.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            rightArmValue = it.bodyValue
                            rightArmUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.ThighLeft.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            leftThighValue = it.bodyValue
                            leftThighUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.ThighRight.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            rightThighValue = it.bodyValue
                            rightThighUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.CalfLeft.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            leftCalfValue = it.bodyValue
                            leftCalfUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.CalfRight.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            rightCalfValue = it.bodyValue
                            rightCalfUnit = it.bodyUnit
                        }
                    )
                }
                // Custom branches match on the slot's girthType and set only the value and unit.
                // The Tape's custom name fields keep their defaults.
                BodyParts.Custom1.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue = it.bodyValue
                            customUnit = it.bodyUnit
                        }
                    )
                }
                BodyParts.Custom2.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue1 = it.bodyValue
                            // Custom2 to Custom6 convert bodyUnit with toString() before storing
                            // it. Custom1 and the standard parts assign it unchanged, in the same
                            // way that getTape sets customUnit to the number 0 but customUnit1 to
                            // customUnit5 to the string "0".
                            customUnit1 = it.bodyUnit.toString()
                        }
                    )
                }
                BodyParts.Custom3.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue2 = it.bodyValue
                            customUnit2 = it.bodyUnit.toString()
                        }
                    )
                }
                BodyParts.Custom4.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue3 = it.bodyValue
                            customUnit3 = it.bodyUnit.toString()
                        }
                    )
                }
                BodyParts.Custom5.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue4 = it.bodyValue
                            customUnit4 = it.bodyUnit.toString()
                        }
                    )
                }
                BodyParts.Custom6.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            customValue5 = it.bodyValue
                            customUnit5 = it.bodyUnit.toString()
                        }
                    )
                }
                // Only the WHR value is copied; this branch sets no unit field.
                BodyParts.WHR.girthType -> {
                    tapeList.add(
                        Tape().apply {
                            userId = it.userId
                            timeStamp = it.timeStamp ?: 0
                            timeZone = it.timeZone?:""
                            mac = it.mac?:""
                            whrValue = it.bodyValue
                        }
                    )
                }
            }
        }
        // One Tape per matched row, in the same order as the input rows.
        return tapeList
    }

    /**
     * Builds three commands from edited girths, each through CommandTape.synHistoryCommand, and
     * returns them in this order: the neck-to-waist group, the abdomen-to-calf group, then the six
     * custom slots. Each girth is passed through UnitSwitchUtils.keepTwo, multiplied by 100,
     * rounded to an Int and encoded with ByteUtils.intTo2byte, so values travel in hundredths. For
     * example, a kept length of 35.5 is sent as 3550. Any part missing from tapeList is sent as 0.
     */
    fun getRecentCommandList(tapeList: List<UserEditTapeEntity>): List<ByteArray> {
        val tapeGirth: MutableMap<BodyParts, Number> = mutableMapOf()
        tapeList.forEach {
            // A later entry for the same BodyParts overwrites an earlier one, so only the last
            // length per part is sent.
            tapeGirth[it.bodyPart] = UnitSwitchUtils.keepTwo(it.recentBodyLength)
        }
        // Commands are collected in send order.
        val list = mutableListOf<ByteArray>()
        // First payload: the getData_02 and getData_3B bytes, then neck, shoulder, right arm, left
        // arm, chest and waist, with the right arm before the left. Rounding after the multiply,
        // instead of truncating, stops a value such as 12.34, which in floating point can land
        // just below 1234, from dropping to 1233.
        var command = CommandTape.synHistoryCommand(
            byteArrayOf(
                CommandTape.getData_02(),
                CommandTape.getData_3B()
            ) + ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Neck, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Shoulder, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.ArmRight, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(
                        round(tapeGirth.getOrDefault(
                            BodyParts.ArmLeft,
                            0f
                        ).toFloat() * 100).toInt()
                    ) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Chest, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Waist, 0f).toFloat() * 100).toInt())
        )
        // Each command is added as soon as it is built, because the command variable is reused for
        // the next payload.
        list.add(command)
        // Second payload: the getData_01 and getData_3B bytes, then abdomen, hip, right thigh,
        // left thigh, right calf and left calf, again with the right side first.
        command = CommandTape.synHistoryCommand(
            byteArrayOf(
                CommandTape.getData_01(),
                CommandTape.getData_3B()
            ) + ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Abdomen, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Hip, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(
                        round(tapeGirth.getOrDefault(
                            BodyParts.ThighRight,
                            0f
                        ).toFloat() * 100).toInt()
                    ) +
                    ByteUtils.intTo2byte(
                        round(tapeGirth.getOrDefault(
                            BodyParts.ThighLeft,
                            0f
                        ).toFloat() * 100).toInt()
                    ) +
                    ByteUtils.intTo2byte(
                        round(tapeGirth.getOrDefault(
                            BodyParts.CalfRight,
                            0f
                        ).toFloat() * 100).toInt()
                    ) +
                    ByteUtils.intTo2byte(
                        round(tapeGirth.getOrDefault(
                            BodyParts.CalfLeft,
                            0f
                        ).toFloat() * 100).toInt()
                    )
        )
        list.add(command)
        // Third payload: the getData_00 and getData_3B bytes, then Custom1 to Custom6 in slot
        // order. Each payload is two leading bytes plus six encoded girths, in the order they are
        // concatenated.
        command = CommandTape.synHistoryCommand(
            byteArrayOf(
                CommandTape.getData_00(),
                CommandTape.getData_3B()
            ) + ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom1, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom2, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom3, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom4, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom5, 0f).toFloat() * 100).toInt()) +
                    ByteUtils.intTo2byte(round(tapeGirth.getOrDefault(BodyParts.Custom6, 0f).toFloat() * 100).toInt())
        )
        list.add(command)
        // Always exactly three commands. If tapeList is empty, every girth in them is zero.
        return list
    }

    /**
     * Maps a custom body part to its slot number, Custom1 to 1 through Custom6 to 6. Any other
     * part also yields 1, so a result of 1 does not prove the input was Custom1.
     */
    fun getCustomSlot(bodyParts: BodyParts): Int {
        return when (bodyParts) {
            BodyParts.Custom1 -> {
                1
            }

            BodyParts.Custom2 -> {
                2
            }

            BodyParts.Custom3 -> {
                3
            }

            BodyParts.Custom4 -> {
                4
            }

            BodyParts.Custom5 -> {
                5
            }

            BodyParts.Custom6 -> {
                6
            }

            else -> {
                1
            }
        }
    }

    /**
     * Turns the device's favourites list into named TapeCollectPart entries. Indices 0 to 5 are
     * ignored. Indices 6 to 11 are the custom slots from custom5 down to custom, and 12 to 23 are
     * the standard parts from left_calf to neck, the same layout as getDefaultGirthData. The Int
     * at each index is copied unchanged into collect.
     */
    fun getDeviceCollectPartList(deviceCollectPartList: MutableList<Int>): List<TapeCollectPart> {
        val collectList = mutableListOf<TapeCollectPart>()
        // Only the exact size 24 is mapped. A list of 23 or 25 entries returns an empty list
        // rather than a partial mapping, and no index is read out of range.
        if (deviceCollectPartList.size == 24) {
            // Output follows slot index, so the list starts with custom5 and ends with neck,
            // eighteen entries in all.
            collectList.add(TapeCollectPart("custom5", deviceCollectPartList[6]))
            collectList.add(TapeCollectPart("custom4", deviceCollectPartList[7]))
            collectList.add(TapeCollectPart("custom3", deviceCollectPartList[8]))
            collectList.add(TapeCollectPart("custom2", deviceCollectPartList[9]))
            collectList.add(TapeCollectPart("custom1", deviceCollectPartList[10]))
            collectList.add(TapeCollectPart("custom", deviceCollectPartList[11]))
            // The standard parts begin at index 12, in the reverse of the goal order used in
            // getDefaultGoalValue.
            collectList.add(TapeCollectPart("left_calf", deviceCollectPartList[12]))
            collectList.add(TapeCollectPart("right_calf", deviceCollectPartList[13]))
            collectList.add(TapeCollectPart("left_thigh", deviceCollectPartList[14]))
            collectList.add(TapeCollectPart("right_thigh", deviceCollectPartList[15]))
            collectList.add(TapeCollectPart("hip", deviceCollectPartList[16]))
            collectList.add(TapeCollectPart("abdomen", deviceCollectPartList[17]))
            collectList.add(TapeCollectPart("waist", deviceCollectPartList[18]))
            collectList.add(TapeCollectPart("chest", deviceCollectPartList[19]))
            collectList.add(TapeCollectPart("left_arm", deviceCollectPartList[20]))
            collectList.add(TapeCollectPart("right_arm", deviceCollectPartList[21]))
            collectList.add(TapeCollectPart("shoulder", deviceCollectPartList[22]))
            collectList.add(TapeCollectPart("neck", deviceCollectPartList[23]))
        }
        // The list is empty whenever the size check failed.
        return collectList
    }

    /**
     * Does the reverse of getDeviceCollectPartList. It writes six zeros for slots 0 to 5, then
     * each part's collect value in slot order from custom5 to neck, passes the string to
     * ByteUtils.bin2Byte and passes that result to conver2HexStr. The string is read as binary
     * digits, so each collect value should be a single 0 or 1. With eighteen such digits the
     * string has 24 characters, one per slot.
     */
    fun tapeCollectPartToByteList(currentCollectList: List<TapeCollectPart>?): List<Int> {
        val stringBuffer = StringBuffer()
        // A null list skips all appends, so the conversion below runs on an empty string.
        if (currentCollectList != null) {
            // Fills slots 0 to 5, which getDeviceCollectPartList skips when reading.
            stringBuffer.append("000000")
            // Each lookup scans the whole list by name, so the order of currentCollectList does
            // not matter. If a name appears twice, only its first entry counts.
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom5" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom4" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom3" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom2" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom1" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "custom" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "left_calf" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "right_calf" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "left_thigh" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "right_thigh" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "hip" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "abdomen" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "waist" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "chest" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "left_arm" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "right_arm" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "shoulder" }?.collect)
            stringBuffer.append(currentCollectList.firstOrNull { it.name == "neck" }?.collect)
        }
        // The digit order built above must match the slot order that getDeviceCollectPartList
        // reads, or favourites would land on the wrong parts.
        return ByteUtils.conver2HexStr(ByteUtils.bin2Byte(stringBuffer.toString()))
    }

    fun tapeDataToMeasureValue(tapeData: TapeData, isCMData: Boolean): DeviceMeasureValue? {
        if(isCMData){
            // Unit codes are compared case-sensitively, so lowercase or any other code falls
            // through to the null return.
            if (tapeData.unit == "I") {
                return DeviceMeasureValue(
                    sourceValue = tapeData.measureValue.toFloat() / 100,
                    sourceValueUnit = 0,
                    deviceUnit = 1
                )
            } else if (tapeData.unit == "M") {
                return DeviceMeasureValue(
                    sourceValue = tapeData.measureValue.toFloat() / 100,
                    sourceValueUnit = 0,
                    deviceUnit = 0
                )
            }
        }else{
            if (tapeData.unit == "I") {
                return DeviceMeasureValue(
                    sourceValue = tapeData.measureValue.toFloat() / 1000,
                    sourceValueUnit = 1,
                    deviceUnit = 1
                )
            } else if (tapeData.unit == "M") {
                // The M branch is the same in both modes: hundredths, with sourceValueUnit 0 and
                // deviceUnit 0.
                return DeviceMeasureValue(
                    sourceValue = tapeData.measureValue.toFloat() / 100,
                    sourceValueUnit = 0,
                    deviceUnit = 0
                )
            }
        }
        return null
    }

    /**
     * Builds a blank Tape for one body part and the current user and device. For the six custom
     * parts, it stores the chosen name in the matching Tape slot with value 0. For any other part,
     * no part field is set. The timestamp, userId, mac, measureUnit, scaleName and firmwareVersion
     * are always copied from the arguments.
     */
    fun getTape(
        bodyParts: BodyParts,
        timeStampUpload: Long,
        customName: String,
        selectedId: Long,
        deviceMac: String,
        mUnit: String,
        deviceName: String,
        version: String
    ): Tape {
        // A fresh Tape on each call; fields not set below keep their Tape defaults.
        val tape = Tape()
        tape.timeStamp = timeStampUpload
        when (bodyParts) {
            // Custom1 maps to Tape's unsuffixed custom fields, so each CustomN below uses the Tape
            // suffix N minus 1.
            BodyParts.Custom1 -> {
                tape.custom = customName
                tape.customValue = 0.0f
                // Custom1's unit is set to the number 0, while the other custom slots get the
                // string "0", so the custom unit fields on Tape differ in type.
                tape.customUnit = 0
            }

            BodyParts.Custom2 -> {
                tape.custom1 = customName
                tape.customValue1 = 0.0f
                tape.customUnit1 = "0"
            }

            BodyParts.Custom3 -> {
                tape.custom2 = customName
                tape.customValue2 = 0.0f
                tape.customUnit2 = "0"
            }

            BodyParts.Custom4 -> {
                tape.custom3 = customName
                tape.customValue3 = 0.0f
                tape.customUnit3 = "0"
            }

            BodyParts.Custom5 -> {
                tape.custom4 = customName
                tape.customValue4 = 0.0f
                tape.customUnit4 = "0"
            }

            BodyParts.Custom6 -> {
                tape.custom5 = customName
                tape.customValue5 = 0.0f
                tape.customUnit5 = "0"
            }

            else -> {}
        }
        // These fields are set after the when, so they apply to every body part, standard or
        // custom.
        tape.userId = selectedId
        tape.mac = deviceMac
        tape.measureUnit = mUnit
        tape.scaleName = deviceName
        tape.firmwareVersion = version
        return tape
    }

    /**
     * Returns the mipmap for a body-part illustration. Left and right sides share one image. Null,
     * the custom parts and any other non-standard part return 0, which callers must treat as no
     * image.
     */
    fun getMeasureImg(bodyParts: BodyParts?): Int {
        return when (bodyParts) {
            BodyParts.Neck -> {
                R.mipmap.ic_tape_neck
            }

            BodyParts.Shoulder -> {
                R.mipmap.ic_tape_shoulder
            }

            BodyParts.ArmLeft -> {
                R.mipmap.ic_tape_arm
            }

            BodyParts.ArmRight -> {
                R.mipmap.ic_tape_arm
            }

            BodyParts.Chest -> {
                R.mipmap.ic_tape_chest
            }

            BodyParts.Waist -> {
                R.mipmap.ic_tape_waist
            }

            BodyParts.Abdomen -> {
                R.mipmap.ic_tape_abdomen
            }

            BodyParts.Hip -> {
                R.mipmap.ic_tape_hip
            }

            BodyParts.ThighLeft -> {
                R.mipmap.ic_tape_thigh
            }

            BodyParts.ThighRight -> {
                R.mipmap.ic_tape_thigh
            }

            BodyParts.CalfLeft -> {
                R.mipmap.ic_tape_calf
            }

            BodyParts.CalfRight -> {
                R.mipmap.ic_tape_calf
            }

            else -> {
                // 0 is the no-image result, shared by the other image getters in this object.
                0
            }
        }
    }

    /**
     * Picks the hand illustration for a part. Neck, shoulder, arms and the four leg parts use the
     * right-hand image, while chest, waist, abdomen and hip use the left-hand one. Anything else,
     * including null, returns 0.
     */
    fun getTapeTakeImg(bodyParts: BodyParts?): Int {
        return when (bodyParts) {
            BodyParts.Neck, BodyParts.Shoulder, BodyParts.ArmLeft, BodyParts.ArmRight -> {
                R.mipmap.ic_tape_right_hand
            }

            // The four trunk parts are the only group that uses the left-hand image.
            BodyParts.Chest, BodyParts.Waist, BodyParts.Abdomen, BodyParts.Hip -> {
                R.mipmap.ic_tape_left_hand
            }

            BodyParts.ThighLeft, BodyParts.ThighRight, BodyParts.CalfLeft, BodyParts.CalfRight -> {
                R.mipmap.ic_tape_right_hand
            }

            else -> {
                0
            }
        }
    }

    /**
     * Returns one mipmap combining the hand and the body part. It follows the same hand grouping
     * as getTapeTakeImg, so both must change together if a part moves between groups. Sides share
     * an image, and other parts or null give 0.
     */
    fun getTapeOperateImg(bodyParts: BodyParts?): Int {
        return when (bodyParts) {
            BodyParts.Neck -> {
                R.mipmap.ic_tape_right_hand_neck
            }

            BodyParts.Shoulder -> {
                R.mipmap.ic_tape_right_hand_shoulder
            }

            BodyParts.ArmLeft -> {
                R.mipmap.ic_tape_right_hand_arm
            }

            BodyParts.ArmRight -> {
                R.mipmap.ic_tape_right_hand_arm
            }

            BodyParts.Chest -> {
                R.mipmap.ic_tape_left_hand_chest
            }

            BodyParts.Waist -> {
                R.mipmap.ic_tape_left_hand_waist
            }

            BodyParts.Abdomen -> {
                R.mipmap.ic_tape_left_hand_abdomen
            }

            BodyParts.Hip -> {
                R.mipmap.ic_tape_left_hand_hip
            }

            BodyParts.ThighLeft -> {
                R.mipmap.ic_tape_right_hand_thigh
            }

            BodyParts.ThighRight -> {
                R.mipmap.ic_tape_right_hand_thigh
            }

            BodyParts.CalfLeft -> {
                R.mipmap.ic_tape_right_hand_calf
            }

            BodyParts.CalfRight -> {
                R.mipmap.ic_tape_right_hand_calf
            }

            else -> {
                0
            }
        }
    }

    /**
     * Returns the localised around-the-part measuring hint. A null context returns an empty string
     * at once, and a null or non-standard part also gives an empty string. Left and right arms,
     * thighs and calves share one string each.
     */
    fun getMeasureStr(context: Context?, bodyParts: BodyParts?): String {
        // After this early return, context is known to be non-null for the rest of the method.
        context ?: return ""
        return context.let {
            when (bodyParts) {
                BodyParts.Neck -> {
                    context.getString(R.string.key_tapev4_method_around_neck)
                }

                BodyParts.Shoulder -> {
                    context.getString(R.string.key_tapev4_method_around_shoulder)
                }

                BodyParts.ArmLeft -> {
                    context.getString(R.string.key_tapev4_method_around_arm)
                }

                BodyParts.ArmRight -> {
                    context.getString(R.string.key_tapev4_method_around_arm)
                }

                BodyParts.Chest -> {
                    context.getString(R.string.key_tapev4_method_around_chest)
                }

                BodyParts.Waist -> {
                    context.getString(R.string.key_tapev4_method_around_waist)
                }

                BodyParts.Abdomen -> {
                    context.getString(R.string.key_tapev4_method_around_abdomen)
                }

                BodyParts.Hip -> {
                    context.getString(R.string.key_tapev4_method_around_hips)
                }

                BodyParts.ThighLeft -> {
                    context.getString(R.string.key_tapev4_method_around_thign)
                }

                BodyParts.ThighRight -> {
                    context.getString(R.string.key_tapev4_method_around_thign)
                }

                BodyParts.CalfLeft -> {
                    context.getString(R.string.key_tapev4_method_around_calf)
                }

                BodyParts.CalfRight -> {
                    context.getString(R.string.key_tapev4_method_around_calf)
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Same structure as getMeasureStr, but returns the key_measure_ tip for the part. Both arms
     * share the biceps tip, and thighs and calves share one tip per pair. A null context, a null
     * part or a non-standard part gives an empty string.
     */
    fun getMeasureTip(context: Context?, bodyParts: BodyParts?): String {
        context ?: return ""
        return context.let {
            when (bodyParts) {
                BodyParts.Neck -> {
                    context.getString(R.string.key_measure_neck)
                }

                BodyParts.Shoulder -> {
                    context.getString(R.string.key_measure_shoulder)
                }

                BodyParts.ArmLeft -> {
                    context.getString(R.string.key_measure_biceps)
                }

                BodyParts.ArmRight -> {
                    context.getString(R.string.key_measure_biceps)
                }

                BodyParts.Chest -> {
                    context.getString(R.string.key_measure_chest)
                }

                BodyParts.Waist -> {
                    context.getString(R.string.key_measure_waist)
                }

                BodyParts.Abdomen -> {
                    context.getString(R.string.key_measure_abdomen)
                }

                BodyParts.Hip -> {
                    context.getString(R.string.key_measure_hip)
                }

                BodyParts.ThighLeft -> {
                    context.getString(R.string.key_measure_thigh)
                }

                BodyParts.ThighRight -> {
                    context.getString(R.string.key_measure_thigh)
                }

                BodyParts.CalfLeft -> {
                    context.getString(R.string.key_measure_calf)
                }

                BodyParts.CalfRight -> {
                    context.getString(R.string.key_measure_calf)
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Returns the tape-holding instruction for three groups: neck, shoulder and arms; the four
     * trunk parts; and the four leg parts. The groups are finer than the two hand images in
     * getTapeTakeImg: upper-body parts and legs share the right-hand image but get different texts
     * here.
     */
    fun getTapeTakeStr(context: Context?, bodyParts: BodyParts?): String {
        context ?: return ""
        return context.let {
            when (bodyParts) {
                BodyParts.Neck, BodyParts.Shoulder, BodyParts.ArmLeft, BodyParts.ArmRight -> {
                    context.getString(R.string.key_tapev4_method_circle)
                }

                BodyParts.Chest, BodyParts.Waist, BodyParts.Abdomen, BodyParts.Hip -> {
                    context.getString(R.string.key_tapev4_method_left_hand)
                }

                BodyParts.ThighLeft, BodyParts.ThighRight, BodyParts.CalfLeft, BodyParts.CalfRight -> {
                    context.getString(R.string.key_tapev4_method_left_right)
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * The confirm-data instruction is the same for every part; bodyParts is not read. A null
     * context still yields an empty string.
     */
    fun getTapeOperateStr(context: Context?, bodyParts: BodyParts?): String {
        context ?: return ""
        return context.getString(R.string.key_tapev4_method_confirm_data)
    }

    /**
     * Creates one default TapeGoalsData per standard part plus whr, thirteen in all. Each is tied
     * to selectedId and identified by a lowercase girthType string, and every other field keeps
     * its constructor default. The custom parts get no default goal.
     */
    fun getDefaultGoalValue(selectedId: Long): MutableList<TapeGoalsData> {
        val goalsList = mutableListOf<TapeGoalsData>()
        // These literal girthType names match the standard-part names used by getDefaultGirthData
        // and the collect-part helpers, so renaming one means renaming all of them.
        goalsList.add(TapeGoalsData(selectedId, girthType = "neck"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "shoulder"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "chest"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "waist"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "abdomen"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "hip"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "left_arm"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "right_arm"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "left_thigh"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "right_thigh"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "left_calf"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "right_calf"))
        goalsList.add(TapeGoalsData(selectedId, girthType = "whr"))
        return goalsList
    }

    /**
     * Returns the 24 slot names of the favourites layout, indexed the same way as the list read by
     * getDeviceCollectPartList. Slots 0 to 5 are unnamed, 6 to 11 are the custom slots in reverse
     * (custom5 first), and 12 to 23 are the standard parts from left_calf to neck. Moving an entry
     * here without changing the collect-part helpers and getFavoritesPartWithoutCustom would
     * misalign them.
     */
    fun getDefaultGirthData(): MutableList<String>{
        val girthList = mutableListOf<String>()
        // Empty names mark slots 0 to 5, which no method in this object maps to a part.
        girthList.add("")
        girthList.add("")
        girthList.add("")
        girthList.add("")
        girthList.add("")
        girthList.add("")
        // Index 6, the first custom slot, which getFavoritesPartWithoutCustom clears through index
        // 11.
        girthList.add("custom5")
        girthList.add("custom4")
        girthList.add("custom3")
        girthList.add("custom2")
        girthList.add("custom1")
        girthList.add("custom")
        // Index 12, the first standard part, which the custom-clearing loop leaves untouched.
        girthList.add("left_calf")
        girthList.add("right_calf")
        girthList.add("left_thigh")
        girthList.add("right_thigh")
        girthList.add("hip")
        girthList.add("abdomen")
        girthList.add("waist")
        girthList.add("chest")
        girthList.add("left_arm")
        girthList.add("right_arm")
        girthList.add("shoulder")
        girthList.add("neck")
        return  girthList
    }

    /**
     * Copies a favourites list and clears its custom slots, so only the other entries keep their
     * values. The input is never modified, because changes go only to the copy. Null returns an
     * empty list. Lists shorter than 24 are copied unchanged, since indices 6 to 11 are cleared
     * only when at least 24 entries exist. Entries past index 23 are kept as they are.
     */
    fun getFavoritesPartWithoutCustom(source: List<Int>?): MutableList<Int>{
        val collectPartList = mutableListOf<Int>()
        if(source != null){
            // The copy is taken before any write, so the caller's list keeps its custom values.
            collectPartList.addAll(source)
            if (collectPartList.size >= 24) {
                // slots 6..11 hold the custom parts
                for (i in 6..11) {
                    // Example: a full list with 1 at indices 6 and 20 comes back with 0 at 6 and 1
                    // still at 20.
                    collectPartList[i] = 0
                }
            }
        }
        return collectPartList
    }
}
