/*
 * Receives notification frames from a body-fat scale over BLE, joins frames that arrive in several
 * packets, checks their CRC and decodes each frame by its command byte into status, user,
 * real-time, final-result and offline-history objects. parseNotifyCommand is the entry point: long
 * packets go to a DataCarrier matched on byte 1, and a carrier's finished frame is CRC-checked and
 * passed to parseScaleData, while short packets are checked and parsed at once. parseScaleData
 * dispatches on byte 2 to a parser that forwards its result to RmsbScaleUserSyncManager, except
 * history, which is posted as a sticky EventBus event. The list of carriers still being filled is
 * the only state kept between calls, and clearDataCarriers empties it.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.HexUtil
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.CommandUtils
import com.tormenix.module_ble.bodyfat.DataCarrier
import com.tormenix.module_ble.bodyfat.GeneralAgreementByBodyFat
import com.tormenix.module_ble.bodyfat.RmsbScaleDeviceUserInfo
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.RmsbScaleOfflineData
import com.tormenix.module_ble.bodyfat.RmsbScaleRealData
import com.tormenix.module_ble.bodyfat.RmsbScaleStatusData
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Command codes: the 0x3x values are the bytes parseScaleData matches at index 2 of an incoming
 * frame, and the 0xC0 to 0xCA values are app-side codes, two of which are sent here as
 * acknowledgements.
 */
object RmsbDataCommand {
    val COMMAND_FRAME_HEAD = byteArrayOf(0x55.toByte(), 0xAA.toByte())
    const val COMMAND_MCU_STATE: Byte = 0x30//0
    const val COMMAND_MCU_USER_INFO: Byte = 0x37//7
    const val COMMAND_MCU_REALTIME_DATA: Byte = 0x31//1
    const val COMMAND_FINAL_DATA_RESULT: Byte = 0x35//5
    const val COMMAND_MCU_REPLY_USER = 0x32.toByte()//2
    const val COMMAND_MCU_REPLY_SETTING: Byte = 0x33//3
    const val COMMAND_MCU_HISTORY: Byte = 0x36//6


    const val COMMAND_APP_SET_GOAL: Byte = 0xCA.toByte()
    const val COMMAND_APP_ASSIGN_USER_INFO: Byte = 0xc9.toByte()

    const val COMMAND_APP_USER: Byte = 0xc2.toByte()//user id
    const val COMMAND_APP_SETTING: Byte = 0xC3.toByte()
    const val COMMAND_APP_REPLY_REAL_DATA_RESULT: Byte = 0xc5.toByte()
    const val COMMAND_APP_REPLY_STATE: Byte = 0xC0.toByte()
    const val COMMAND_APP_NICK_NAME = 0xC8.toByte()//昵称
    const val COMMAND_APP_REPLY_USER_INFO = 0xc7.toByte()
    const val COMMAND_APP_REPLY_HISTORY: Byte = 0xC6.toByte()
    /**
     * Despite the APP prefix, 0x38, 0x39 and 0x3A are matched as incoming bytes in parseScaleData,
     * where they carry the scale's answers to the nickname, assignment and goal commands.
     */
    const val COMMAND_APP_REPLY_ASSIGN_USER_INFO: Byte = 0x39.toByte()
    const val COMMAND_APP_REPLY_NICK_NAME: Byte = 0x38.toByte()
    const val COMMAND_APP_REPLY_SET_GOAL: Byte = 0x3A.toByte()
    /**
     * Carriers for long frames still being put together; each removes itself in its complete
     * callback, so the list holds only frames that are not finished.
     */
    private val dataCarriers: MutableList<DataCarrier> = mutableListOf()
    fun parseNotifyCommand(byteArray: ByteArray?, device: TormenixBleDevice?) {
        LocalLogUtils.msbLogWrite("设备上报" + ByteUtils.toHexString(byteArray), System.currentTimeMillis())

        if (AppUtils.isAppDebug()) {
            // The null check runs before byte 2 is read; real-time frames (0x31) are logged under
            // a different tag from every other frame.
            if (byteArray != null&&byteArray[2] == 0x31.toByte()) {
                LogUtils.d("R-MSB", "start to parse mcu report:${ByteUtils.bytes2HexStr(byteArray)}")
            }else{
                LogUtils.d("R-MSB04", "start to parse mcu report:${ByteUtils.bytes2HexStr(byteArray)}")
            }
        }

        byteArray?.let {
            // A long packet goes to the first carrier whose group matches byte 1, and the method
            // then returns, so one packet is never fed to two carriers.
            if (CommandUtils.isLongPacket(byteArray)) {
                for (dataCarrier in dataCarriers) {
                    if (dataCarrier.isMemGroup(byteArray[1])) {
                        dataCarrier.handler(byteArray)
                        return
                    }
                }
                // No carrier claims this byte 1 value, so this packet starts a new frame.
                val dataCarrier = DataCarrier()
                // Runs once the carrier holds the whole frame in total: only a frame that passes
                // the CRC is parsed, a failing one is logged with its hex, and in every case the
                // carrier then removes itself from the list.
                dataCarrier.complete = {
                    if (it.total != null) {
                        val total = it.total
                        if (total != null && ByteUtils.crcCheck(total)) {
                            parseScaleData(total, device)
                        } else {
                            LogUtils.d("crc校验失败")
                            LogManager.getInstance()?.infoAndPrint(
                                "R-MSB04", "crc校验失败:${total?.let { bytes -> ByteUtils.toHexString(bytes) }}")

                        }

                    }

                    dataCarriers.remove(it)
                }
                dataCarrier.handler(byteArray)

                // Added only after its first packet has been handled, so the loop above sees this
                // carrier from the next packet onward.
                dataCarriers.add(dataCarrier)
                return
            }
            // A short packet is a whole frame, so it is CRC-checked and parsed at once; a frame
            // that fails is logged and dropped.
            if (ByteUtils.crcCheck(it)) {
                parseScaleData(it, device)
            } else {
                LogUtils.d("crc校验失败")
                CommandLogEvent("设备上报字节的crc校验失败",System.currentTimeMillis())

            }
        }
    }

    /**
     * Decodes one complete, CRC-checked frame. Frames whose first two bytes differ from
     * GeneralAgreementByBodyFat's head, frames of 6 bytes or fewer, and unknown command bytes are
     * ignored without a log.
     */
    private fun parseScaleData(it: ByteArray, device: TormenixBleDevice?) {
        val isCommandFrameHead =
            ByteUtils.copyFrom(it, 0, 2).contentEquals(GeneralAgreementByBodyFat.COMMAND_FRAME_HEAD)
        if (isCommandFrameHead
            && it.size > 6
        ) {
            when (it[2]) {
                COMMAND_MCU_STATE -> {//0x30 设备状态
                    parseScaleState(it, device)
                }
                COMMAND_MCU_USER_INFO -> {//0x37设备上报用户信息
                    parseScaleUserInfo(it, device)
                }
                COMMAND_MCU_REALTIME_DATA -> {//0x31实时数据
                    parseRealTimeData(it, device)
                }
                COMMAND_FINAL_DATA_RESULT -> {//0x35稳定结果
                    parseFinalDataResult(it, device)
                    // Byte 5 is echoed back with the result-reply code after parsing, whether or
                    // not the parser accepted the frame.
                    RMSBScaleBleManager.getInstance()
                        ?.replyCommand(COMMAND_APP_REPLY_REAL_DATA_RESULT, byteArrayOf(it[5]))//通知蓝牙底层回复包


                }
                COMMAND_APP_REPLY_ASSIGN_USER_INFO -> {//0x39 账号分配的回复
                    parseReplyAssignmentResult(it, device)
                }
                COMMAND_MCU_REPLY_USER -> {//0x32 设备下发账号给APP
                    parseReplyUser(it, device)
                }
                COMMAND_MCU_REPLY_SETTING -> {

                }
                COMMAND_MCU_HISTORY -> {//0x36离线数据
                    parseHistory(it, device)
                    // Each history record is acknowledged in the same way, echoing byte 5 with the
                    // history-reply code.
                    RMSBScaleBleManager.getInstance()?.replyCommand(COMMAND_APP_REPLY_HISTORY, byteArrayOf(it[5]))
                }
                COMMAND_APP_REPLY_NICK_NAME -> {//0x38 设备回复APP的修改设备昵称
                    parseReplyNickResult(it, device)
                }
                COMMAND_APP_REPLY_SET_GOAL -> {//0x3a 设备回复APP的设置目标体重
                    parseReplyGoalResult(it, device)
                }
                else -> {

                }

            }
        }
    }

    private fun parseReplyGoalResult(
        it: ByteArray,
        device: TormenixBleDevice?
    ) {
        if (it.size < 6 + 1) {//帧头2Bytes 帧尾1Byte 指令ID1Byte 功能码1Byte 数据长度1Byte = 如果有数据，即6+1
            //非法数据
            LogUtils.d("下发坑位信息的响应 长度不够")
            return
        }
        //指令功能码
        val bit2 = it[5]
    }

    private fun parseReplyNickResult(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 6 + 1) {//帧头2Bytes 帧尾1Byte 指令ID1Byte 功能码1Byte 数据长度1Byte = 如果有数据，即6+1
            //非法数据
            LogUtils.d("下发坑位信息的响应 长度不够")
            return
        }
        //指令功能码
        val bit2 = it[5]
    }

    private fun parseReplyAssignmentResult(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 6 + 1) {//帧头2Bytes 帧尾1Byte 指令ID1Byte 功能码1Byte 数据长度1Byte = 如果有数据，即6+1
            //非法数据
            LogUtils.d("下发坑位信息的响应 长度不够")
            return
        }
        //指令功能码
        val bit2 = it[5]
        // Exactly 0x01 in byte 6 counts as a successful assignment; any other value is passed on
        // as a failure.
        val assignStatus = it[6] == 0x01.toByte()
        RmsbScaleUserSyncManager.handleReceiveAssignmentReply(assignStatus)

    }

    /**
     * Needs at least 11 bytes, enough for the status byte at 6 and the version, block and boost
     * bytes at 7 to 9.
     */
    private fun parseScaleState(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 11) {
            LogUtils.d("设备状态数据长度不够")
            return
        }
        // Status bits: 0 NTC fault, 1 the 06 fault, 2 OTA upgrade in progress, 5 low battery; only
        // the low-battery bit becomes a Boolean here, the others are passed on as getBit returns
        // them.
        val scaleStatusByte = it[6]
        val isNTCFault = ByteUtils.getBit(scaleStatusByte, 0)
        val is06Fault = ByteUtils.getBit(scaleStatusByte, 1)
        val isOtaUpgrading = ByteUtils.getBit(scaleStatusByte, 2)
        val isLowBattery = ByteUtils.getBit(scaleStatusByte, 5) == 1
//          OTA 版本号
        val otaVersion = ByteUtils.byteToInt(it[7])
//          压块状态：0 无故障，1 卡块故障，压块时不复位
        val blockStatus = ByteUtils.byteToInt(it[8])
//      Boost 状态 0 关闭，1 开启
        val boost = ByteUtils.byteToInt(it[9])

        // NTC 故障为 1，正常为 2
        val temperatureOriginal =
            if (isNTCFault == 1) 1 else 2
        // The third argument is fixed at 1 for every state frame, and temperatureOriginal is 1
        // when the NTC bit is 1, otherwise 2; byte 5 is handed to the manager with the state.
        val stateData = RmsbScaleStatusData(
            temperatureOriginal,
            otaVersion,
            1,
            blockStatus,
            is06Fault,
            boost,
            isLowBattery,
            isOtaUpgrading
        )

        RmsbScaleUserSyncManager.handleReceiveDeviceState(stateData,it[5], device)

    }

    /**
     * Needs 8 bytes for the slot at byte 6 and the entry count at byte 7; the slot stays a raw
     * Byte while the entry is converted to an Int.
     */
    private fun parseScaleUserInfo(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 6 + 2) {
            LogUtils.d("设备用户信息数据长度不够")
            return
        }
        //设备账户槽位，0~12取值
        val userNumber = it[6]
        //设备账户内的条目
        val userEntry = it[7]
        val deviceUserInfo = RmsbScaleDeviceUserInfo(
            userNumber,
            ByteUtils.byteToInt(userEntry)
        )
        LocalLogUtils.msbLogWrite("设备上报用户信息："+ GsonUtils.toJson(deviceUserInfo),System.currentTimeMillis())

        RmsbScaleUserSyncManager.handleReceiveDeviceUserInfo(deviceUserInfo, it[5], device)

    }

    /**
     * Needs 10 bytes so that the 4-byte weight at bytes 6 to 9 is present; byte 5 is the data
     * status.
     */
    private fun parseRealTimeData(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 9 + 1) {
            LogUtils.d("数据长度不够")
            return
        }
        val dataStatus = it[5]
        val bytesWeight = ByteUtils.copyFrom(it, 6, 4)
        // The weight is passed on as the raw integer from byteArrayToInt with no scaling, unlike
        // the final and history parsers, which divide it by 100.
        val weight = ByteUtils.byteArrayToInt(bytesWeight)

        RmsbScaleUserSyncManager.handleReceiveRealData(RmsbScaleRealData(status = dataStatus, measureWeight = weight), device)

    }

    private fun parseReplyUser(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 7) {
            LogUtils.d("数据长度不够")
            return
        }
        LogUtils.d("receive data,user slot",ByteUtils.byteToInt(it[6]).toString())
        // Byte 6 is the user slot sent by the scale, read as an Int and handed to the manager.
        RmsbScaleUserSyncManager.handleReceiveUserReplay(ByteUtils.byteToInt(it[6]), device)
    }

    /**
     * Needs 23 bytes: the header through byte 8, a 4-byte weight at 9 to 12 and five 2-byte
     * impedances at 13 to 22.
     */
    private fun parseFinalDataResult(it: ByteArray, device: TormenixBleDevice?) {
        if (it.size < 23) {
            LogUtils.d("数据长度不够")
            return
        }
        // Byte 6 holds a flag in its top bit and the data ID in its low seven bits. For example,
        // 0x92 gives ID 0x12 and isZeroEmpty true, so the frame is accepted with micro-current
        // support 1 and the first result field false; 0x11 gives ID 0x11, flag false and support
        // 0.
        val dataID = (it[6].toInt() and 0x7F).toByte()
        val isZeroEmpty = (it[6].toInt() and 0x80) == 0x80
        val isSupportMicroCurrent = if (dataID == 0x12.toByte()) 1 else 0
        // Any ID other than 0x11 or 0x12 is written in hex to three logs and the frame is dropped.
        if (dataID != 0x11.toByte() && dataID != 0x12.toByte()) {
            LogUtils.e("非法数据")
            LogManager.getInstance()
                ?.infoAndPrint("R-MSB04", "非法稳定数据：${HexUtil.encodeHexStr(it)}")
            LocalLogUtils.msbLogWrite("R-MSB04非法稳定数据："+HexUtil.encodeHexStr(it),System.currentTimeMillis())
            //非法数据
            return
        }
        //总标识位
        val status = it[7]
        val userNumber = ByteUtils.byteToInt(it[8])

        val bytesWeight = ByteUtils.copyFrom(it, 9, 4)
        val weight = ByteUtils.byteArrayToInt(bytesWeight)
        val impedance50k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 13, 2))
        val impedance50k6p5 = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 15, 2))
        val impedance500k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 17, 2))
        val impedance250k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 19, 2))
        val impedance100k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 21, 2))

        // Weight is stored in hundredths and the 500k, 50k6p5 and 250k impedances in tenths, each
        // rounded half-up to that scale, while 50k and 100k stay integers. For example, raw weight
        // 6543 becomes 65.43 and a raw 500k impedance of 4321 becomes 432.1.
        val station = RmsbScaleFinalData(
            !isZeroEmpty,
            isSupportMicroCurrent,
            status.toInt(),
            userNumber,
            BigDecimal(weight).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toDouble(),
            impedance50k,
            BigDecimal(impedance500k).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(impedance50k6p5).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble(),
            BigDecimal(impedance250k).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble(),
            impedance100k,
            device?.deviceNumber,
            device?.deviceType,
            device?.mac
        )
        RmsbScaleUserSyncManager.handleReceiveFinalRealData(station, device)

    }

    /**
     * Needs 27 bytes: the same weight and impedances as a final result at 9 to 22, plus a 4-byte
     * timestamp at 23 to 26. Here byte 6 is the data ID with no flag bit, byte 7 is the user and
     * byte 8 is the store index.
     */
    private fun parseHistory(it: ByteArray, device: TormenixBleDevice?) {
        LogUtils.d("RMCS04HomeViewModel 收到历史数据......")
        if (it.size < 27) {
            LogUtils.d("数据长度不够")
            return
        }
        LogUtils.d(ByteUtils.toHexString(it))
        val dataID = it[6]
        if (dataID != 0x11.toByte() && dataID != 0x12.toByte()) {
            LogManager.getInstance()?.infoAndPrint("R-MSB04","异常数据:${ByteUtils.toHexString(it)}")
            LocalLogUtils. msbLogWrite("R-MSB04异常数据:"+ByteUtils.toHexString(it),System.currentTimeMillis())
            //非法数据
            return
        }
        val isSupportMicroCurrent = if (dataID == 0x12.toByte()) 1 else 0
        val userNumber = ByteUtils.byteToInt(it[7])
        val storeIndex = ByteUtils.byteToInt(it[8])
        val bytesWeight = ByteUtils.copyFrom(it, 9, 4)
        val weight = ByteUtils.byteArrayToInt(bytesWeight)
        val impedance50k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 13, 2))
        val impedance50k6p5 = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 15, 2))
        val impedance500k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 17, 2))
        val impedance250k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 19, 2))
        val impedance100k = ByteUtils.byteTwoToInt(ByteUtils.copyFrom(it, 21, 2))

        // The timestamp is kept as the raw integer from the four bytes, with no unit conversion
        // here.
        val timestamp = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(it, 23, 4))

        // These divisions have no scale or rounding mode, which is exact because an integer
        // divided by 100 or 10 always has a terminating decimal; 6543 gives 65.43, as in the final
        // result.
        val station = RmsbScaleOfflineData(
            isSupportMicroCurrent,
            userNumber,
            storeIndex,
            BigDecimal(weight).divide(BigDecimal(100)).toDouble(),
            impedance50k,
            BigDecimal(impedance500k).divide(BigDecimal(10)).toDouble(),
            BigDecimal(impedance50k6p5).divide(BigDecimal(10)).toDouble(),
            BigDecimal(impedance250k).divide(BigDecimal(10)).toDouble(),
            impedance100k,
            timestamp,
            device?.mac,
            device?.deviceNumber,
            deviceType = device?.deviceType
        )
        LogManager.getInstance()?.infoAndPrint("R-MSB04","离线数据${device?.deviceType} ${device?.mac}--->OfflineData--->"+station)
      // Posted as a sticky event rather than sent to RmsbScaleUserSyncManager, so a subscriber
      // that registers later still receives the latest offline record.
      EventBus.getDefault().postSticky(station)
    }

    /**
     * Drops every long frame that is only partly put together, so the next long packet starts a
     * new carrier.
     */
    fun clearDataCarriers(){
        dataCarriers.clear()
    }
}
