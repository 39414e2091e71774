/*
 * Turns raw notifications from the scale into one shared status object and sends the user's
 * settings back to the device. Reports come in through receiverDeviceReporter, which creates the
 * status if needed and passes the bytes to parseNotifyCommand. Long packets collect in a
 * DataCarrier kept in a shared list until complete. Whole frames are CRC-checked before
 * parseNatureScaleCommand dispatches on the command byte at index 2. Most branches acknowledge the
 * device, change status fields and post a NatureScaleStatusChangeEvent holding that same instance.
 * Outgoing calls map enum values to device codes, send them through the manager's command helper,
 * update the status and report success right away.
 */
package com.tormenix.module_ble.naturescale

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.NatureScaleSettingData
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.bodyfat.DataCarrier
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.SelfNatureScaleBleManager
import com.tormenix.module_ble.naturescale.event.NatureScaleStatusChangeEvent
import java.util.Arrays
import org.greenrobot.eventbus.EventBus

class SelfNatureScaleOperationImpl : INatureScaleOperation {

    private var lightTime = 0
    /**
     * Null until a report, changeUnit or lightTimeSet creates it, and again after clear. Parse
     * branches use safe calls, so updates made while it is null are dropped. Each event wraps this
     * same instance, so listeners see later mutations.
     */
    private var natureScaleStatus: NatureScaleStatus? = null

    /**
     * Only SelfNatureScaleReport is parsed, but any reported type still creates the status first.
     */
    override fun receiverDeviceReporter(reported: NatureScaleReported, connectDevice: NatureScaleConnectDevice?) {
        if (natureScaleStatus == null) {
            natureScaleStatus = NatureScaleStatus()
        }
        when (reported) {
            is SelfNatureScaleReport -> parseNotifyCommand(reported.byteArray, reported.device)
        }
    }

    /**
     * Public, so it can run before any status exists. The logging happens before the null check,
     * so null input is logged too.
     */
    fun parseNotifyCommand(byteArray: ByteArray?, device: TormenixBleDevice?) {
        LogUtils.d(ByteUtils.toHexString(byteArray))
        LocalLogUtils.selfNutritionScaleLogWrite("设备上报：" + ByteUtils.toHexString(byteArray), System.currentTimeMillis())
        if (byteArray == null) {
            return
        }
        if (GeneralAgreementByNatureScale.isLongPacket(byteArray)) {
            // 分包数据交给同组的拼包器，没有则新建一个
            for (data in GeneralAgreementByNatureScale.dataCarriers) {
                // Byte 1 is the group key. A fragment goes to the first carrier whose group
                // matches and is not parsed here.
                if (data.isMemGroup(byteArray[1])) {
                    data.handler(byteArray)
                    return
                }
            }
            // No carrier has this group yet, so a new one starts with this fragment.
            val mDataCarrier = DataCarrier()
            // The carrier removes itself from the shared list whether total is null, the CRC fails
            // or parsing runs, so a later packet with the same group starts fresh.
            mDataCarrier.complete = {
                if (it.total != null) {
                    if (ByteUtils.crcCheck(it.total!!)) {
                        parseNatureScaleCommand(it.total!!, device)
                    } else {
                        LogUtils.d("crc校验失败")
                    }
                }
                GeneralAgreementByNatureScale.dataCarriers.remove(it)
            }
            mDataCarrier.handler(byteArray)
            GeneralAgreementByNatureScale.dataCarriers.add(mDataCarrier)
            return
        } else {
            // A single frame is CRC-checked as a whole; a failed check is only logged and the
            // frame is dropped.
            if (ByteUtils.crcCheck(byteArray)) {
                parseNatureScaleCommand(byteArray, device)
            } else {
                LogUtils.d("crc校验失败")
            }
        }
    }

    private fun parseNatureScaleCommand(data: ByteArray, device: TormenixBleDevice?) {
        LogUtils.d(ByteUtils.toHexString(data))
        // The head is compared with the body-fat protocol's frame head. Frames with any other head
        // are ignored without a log.
        val frameHead = ByteUtils.copyFrom(data, 0, 2)
        if (Arrays.equals(frameHead, GeneralAgreementByBodyFat.COMMAND_FRAME_HEAD)) {
            // In every branch below, the payload is read from index 5 onward.
            val command = data[2]
            if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_DEVICE_STATUS) {
                // 回复上报
                replayDeviceReport(GeneralAgreementByNatureScale.REPLAY_REPORT_DEVICE_STATUS)
                parseDeviceStatus(data)
            }else if (command == GeneralAgreementByNatureScale.REPLY_DEVICE_STATUS){
                // This is the answer to a status query, so no acknowledgement is sent.
                parseDeviceStatus(data)
            } else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_FL_OZ_CHANGE){
                replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_REPLY_FL_OZ_CHANGE)
                // The acknowledgement has already been sent even if this length guard fails.
                if (data.size > 5) {
                    val value = ByteUtils.byteToInt(data[5])
                    MMKVUtils.putInt("nutrition_scale_floz_unit_type", value)
                    LogUtils.d("英美制单位", value)
                    // The status object is not changed in this branch, yet an event is still
                    // posted so listeners refresh.
                    ARouterInvokeManager.updateNutritionScaleUnitType(value)
                    natureScaleStatus?.let {
                        EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                    }
                }
            } else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_UNIT_CHANGE) {
                if (data.size > 5) {
                    val deviceUnit = data[5]
                    // A payload equal to COMMAND_DEVICE_REPORT_REPLAY is skipped with no
                    // acknowledgement. Only other values are acked and applied.
                    if (deviceUnit != GeneralAgreementByNatureScale.COMMAND_DEVICE_REPORT_REPLAY) {
                        // 回复单位
                        replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_REPLY_UNIT_CHANGE)
                        val unit = ByteUtils.byteToInt(deviceUnit)
                        // Codes outside 0..4 become UNIT_FL_OZ.
                        val mUnit = revertDeviceUnitToCommonUnit(unit)
                        natureScaleStatus?.unit = mUnit.unit
                        natureScaleStatus?.unitName = mUnit.unitName
                        natureScaleStatus?.let {
                            EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                        }
                    }
                }

            } else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_REALTIME_WEIGHT) {
                // The weight uses indices 5..8, but the guard asks for at least 10 bytes.
                if (data.size > 9) {
                    // The end index is exclusive, giving exactly the 4 bytes that
                    // byteArrayToDecimal requires.
                    val weight = data.copyOfRange(5, 9)
                    val realWeight = byteArrayToDecimal(weight)
                    natureScaleStatus?.let {
                        it.weight = realWeight
                    }
                    // Any weight reading clears a previous overload flag.
                    natureScaleStatus?.overWeight = false
                    natureScaleStatus?.let {
                        EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                    }
                    // Unlike the final weight, real-time weight is never acknowledged.
                    LogUtils.d(realWeight, natureScaleStatus)
                }
            }  else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_OVER_WEIGHT) {
                // 回复超载
                replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_REPLY_OVER_WEIGHT)
                if (data.size > 5) {
                    val data5 = ByteUtils.byteToInt(data[5])
                    // Only a value of 1 sets overload; any other value clears it.
                    natureScaleStatus?.overWeight = data5 == 1
                    natureScaleStatus?.let {
                        EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                    }
                }
            } else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_BATTERY) {
                // 回复电量
                replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_REPLY_BATTERY)
                if (data.size > 5) {
                    val data5 = ByteUtils.byteToInt(data[5])
                    // Only 1 marks the battery low; any other value clears the flag.
                    natureScaleStatus?.isBatteryLow = data5 == 1
                    natureScaleStatus?.let {
                        EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                    }
                }
            } else if (command == GeneralAgreementByNatureScale.COMMAND_REPORT_FINAL_WEIGHT) {
                // 回复终态体重
                replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_REPLY_FINAL_WEIGHT)
                if (data.size > 9) {
                    val weight = data.copyOfRange(5, 9)
                    // Decoded like the real-time weight, but acknowledged before parsing.
                    val realWeight = byteArrayToDecimal(weight)
                    natureScaleStatus?.let {
                        it.weight = realWeight
                    }
                    natureScaleStatus?.overWeight = false
                    natureScaleStatus?.let {
                        EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                    }
                    LogUtils.d(realWeight)
                }
            }  else if (command == GeneralAgreementByNatureScale.COMMAND_REPAY_LIGHT_TIME){
                if (data.size > 5) {
                    // This local shadows the lightTime field.
                    val lightTime = data[5]
                    LogUtils.d(ByteUtils.toHexString(data))
                    // The echo value gets no acknowledgement, as in the unit branch.
                    if (lightTime != GeneralAgreementByNatureScale.COMMAND_DEVICE_REPORT_REPLAY) {
                        // 回复亮灯时长
                        replayDeviceReport(GeneralAgreementByNatureScale.COMMAND_LIGHT_TIME)
                        val time = getLightTimeByCommand(ByteUtils.byteToInt(data[5]))
                        natureScaleStatus?.lightTime = time
                        // The value is stored in the database as well as in the status.
                        insertLightTime(time)
                        natureScaleStatus?.let {
                            EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
                        }
                    }
                }

            }
        }
    }

    /**
     * Fields are read as: byte 5 low battery, byte 6 passed to unit mapping, byte 7 unit type,
     * byte 8 light-time code.
     */
    private fun parseDeviceStatus(data: ByteArray) {
        // The pending command job is cleared before the length check, so even a short status frame
        // cancels it.
        SelfNatureScaleBleManager.getInstance()?.scaleCommandFunction?.clearJob()
        if (data.size > 9) {
            val low = ByteUtils.byteToInt(data[5])
            val status = ByteUtils.byteToInt(data[6])
            val unit = ByteUtils.byteToInt(data[7])
            val ids = ByteUtils.byteToInt(data[8])
            // The status unit comes from byte 6, while byte 7 goes to the unit-type update and the
            // stored key.
            val mUnit = revertDeviceUnitToCommonUnit(status)
            ARouterInvokeManager.updateNutritionScaleUnitType(unit)
            natureScaleStatus?.unit = mUnit.unit
            natureScaleStatus?.unitName = mUnit.unitName
            natureScaleStatus?.isBatteryLow = low == 1
            val time = getLightTimeByCommand(ids)
            natureScaleStatus?.lightTime = time
            insertLightTime(time)
            MMKVUtils.putInt("nutrition_scale_floz_unit_type", unit)
            natureScaleStatus?.let {
                EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
            }
        }
    }

    /**
     * The database is accessed on the calling thread. With no user row, nothing is stored.
     */
    private fun insertLightTime(time: Int) {
        LogUtils.d(time)
        val user = AppDataBase.getInstance().userInfoDao()
            .findUserThatMayNull()
        if (user != null) {
            // The row holds 0L, the user id, the constant 1 and the time as text.
            AppDataBase.getInstance().natureScaleSettingDao().
            insertUserSetting(NatureScaleSettingData(
                0L, user.id, 1, "$time"
            ))
        }
    }

    /**
     * Reads the bytes big-endian and masks each one to unsigned. For example, 00 00 01 F4 folds to
     * 0, 0, 1 and then 256+244 = 500. A first byte of 0x80 or more gives a negative Int.
     */
    fun byteArrayToDecimal(byteArray: ByteArray): Int {
        // 确保字节数组长度为4
        require(byteArray.size == 4) { "Byte array must be exactly 4 bytes long" }
        // 使用位移操作合并4个字节为一个Int
        return byteArray.fold(0) { acc, byte ->
            (acc shl 8) or (byte.toInt() and 0xFF)
        }
    }

    private fun replayDeviceReport(replayCommand: Byte) {
        SelfNatureScaleBleManager.getInstance()?.scaleCommandFunction?.replayDeviceReport(replayCommand)
    }

    /**
     * Success is reported right after the send, even when there is no manager instance.
     */
    override fun setZero(listener: NatureScaleManager.SendCommandToDeviceListener) {
        // 设置0点
        SelfNatureScaleBleManager.getInstance()?.scaleCommandFunction?.setZero()
        listener.onSuccess()
    }

    override fun changeUnit(unit: Int, listener: NatureScaleManager.SendCommandToDeviceListener) {
        // 发送单位给设备
        val selfUnitByCommonUnit = getSelfUnitByCommonUnit(unit)
        SelfNatureScaleBleManager.getInstance()?.scaleCommandFunction?.changeUnit(selfUnitByCommonUnit)
        if (natureScaleStatus == null) {
            natureScaleStatus = NatureScaleStatus()
        }
        natureScaleStatus?.unit = unit
        // The name comes from the enum lookup for unit, not from any device reply.
        natureScaleStatus?.unitName = TuyaNatureScaleUnit.getDpUnitByUnit(unit).unitName
        natureScaleStatus?.let {
            EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
        }
        listener.onSuccess()
    }

    /**
     * Codes 0..4 follow the order OZ, ML, LB_OZ, G, FL_OZ. Any other unit falls back to 3, the G
     * code.
     */
    private fun getSelfUnitByCommonUnit(mUnit: Int): Int {
        when (mUnit) {
            TuyaNatureScaleUnit.UNIT_OZ.unit -> return 0
            TuyaNatureScaleUnit.UNIT_ML.unit -> return 1
            TuyaNatureScaleUnit.UNIT_LB_OZ.unit -> return 2
            TuyaNatureScaleUnit.UNIT_G.unit -> return 3
            TuyaNatureScaleUnit.UNIT_FL_OZ.unit -> return 4
        }
        return 3
    }

    /**
     * Inverse of getSelfUnitByCommonUnit for 0..4. Other codes fall back to UNIT_FL_OZ, while the
     * outgoing mapping falls back to G.
     */
    private fun revertDeviceUnitToCommonUnit(unit: Int): TuyaNatureScaleUnit {
        when (unit) {
            0 -> return TuyaNatureScaleUnit.UNIT_OZ
            1 -> return TuyaNatureScaleUnit.UNIT_ML
            2 -> return TuyaNatureScaleUnit.UNIT_LB_OZ
            3 -> return TuyaNatureScaleUnit.UNIT_G
            4 -> return TuyaNatureScaleUnit.UNIT_FL_OZ
        }
        return TuyaNatureScaleUnit.UNIT_FL_OZ
    }

    override fun flozSwitch(flozSwitch: String, listener: NatureScaleManager.SendCommandToDeviceListener) {
    }

    override fun lightTimeSet(lightTime: TuyaNatureScaleLightTime, listener: NatureScaleManager.SendCommandToDeviceListener) {
        // 发送定时时长
        val time = getLightTimeCommand(lightTime)
        // The device receives the code 0..4, while the status keeps the enum's own lightTime
        // value.
        SelfNatureScaleBleManager.getInstance()?.scaleCommandFunction?.lightTimeSet(time)
        if (natureScaleStatus == null) {
            natureScaleStatus = NatureScaleStatus()
        }
        natureScaleStatus?.lightTime = lightTime.lightTime
        natureScaleStatus?.let {
            EventBus.getDefault().post(NatureScaleStatusChangeEvent(it))
        }
        listener.onSuccess()
    }

    /**
     * This when covers all five enum constants, so it needs no default return.
     */
    private fun getLightTimeCommand(lightTime: TuyaNatureScaleLightTime): Int {
        when (lightTime) {
            TuyaNatureScaleLightTime.TIME_1 -> return 0
            TuyaNatureScaleLightTime.TIME_2 -> return 1
            TuyaNatureScaleLightTime.TIME_3 -> return 2
            TuyaNatureScaleLightTime.TIME_4 -> return 3
            TuyaNatureScaleLightTime.TIME_5 -> return 4
        }
    }

    override fun initParams(params: String, initStatus: String) {
    }

    /**
     * Later reports leave the status unchanged until receiverDeviceReporter or a setter creates a
     * new one.
     */
    override fun clear() {
        LogUtils.d("清空status")
        natureScaleStatus = null
    }

    override fun initStatus(params: String) {

    }

    /**
     * Returns the live instance, so callers see later mutations.
     */
    override fun getDeviceCurrentStatus(): NatureScaleStatus? {
        return natureScaleStatus
    }

    /**
     * Shared by the status-frame and light-time report paths, so both map codes the same way.
     */
    private fun getLightTimeByCommand(timeType: Int): Int {
        var time = 90
        // Codes 0..3 map to 30, 60, 90 and 120, and 4 to the TIME_5 value; any other code falls back to 90.
        when (timeType) {
            0 -> time = 30
            1 -> time = 60
            2 -> time = 90
            3 -> time = 120
            4 -> time = TuyaNatureScaleLightTime.TIME_5.lightTime
        }
        return time
    }
}
