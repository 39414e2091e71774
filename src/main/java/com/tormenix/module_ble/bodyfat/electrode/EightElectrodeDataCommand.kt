/*
 * Decodes notification frames from an eight-electrode body-composition scale and passes each
 * decoded result to an observer, the state manager or the event bus. parseNotifyCommand is the
 * entry point. Frames that CommandUtils flags as long packets are fed into DataCarrier objects in
 * dataCarriers until a carrier reports completion, while short frames go straight to a CRC check.
 * Every frame that passes CRC reaches parseScaleData, which checks the header and switches on the
 * command byte at index 2 to one parser per report type. Final-result and history reports have two
 * fixed byte layouts, one for MSC01 devices and one for all others, each built on a shared decoder
 * that fills an EightScaleData. The carrier list is the only state kept between calls, and
 * clearDataCarriers empties it.
 */
package com.tormenix.module_ble.bodyfat.electrode

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.entity.WLCommandBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.UserScaleIService
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.CommandUtils
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.DataCarrier
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat
import com.tormenix.module_ble.bodyfat.UserScaleFunction
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceStateManager
import com.tormenix.module_ble.refactor.obserber.CompositionScaleDataObserverManager
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * 八电极数据指令
 */
object EightElectrodeDataCommand {

    /**
     * Two-byte frame header 0x55 0xAA; toByte() turns the Int literals into bytes, so 0xAA becomes
     * -86 as a signed Byte.
     */
    val COMMAND_FRAME_HEAD = byteArrayOf(0x55.toByte(), 0xAA.toByte())
    //下位机上报数据
    const val COMMAND_MCU_STATE: Byte = 0x20 //下位机上报状态
    const val COMMAND_MCU_REALTIME_DATA: Byte = 0x21   //下位机上报实时测量数据
    const val COMMAND_MCU_REPLY_USER: Byte = 0x22  //切换人员回复结果
    /**
     * Frames with this command pass the header and CRC checks, but parseScaleData takes no action
     * for them.
     */
    const val COMMAND_MCU_REPLY_SETTING: Byte = 0x23  //回复设置结果
    const val COMMAND_MCU_FINAL_DATA: Byte = 0x24  //下位机上报最终数据
    const val COMMAND_FINAL_DATA_RESULT: Byte = 0x25   //上报数据处理结果
    const val COMMAND_MCU_HISTORY: Byte = 0x26   //下位机上报历史数据
    //上位机回复下位机
    const val COMMAND_APP_SETTING: Byte = -0x4D  //上位机回复设置
    const val COMMAND_APP_USER: Byte = -0x4E//上位机切换人员
    const val COMMAND_APP_NICK_AVATAR: Byte = -0x49    //上位机回复昵称头像
    const val COMMAND_APP_GOAL: Byte = -0x48  //上位机回复目标
    const val COMMAND_APP_REPLY_REALTIME_DATA: Byte = -0x4F    //上位机回复 下位机上报实时测量数据
    const val COMMAND_APP_REPLY_FINAL_DATA: Byte = -0x4C  //上位机回复下位机最终数据
    const val COMMAND_APP_REPLY_REAL_DATA_RESULT: Byte = -0x4B  //上位机回复下位机实时数据处理结果
    const val COMMAND_APP_REPLAY_HISTORY: Byte = -0x4A//上位机回复设备历史数据
    const val COMMAND_APP_REPLY_STATE: Byte = -0x50   //上位机回复设备状态

    /**
     * Carriers for long frames still being assembled, shared across calls to parseNotifyCommand;
     * an entry leaves the list only through its own complete callback or clearDataCarriers, so a
     * group whose remaining pieces never arrive stays here until the list is cleared.
     */
    private val dataCarriers = mutableListOf<DataCarrier>() //长指令数据处理list

    /**
     *  设备上报
     */

    fun parseNotifyCommand(byteArray: ByteArray?, device: TormenixBleDevice?) {
        //获取到八电极通知指令结果
        LogUtils.d("mcu report:" + ByteUtils.bytes2HexStr(byteArray))
        LocalLogUtils.woLaiLogWrite(WLCommandBean("设备上报：" + ByteUtils.bytes2HexStr(byteArray), System.currentTimeMillis()))
        // A null array is logged above but otherwise ignored; nothing is parsed or stored.
        byteArray?.let {
            // Long packets arrive in several notifications, so they are merged before the CRC is
            // checked over the whole frame; short packets are checked and parsed at once in the
            // else branch.
            if (CommandUtils.isLongPacket(byteArray)) {
                //判断存在的list里是否有组合的长指令
                var hasCombine = false
                for (carrier in dataCarriers) {
                    // Byte 1 of each piece decides its group: the first carrier whose isMemGroup
                    // accepts it receives the piece, and the loop breaks there so no piece is
                    // handled by two carriers.
                    if (carrier.isMemGroup(it[1])) {
                        carrier.handler(byteArray)
                        hasCombine = true
                        break
                    }
                }
                //没有则为新的长指令
                if (!hasCombine) {
                    // No carrier claimed the piece, so it starts a new group; the carrier is added
                    // to dataCarriers only after its first handler call below.
                    val newCarrier = DataCarrier().apply {
                        //长指令组合完成后校验并解析，然后从list中移除
                        complete = block@{
                            // Here it is the complete lambda's own parameter, the carrier that
                            // finished, and total is its merged frame; a null total skips parsing,
                            // but the carrier is still removed.
                            val combineByte = it.total
                            combineByte?.let { byte->
                                //先进行数据校验
                                if (ByteUtils.crcCheck(byte)) {
                                    parseScaleData(byte, device)
                                } else {
                                    LocalLogUtils.woLaiLogWrite(WLCommandBean("设备上报：crc校验失败1,${ByteUtils.bytes2HexStr(byte)}", System.currentTimeMillis()))
                                    LogUtils.d("crc校验失败")
                                }
                            }
                            // Removing the finished carrier keeps the list from growing and lets a
                            // later frame with the same group byte start a new group instead of
                            // joining a completed one.
                            dataCarriers.remove(it)
                            return@block
                        }
                        // Feeds the first piece to the new carrier.
                        handler(byteArray)
                    }
                    dataCarriers.add(newCarrier)
                }
            } else {
                //先进行数据校验
                if (ByteUtils.crcCheck(it)) {
                    // Short frames that pass CRC go to the same dispatcher as merged long frames.
                    parseScaleData(it, device)
                } else {
                    LocalLogUtils.woLaiLogWrite(WLCommandBean("设备上报：crc校验失败2", System.currentTimeMillis()))
                    LogUtils.d("crc校验失败")
                }
            }
        }
    }

    //清空数据组合list
    fun clearDataCarriers() {
        // Drops all partial groups; pieces already received for them are lost.
        dataCarriers.clear()
    }

    /**
     * 设备上报
     */
    private fun parseScaleData(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // A frame is accepted only when its first two bytes equal GeneralAgreementByBodyFat's
        // header and it has more than 6 bytes; each parser then applies its own larger minimum
        // length, and anything else is silently ignored.
        if (ByteUtils.copyFrom(data, 0, 2)
                        .contentEquals(GeneralAgreementByBodyFat.COMMAND_FRAME_HEAD) && data.size > 6) {

            //根据命令字进行数据的解析
            when (data[2]) {
                COMMAND_MCU_STATE -> parseScaleState(data, bleDevice)
                COMMAND_MCU_REALTIME_DATA -> parseRealTimeData(data, bleDevice)
                COMMAND_MCU_REPLY_USER -> parseReplyUser(data, bleDevice)
                COMMAND_MCU_REPLY_SETTING -> {
                }
                COMMAND_MCU_FINAL_DATA -> parseFinalData(data, bleDevice)
                COMMAND_FINAL_DATA_RESULT -> parseFinalDataResult(data, bleDevice)
                COMMAND_MCU_HISTORY -> {
                    parseHistory(data, bleDevice)
                    // The history frame is acknowledged with 0xB6, echoing the byte at index 5;
                    // the reply is sent after parseHistory returns, whether or not that parse
                    // produced a result.
                    BleManager.replyCommandEight(COMMAND_APP_REPLAY_HISTORY, byteArrayOf(data[5]))
                }
                else -> {
                }
            }
        }
    }

    /**
     * 设备状态
     */
    private fun parseScaleState(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // Only indices 6 to 9 are read, but frames under 11 bytes are rejected.
        if (data.size < 11) {
            LogUtils.d("数据长度不够")
            return
        }
        //状态数据
        val statusByte = data[6]
        //获取测量状态
        val status = ByteUtils.getBit(statusByte, 0)
        //获取设备工作状态
        val deviceStatus = ByteUtils.getBit(statusByte, 1)
        //测量结果显示时间
        val screenState = ByteUtils.getBit(statusByte, 2)
        //人体阻抗状态
        var impedanceState = ByteUtils.getBit(statusByte, 3)
        // Bits 3 and 4 combine into a value from 0 to 3, with bit 4 as the high bit: status byte
        // 0x08 gives 1, 0x10 gives 2 and 0x18 gives 1 + 2 = 3.
        impedanceState += if (ByteUtils.getBit(statusByte, 4) == 1) 2 else 0

        //单位
        val unit = ByteUtils.byteToInt(data[7])
        //历史数据条数
        val offlineNum = ByteUtils.byteToInt(data[8])
        //电量
        val energy = ByteUtils.byteToInt(data[9])
        //组成数据model
        val scaleState = EightElectrodeStateData().apply {
            this.status = status
            this.deviceStatus = deviceStatus
            this.screenState = screenState
            this.impedanceState = impedanceState
            this.weightUnit = unit
            this.offlineDataNum = offlineNum
            this.electricQuantity = energy
            //组合秤和MSC01不显示电量，其余设备显示
            this.showBatteryPercent = when (bleDevice?.deviceType) {
                // Only these two type tags hide the battery; any other type, or a null device,
                // shows it.
                DeviceConstant.DeviceType.DeviceTypeCompositionScale.tag,
                DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag -> false
                else -> true
            }
        }
        LogUtils.d("receive data,state", scaleState.toString())

        // The latest state is saved as JSON under the key "params", overwriting the previous one,
        // before the state manager is notified, so readers of that key see the same state the
        // manager receives.
        val bodyJson = GsonUtils.toJson(scaleState)
        MMKVUtils.putString("params", bodyJson)
        CompositionScaleDeviceStateManager.mInstance.compositionScaleStateReported(scaleState)

    }

    /**
     * 实时数据
     */
    private fun parseRealTimeData(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // Reads up to index 9; shorter frames are rejected with only a log line.
        if (data.size < 11) {
            LogUtils.d("数据长度不够")
            return
        }
        //称过的状态
        val status = ByteUtils.byteToInt(data[5])

        //实时体重
        val realTimeWeight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 6, 4))
        //实时数据model
        val realTimeWeightData = EightScaleRealWeightData().apply {
            this.status = status
            // Weight arrives as an integer in hundredths, so a decoded 6750 becomes 67.5. Dividing
            // by 10 or 100 always gives a terminating decimal, so BigDecimal.divide without a
            // scale does not throw here.
            this.weight = BigDecimal(realTimeWeight).divide(BigDecimal(100)).toFloat()
        }

        // Real-time weights go to the observer as unsteady readings; nothing is sent back to the
        // device from this path.
        CompositionScaleDataObserverManager.blueDataObserverManager.notifyScaleUnsteadyWeight(realTimeWeightData)

        LogUtils.d("receive data,real time weight", ByteUtils.toHexString(data))
    }

    /**
     * 回复切换人员
     */
    private fun parseReplyUser(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // record log for parse scale user data
        LogManager.getInstance()?.info("composition scale user data back", ByteUtils.bytes2HexStr(data))
        // Only index 6, the user slot, is read; frames under 8 bytes are dropped before any user
        // change, though the raw frame was already logged above.
        if (data.size < 8) {
            LogUtils.d("数据长度不够")
            return
        }
        // The slot from byte 6 drives both the local user switch and the reply event passed to the
        // UserScaleIService from the ARouter route; the non-null cast throws if navigation()
        // returns null or another type.
        LogUtils.d("receive data,user slot", ByteUtils.byteToInt(data[6]).toString())
        //人员切换
        UserScaleFunction().updateScaleUser(ByteUtils.byteToInt(data[6]), bleDevice)

        //通知回复指令设置成功
        (ARouter.getInstance().build("/common/userScaleManagerRoute").navigation() as UserScaleIService).compositionScaleCommandReply(
                CommandReplyEvent(
                        22.toByte(),
                        ByteUtils.byteToInt(data[6])
                )
        )

    }

    /**
     * 设备上报最终称重数据
     */
    private fun parseFinalData(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // Reads up to index 10; frames under 12 bytes are rejected.
        if (data.size < 12) {
            LogUtils.d("数据长度不够")
            return
        }
        //状态
        val state = data[6]
        //模式
        val mode = if (state == 0x11.toByte() || state == 0x12.toByte())
            // Only state 0x12 gives mode 1; 0x11 and every other value give 0.
            if (state == 0x12.toByte()) 1 else 0
        else 0

        //最终称重数据
        val weight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 7, 4))

        val scaleFinalWeightData = EightScaleFinalWeightData().apply {
            this.isPregnantMode = mode
            // Uses the same hundredths scaling as the real-time weight, so 7012 becomes 70.12.
            this.weight = BigDecimal(weight).divide(BigDecimal(100)).toFloat()
        }

        CompositionScaleDataObserverManager.blueDataObserverManager.notifyScaleFinalWeightData(scaleFinalWeightData)

        LogUtils.d("receive data,final weight", ByteUtils.toHexString(data))
    }

    /**
     * 最终数据上报
     */
    private fun parseFinalDataResult(data: ByteArray, bleDevice: TormenixBleDevice?) {
        // record log for final data
        LogManager.getInstance()?.info("composition scale final data", ByteUtils.bytes2HexStr(data))
        //获取到8电极最终数据
        val scaleData = when (bleDevice?.deviceType) {
            // MSC01 devices use a longer layout with body age, water, bone and muscle fields; any
            // other type, including a null device, uses the generic layout.
            DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag -> {
                getFinalDataC01(data, bleDevice)
            }
            else -> {
                getFinalData(data, bleDevice)
            }
        }
        // A null result means the frame was too short for its layout; the getter has logged it,
        // and nothing is notified.
        if (scaleData != null) {
            CompositionScaleDataObserverManager.blueDataObserverManager.notifyScaleFinalDataResult(scaleData)
        }
    }


    /**
     * Decodes the MSC01 final-result layout: the common fields up to index 36, then body age at
     * 37, water at 38-39, bone mineral at 40-43 and muscle at 44-45; index 45 is the last byte
     * read, yet frames must hold at least 47 bytes.
     */
    private fun getFinalDataC01(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData? {
        if (data.size < 47) {
            LogUtils.d("数据长度不够")
            return null
        }

        val scaleData = getFinalDataCommon(data, bleDevice)

        //身体年龄
        val bodyAge = ByteUtils.byteToInt(data[37])
        //水含量
        val waterContent = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 38, 2))
        //骨矿物质
        val boneMineral = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 40, 4))
        //肌肉含量
        val muscleContent = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 44, 2))

        scaleData.apply {
            this.bodyAge = bodyAge

            // Water and muscle are in tenths and bone in hundredths: a raw water value of 552
            // gives 55.2, and a raw bone value of 285 gives 2.85.
            this.bodyWater = BigDecimal(waterContent).divide(BigDecimal(10)).toFloat()
            this.bodyBone = BigDecimal(boneMineral).divide(BigDecimal(100)).toFloat()
            this.skeletalMuscleMass = BigDecimal(muscleContent).divide(BigDecimal(10)).toFloat()
        }
        return scaleData
    }

    /**
     * Decodes the generic final-result layout: the common fields, then skeletal muscle at 37-38 in
     * tenths and visceral fat at 39-40; index 40 is the last byte read, and at least 42 bytes are
     * required.
     */
    private fun getFinalData(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData? {
        if (data.size < 42) {
            LogUtils.d("数据长度不够")
            return null
        }

        val scaleData = getFinalDataCommon(data, bleDevice)

        //骨骼肌量
        val muscleCount = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 37, 2))
        //内脏脂肪
        val visceralFat = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 39, 2))

        scaleData.apply {
            this.skeletalMuscleMass = BigDecimal(muscleCount).divide(BigDecimal(10)).toFloat()
            // Visceral fat is stored as the raw integer, unlike the other two-byte fields, which
            // are divided by 10.
            this.visceralFat = visceralFat
        }
        return scaleData
    }

    /**
     * Fills the fields that both final-result layouts share. It checks no length itself and relies
     * on callers having ensured at least 37 bytes. Offsets are: state 6, weight 7-10, impedance
     * count 11, five 20% impedances at 12-21, five 100% impedances at 22-31, slot 32, body fat
     * 33-34 and BMI 35-36.
     */
    private fun getFinalDataCommon(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData {
        //状态数据
        val state = data[6]
        //模式(0-标准模式;1-孕妈模式)
        val mode = if (state == 0x11.toByte() || state == 0x12.toByte())
            if (state == 0x12.toByte()) 1 else 0
        else 0
        //称取重量
        val weight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 7, 4))
        //阻抗个数
        val impNum = ByteUtils.byteToInt(data[11])
        //阻抗20%人体
        val impedance20Body = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 12, 2))
        //阻抗20%左手
        val impedance20HandL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 14, 2))
        //阻抗20%右手
        val impedance20HandR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 16, 2))
        //阻抗20%左脚
        val impedance20FootL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 18, 2))
        //阻抗20%右脚
        val impedance20FootR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 20, 2))
        //-----------------------------------------------------
        LogUtils.d(ByteUtils.toHexString(data))
        //阻抗100%人体
        val impedance100Body = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 22, 2))
        //阻抗100%左手
        val impedance100HandL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 24, 2))
        //阻抗100%右手
        val impedance100HandR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 26, 2))
        //阻抗100%左脚
        val impedance100FootL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 28, 2))
        //阻抗100%右脚
        val impedance100FootR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 30, 2))
        //-----------------------------------------------------
        LogUtils.d(ByteUtils.toHexString(data))
        //人员数据槽位
        val slot = ByteUtils.byteToInt(data[32])
        //体脂率
        val bodyFatRate = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 33, 2))
        //BMI
        val bmi = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 35, 2))

        return EightScaleData().apply {
            this.isPregnantMode = mode
            // Live final results carry no countdown, so the timestamp below is simply the current
            // time in epoch seconds.
            this.countDown = 0
            this.weight = BigDecimal(weight).divide(BigDecimal(100)).toFloat()
            this.impedanceNum = impNum
            // Every impedance is sent in tenths, so a raw 5123 becomes 512.3.
            this.impedance20Body = BigDecimal(impedance20Body).divide(BigDecimal(10)).toFloat()
            this.impedance20handL = BigDecimal(impedance20HandL).divide(BigDecimal(10)).toFloat()
            this.impedance20HandR = BigDecimal(impedance20HandR).divide(BigDecimal(10)).toFloat()
            this.impedance20FootL = BigDecimal(impedance20FootL).divide(BigDecimal(10)).toFloat()
            this.impedance20FootR = BigDecimal(impedance20FootR).divide(BigDecimal(10)).toFloat()
            this.impedance100Body = BigDecimal(impedance100Body).divide(BigDecimal(10)).toFloat()
            this.impedance100handL = BigDecimal(impedance100HandL).divide(BigDecimal(10)).toFloat()
            this.impedance100HandR = BigDecimal(impedance100HandR).divide(BigDecimal(10)).toFloat()
            this.impedance100FootL = BigDecimal(impedance100FootL).divide(BigDecimal(10)).toFloat()
            this.impedance100FootR = BigDecimal(impedance100FootR).divide(BigDecimal(10)).toFloat()
            this.slot = slot
            // Body fat and BMI are also in tenths, so a raw 235 gives 23.5.
            this.fatPercentage = BigDecimal(bodyFatRate).divide(BigDecimal(10)).toFloat()
            this.BMI = BigDecimal(bmi).divide(BigDecimal(10)).toFloat()
            this.timeStamp = System.currentTimeMillis() / 1000
            this.deviceMac = bleDevice?.mac ?: ""
            this.deviceType = bleDevice?.deviceType ?: ""
        }
    }

    /**
     * 历史数据
     */
    private fun parseHistory(data: ByteArray, bleDevice: TormenixBleDevice?) {
        LocalLogUtils.woLaiLogWrite(WLCommandBean("设备上报：历史数据长度=${data.size}", System.currentTimeMillis()))
        // logger history result
        LogManager.getInstance()?.info("composition scale history data", ByteUtils.bytes2HexStr(data))
        // The layout choice mirrors parseFinalDataResult: MSC01 gets the extended layout, and
        // everything else, including a null device, gets the generic one.
        val historyDataResult = when (bleDevice?.deviceType) {
            DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag -> getHistoryDataC01(data, bleDevice)
            else -> {
                getHistoryData(data, bleDevice)
            }
        }
        if (historyDataResult != null) {
            LogUtils.d("receive data,history data", historyDataResult.toString())
            LocalLogUtils.woLaiLogWrite(WLCommandBean("设备上报：历史数据解析成功", System.currentTimeMillis()))

            // Posted as a sticky event, so a subscriber that registers later still receives the
            // most recent history record; a frame too short for its layout posts nothing.
            EventBus.getDefault().postSticky(historyDataResult)
        }
    }

    /**
     * Reads the same extra fields as getFinalDataC01, each four bytes later because the history
     * layout inserts a countdown at 7-10: body age 41, water 42-43, bone mineral 44-47 and muscle
     * 48-49.
     */
    private fun getHistoryDataC01(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData? {
        // The MSC01 history layout reads up to index 49; frames under 51 bytes are rejected.
        if (data.size < 51) {
            LogUtils.d("数据长度不够")
            return null
        }

        val scaleData = getHistoryDataCommon(data, bleDevice)
        //身体年龄
        val bodyAge = ByteUtils.byteToInt(data[41])
        //水含量
        val waterContent = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 42, 2))
        //骨矿物质
        val boneMineral = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 44, 4))
        //肌肉含量
        val muscleContent = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 48, 2))

        scaleData.apply {
            this.bodyAge = bodyAge

            this.bodyWater = BigDecimal(waterContent).divide(BigDecimal(10)).toFloat()
            this.bodyBone = BigDecimal(boneMineral).divide(BigDecimal(100)).toFloat()
            this.skeletalMuscleMass = BigDecimal(muscleContent).divide(BigDecimal(10)).toFloat()
        }
        return scaleData
    }


    /**
     * Generic history layout: skeletal muscle at 41-42 in tenths and raw visceral fat at 43-44,
     * four bytes later than in getFinalData; frames need at least 46 bytes.
     */
    private fun getHistoryData(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData? {
        if (data.size < 46) {
            LogUtils.d("数据长度不够")
            return null
        }


        val scaleData = getHistoryDataCommon(data, bleDevice)
        //骨骼肌量
        val muscleCount = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 41, 2))
        //内脏脂肪
        val visceralFat = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 43, 2))
        scaleData.apply {
            this.skeletalMuscleMass = BigDecimal(muscleCount).divide(BigDecimal(10)).toFloat()
            this.visceralFat = visceralFat
        }
        return scaleData
    }

    /**
     * Shared history decoder. Like getFinalDataCommon, it checks no length and needs callers to
     * guarantee at least 41 bytes. Offsets are: state 6, countdown 7-10, weight 11-14, impedance
     * count 15, 20% impedances 16-25, 100% impedances 26-35, slot 36, body fat 37-38 and BMI
     * 39-40.
     */
    private fun getHistoryDataCommon(data: ByteArray, bleDevice: TormenixBleDevice?): EightScaleData {

        //状态数据
        val state = data[6]
        //模式(0-标准模式;1-孕妈模式)
        val mode = if (state == 0x11.toByte() || state == 0x12.toByte())
            // Applies the same mode rule as the final data: 1 only for state 0x12.
            if (state == 0x12.toByte()) 1 else 0
        else 0
        LogUtils.d(ByteUtils.toHexString(data))
        //倒计时
        val countDown = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 7, 4))
        //称取重量
        val weight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 11, 4))
        //阻抗个数
        val impNum = ByteUtils.byteToInt(data[15])
        //阻抗20%人体
        val impedance20Body = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 16, 2))
        //阻抗20%左手
        val impedance20HandL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 18, 2))
        //阻抗20%右手
        val impedance20HandR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 20, 2))
        //阻抗20%左脚
        val impedance20FootL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 22, 2))
        //阻抗20%右脚
        val impedance20FootR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 24, 2))
        //-----------------------------------------------------
        LogUtils.d(ByteUtils.toHexString(data))
        //阻抗100%人体
        val impedance100Body = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 26, 2))
        //阻抗100%左手
        val impedance100HandL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 28, 2))
        //阻抗100%右手
        val impedance100HandR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 30, 2))
        //阻抗100%左脚
        val impedance100FootL = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 32, 2))
        //阻抗100%右脚
        val impedance100FootR = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 34, 2))
        //-----------------------------------------------------
        LogUtils.d(ByteUtils.toHexString(data))
        //人员数据槽位
        val slot = ByteUtils.byteToInt(data[36])
        //体脂率
        val bodyFatRate = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 37, 2))
        //BMI
        val bmi = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(data, 39, 2))


        return EightScaleData().apply {
            this.isPregnantMode = mode
            this.countDown = countDown
            this.weight = BigDecimal(weight).divide(BigDecimal(100)).toFloat()
            this.impedanceNum = impNum
            this.impedance20Body = BigDecimal(impedance20Body).divide(BigDecimal(10)).toFloat()
            this.impedance20handL = BigDecimal(impedance20HandL).divide(BigDecimal(10)).toFloat()
            this.impedance20HandR = BigDecimal(impedance20HandR).divide(BigDecimal(10)).toFloat()
            this.impedance20FootL = BigDecimal(impedance20FootL).divide(BigDecimal(10)).toFloat()
            this.impedance20FootR = BigDecimal(impedance20FootR).divide(BigDecimal(10)).toFloat()
            this.impedance100Body = BigDecimal(impedance100Body).divide(BigDecimal(10)).toFloat()
            this.impedance100handL = BigDecimal(impedance100HandL).divide(BigDecimal(10)).toFloat()
            this.impedance100HandR = BigDecimal(impedance100HandR).divide(BigDecimal(10)).toFloat()
            this.impedance100FootL = BigDecimal(impedance100FootL).divide(BigDecimal(10)).toFloat()
            this.impedance100FootR = BigDecimal(impedance100FootR).divide(BigDecimal(10)).toFloat()
            this.slot = slot
            this.fatPercentage = BigDecimal(bodyFatRate).divide(BigDecimal(10)).toFloat()
            this.BMI = BigDecimal(bmi).divide(BigDecimal(10)).toFloat()
            //测量时间 = 当前时间 - 倒计时
            this.timeStamp = System.currentTimeMillis() / 1000 - countDown
            this.deviceMac = bleDevice?.mac ?: ""
            this.deviceType = bleDevice?.deviceType ?: ""
        }
    }
}
