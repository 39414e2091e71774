/*
 * Decodes notification frames from Bluetooth body-fat scales and turns them into measurement,
 * status, Wi-Fi pairing and OTA events. parseNotifyCommand is the entry point for every frame.
 * Fragments of long packets are collected in the shared dataCarriers list until a whole packet is
 * assembled. A short frame, or an assembled packet, must pass a CRC check before
 * parseColorScaleData reads it. That method checks the frame header, switches on the command byte
 * at index 2, and reads the fields from index 5 onward. Results go out through EventBus,
 * BlueDataObserverManager, BusStatus and DeviceStateManager. clearDataCarriers throws away any
 * packet that is still only partly assembled.
 */
package com.tormenix.module_ble.bodyfat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.LogEntity
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module.entity.DeliveredPairInfoFinish
import com.tormenix.module.entity.GotWifiListENdBean
import com.tormenix.module.entity.OtaUpgradeProgress
import com.tormenix.module.entity.OtaUpgradeResult
import com.tormenix.module.entity.PairWIfiDataStatus
import com.tormenix.module.entity.WifiListBean
import com.tormenix.module.entity.WifiOrOtaLog
import com.tormenix.module.entity.WifiPairInfo
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.service.UserScaleIService
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.manager.DeviceStateManager
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager
import com.tormenix.module_ble.refactor.utils.EntityTransitionUtil
import java.math.BigDecimal
import java.nio.charset.Charset
import org.greenrobot.eventbus.EventBus

/**
 * Holds state, so every frame from every scale shares the one dataCarriers list. Several command
 * codes repeat the same byte value, for example 0x14 and 0x10. This is only safe because they are
 * never compared in the same when statement.
 */
object GeneralAgreementByBodyFat {
    /**
     * Two-byte frame head. parseColorScaleData ignores, without any log, any frame whose first two
     * bytes differ from it.
     */
    val COMMAND_FRAME_HEAD = byteArrayOf(0x55, 0xAA.toByte())


    /**
     * Has the same value as COMMAND_COLOR_CONTROL_SINGLE and the offline-data status 0x01. It is
     * distinguished only by where in a frame it is compared.
     */
    const val COMMAND_SYNC_TIME = 0x01.toByte()
    /**
     * Same byte as COMMAND_REAL_DATA. The parser compares only COMMAND_REAL_DATA against incoming
     * command bytes.
     */
    const val COMMAND_SYNC_TIME_TFT = 0x14.toByte()
    const val COMMAND_SYNC_ALARM = 0x04.toByte()

    /**
     * Sent value 0x96. The matching reply is COMMAND_MCU_REPLY_USER, which is the same code with
     * the high bit cleared.
     */
    const val COMMAND_USER = 0x96.toByte()
    /**
     * Matched in parseColorScaleData. It is forwarded to the user-scale service only when the
     * frame has at least 7 bytes.
     */
    const val COMMAND_MCU_REPLY_USER = 0x16.toByte()

    /**
     * Same high-bit pattern as the other sent codes. Its reply constant below is never matched by
     * the parser, because 0x10 is handled as COMMAND_SETTING_PREGNANT_TFT.
     */
    const val COMMAND_UNIT = 0x90.toByte()
    /**
     * Same value as COMMAND_SETTING_PREGNANT_TFT, which is the constant actually used in the
     * command switch.
     */
    private const val COMMAND_UNIT_REPLY = 0x10.toByte()

    // 设置单灯照明灯状态
    const val COMMAND_LIGHT_SETTING_SINGLE = 0x02.toByte()

    //设置多灯照明灯状态
    const val COMMAND_LIGHT_SETTING_MULTI = 0x03.toByte()

    //环境灯设置
    const val COMMAND_AMBIENT_CONTROL_SETTING = 0x06.toByte()

    //语音控制设置
    const val COMMAND_VOICE_CONTROL_SETTING = 0x05.toByte()

    //设置彩屏控制
    const val COMMAND_COLOR_CONTROL_DEFAULT = 0x00.toByte()
    /**
     * getEffectByte returns this same value for effect 1.
     */
    const val COMMAND_COLOR_CONTROL_SINGLE = 0x01.toByte()
    /**
     * getEffectByte returns this same value for effect 2. Any other effect falls back to 0x00.
     */
    const val COMMAND_COLOR_CONTROL_MULTI = 0x02.toByte()

    //开关的控制
    const val COMMAND_COLOR_SWITCH_SET = 0x07.toByte()

    /**
     * 开关控制测量单位
     */
    const val COMMAND_WEIGHT_SWITCH_SET = 0x08.toByte()

    //实时数据
    private const val COMMAND_REAL_DATA = 0x14.toByte()
    /**
     * Real-time status values are passed through as the raw byte in ColorScaleRealData. The parser
     * never compares them.
     */
    private const val COMMAND_REAL_STATUS_UNSTABLE = 0x00.toByte()
    /**
     * Values 0x10 and above set the 0x10 bit to mark the pregnant variant of the same state.
     */
    private const val COMMAND_REAL_STATUS_STABLE = 0x01.toByte()
    /**
     * Overweight is 0x03 in normal mode and 0x13 (COMMAND_REAL_STATUS_OVERWEIGHT_PREGNANT) in
     * pregnant mode.
     */
    private const val COMMAND_REAL_STATUS_OVERWEIGHT = 0x03.toByte()
    /**
     * Pregnant-mode variants repeat the normal codes with 0x10 added, for example 0x00 becomes
     * 0x10.
     */
    private const val COMMAND_REAL_STATUS_UNSTABLE_PREGNANT = 0x10.toByte()
    /**
     * Same value as COMMAND_MCU_REPORT_FINAL_DATA_pregnancy.
     */
    private const val COMMAND_REAL_STATUS_STABLE_PREGNANT = 0x11.toByte()
    /**
     * Pregnant-mode overweight is 0x03 plus 0x10.
     */
    private const val COMMAND_REAL_STATUS_OVERWEIGHT_PREGNANT = 0x13.toByte()


    /**
     * Final and offline data only check for the pregnancy value. Any byte other than 0x11,
     * including this one, gives dataStatus 0.
     */
    private const val COMMAND_MCU_REPORT_FINAL_DATA_NORMAL = 0x01.toByte()//人不是怀孕的时候返回 status
    /**
     * Compared against byte 5 of both final (0x18) and offline (0x19) frames. A match sets
     * dataStatus to 1.
     */
    private const val COMMAND_MCU_REPORT_FINAL_DATA_pregnancy = 0x11.toByte()//人怀孕的时候返回 status

    /**
     * Final frame layout: status at 5, data model at 6, pit position at 7, weight in bytes 8 to
     * 11, resistance at 12 and 13, BMI at 14 and 15, body fat at 16 and 17.
     */
    private const val COMMAND_MCU_REPORT_FINAL_DATA = 0x18.toByte()
    /**
     * Same layout as final data, shifted by one byte. An extra unit byte at index 7 moves every
     * later field one place further.
     */
    private const val COMMAND_MCU_REPORT_OFFLINE_DATA = 0x19.toByte()

    //设置妊娠检测开关
    const val COMMAND_SETTING_PREGNANT_TFT = 0x10.toByte()

    //状态上报
    private const val COMMAND_MCU_REPORT_STATUS_DATA = 0x11.toByte()

    //APP回复最终数据
    const val COMMAND_APP_FINAL_DATA_REPLY = 0x98.toByte()

    //离线数据回复
    const val COMMAND_ACK_OFFLINE_DATA = 0x99.toByte()


    //配网命令
    const val COMMAND_PAIR_WIFI = 0x9B.toByte()

    //回复配网命令
    const val COMMAND_MCU_REPLY_PAIR_WIFI = 0x1B.toByte()

    //配网相关数据上报
    const val COMMAND_MCU_REPORT_PAIR_WIFI = 0x1C.toByte()

    //回复给MCU配网命令
    const val COMMAND_REPLY_TO_MCU_PAIR_WIFI = 0x9C.toByte()

    //查询Wi-Fi耗时Wi-Fi报错次数
    const val COMMAND_MCU_REPORT_WIFI_ERROR = 0x1D.toByte()

    //回复给MCU Wi-Fi耗时Wi-Fi报错次数
    const val COMMAND_REPLY_TO_MCU_WIFI_ERROR = 0x9D.toByte()

    //发起ota升级
    const val COMMAND_START_OTA_UPGRADE = 0x9E.toByte()

    //接收回复的OTA状态
    const val COMMAND_MCU_REPLY_OTA_UPGRADE = 0x1E.toByte()

    // 下发颜色
    const val COMMAND_COLOR = 0x97.toByte()

    // 回复颜色
    private const val COMMAND_MCU_REPLY_COLOR = 0x17.toByte()

    /**
     * Both arguments are nullable. A null byteArray is logged and then dropped, because of the
     * ?.apply. mDevice may be null and only leaves the device fields of the results null.
     */
    fun parseNotifyCommand(byteArray: ByteArray?, mDevice: TormenixBleDevice?) {
        // Logs every raw frame as hex before any checks, including frames that later fail the CRC.
        LogUtils.d("mcu report:" + ByteUtils.bytes2HexStr(byteArray))
        // Only in debug builds, each raw frame is also posted with its arrival time for an
        // on-screen command log.
        if (AppUtils.isAppDebug()) {
            EventBus.getDefault().post(LfCommandBean("设备上报："+ByteUtils.bytes2HexStr(byteArray), System.currentTimeMillis()))
        }
        // The packet label lets the inner DataCarrier apply block refer to the received bytes
        // rather than to the carrier itself.
        byteArray?.apply packet@{
            // A fragment is recognised only by its first byte being one of the three unpack
            // markers. Anything else is treated as a complete short frame.
            if (isLongPacket(this)) {
                // forEach is inline, so the return inside it leaves parseNotifyCommand completely.
                // A fragment that matches an existing carrier is never also used to start a new
                // one.
                run {
                    dataCarriers.forEach {
                        // Byte 1 of a fragment is what isMemGroup compares. Fragments are assigned
                        // to a carrier by that byte.
                        if (it.isMemGroup(this[1])) {
                            it.handler(this)
                            // Leaves straight after one carrier takes the fragment, so the list is
                            // not iterated further in this call.
                            return
                        }
                    }
                }
                // Reached only when no open carrier matched byte 1. A new carrier is added and
                // handed this first fragment.
                dataCarriers.add(DataCarrier().apply {
                    // Runs once the carrier reports its assembled bytes. The CRC is checked on the
                    // whole packet, not on single fragments.
                    complete = {
                        val total = it.total
                        total?.apply {
                            // A failed CRC only logs. The carrier is still removed below, so its
                            // fragments are discarded rather than retried.
                            if (ByteUtils.crcCheck(this)) {
                                parseColorScaleData(this, mDevice)
                            } else {
                                // Logging total directly records the array reference, not its hex
                                // contents.
                                LogManager.getInstance()?.info("crc check fail,long","byte:"+it.total)
                                LogUtils.d("crc校验失败")
                            }
                        }
                        dataCarriers.remove(it)
                    }
                    // The fragment is handed to the new carrier only after complete is set, so a
                    // packet that finishes in a single fragment still triggers the callback.
                    handler(this@packet)
                })
            } else {
                // Short frames are checked as they arrive. There is no reassembly state for them.
                if (ByteUtils.crcCheck(this)) {
                    parseColorScaleData(this, mDevice)
                } else {
                    // Logs the array reference. The hex dump already appeared in the first log
                    // line of this method.
                    LogManager.getInstance()?.info("crc check fail,short","byte:"+byteArray)
                    LogUtils.d("crc校验失败")
                }
            }
        }
    }


    /**
     * Reads fixed byte offsets with no general length check. The fields of each command start at
     * index 5; indexes 3 and 4 are not read here.
     */
    private fun parseColorScaleData(data: ByteArray, mDevice: TormenixBleDevice?) {
        LogUtils.v(ByteUtils.toHexString(data))
        // The command byte at index 2 is only looked at after the 0x55 0xAA head matches.
        if (ByteUtils.copyFrom(data, 0, 2).contentEquals(COMMAND_FRAME_HEAD)) {
            when (data[2]) {
                // Real-time frame: status at 5, weight as a four-byte int at 6 to 9, resistance
                // from bytes 10 and 11.
                COMMAND_REAL_DATA -> {//实时数据 0x14
                    val dataStatus = data[5]
                    // The weight stays unscaled here, unlike in final data, where the raw value is
                    // divided by 100.
                    val weightInt = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 6, 4))
                    val resistance = ByteUtils.byte2oneInt(data[10], data[11])
                    val realData = ColorScaleRealData(dataStatus, weightInt, resistance)
                    LogManager.getInstance()?.info("实时数据" + mDevice?.deviceType, "${mDevice?.mac}--->RealData--->$realData")
                    LogUtils.v("数据上报:实时数据", weightInt, resistance, realData)
                    // Posted as raw values first, then converted for the observer manager with the
                    // device type, which may be null.
                    EventBus.getDefault().post(realData)

                    BlueDataObserverManager.blueDataObserverManager.notifyScaleUnsteadyWeight(
                        with(EntityTransitionUtil) { realData.asRmsbUnsteadyData(mDevice?.deviceType) }
                    )


                }
                // Stable result of one weighing, handled in sequence below: scaled, posted to
                // EventBus and BusStatus, replied to when required, then passed to observers.
                COMMAND_MCU_REPORT_FINAL_DATA -> {//最终数据 0x18
                    val stableWeightState = data[5]
                    // True only for the pregnancy status 0x11. Any other byte is treated as the
                    // normal state.
                    val status = stableWeightState == COMMAND_MCU_REPORT_FINAL_DATA_pregnancy
                    val dataModel = ByteUtils.byteToInt(data[6])
                    val pitPosition = ByteUtils.byteToInt(data[7])
                    // Weight in hundredths. For example, raw 6543 becomes 6543 divided by 100,
                    // rounded half-up to 2 places, which is 65.43.
                    val weight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 8, 4))
                    val resistance = ByteUtils.byte2oneInt(data[12], data[13])
                    // BMI and body fat are in tenths. For example, raw 215 becomes 21.5.
                    val bmi = ByteUtils.byte2oneInt(data[14], data[15])
                    val bodyFat = ByteUtils.byte2oneInt(data[16], data[17])

                    val measureData = ColorScaleFinalData()
                    measureData.apply {
                        mac = mDevice?.mac
                        // The let blocks only assign. Inside apply, the explicit this is needed
                        // because the local names shadow the properties.
                        dataModel.let {
                            this.dataModel = it
                        }
                        status.let {
                            this.dataStatus = if (it) 1 else 0
                        }
                        pitPosition.let {
                            this.pitPosition = it
                        }
                        // The division with a scale and HALF_UP rounding keeps the result exact.
                        // Divisions that do not terminate, such as dividing by 3, are therefore
                        // not an issue here.
                        this.measureWeight = BigDecimal(weight).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toDouble()
                        this.resistance = resistance
                        this.bmi = BigDecimal(bmi).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                        this.bodyFat = BigDecimal(bodyFat).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                        this.deviceNumber = mDevice?.deviceNumber
                        this.deviceType = mDevice?.deviceType
                    }
                    LogUtils.v("数据上报:稳定数据", measureData)
                    LogManager.getInstance()?.info("稳定数据" + mDevice?.deviceType, "${mDevice?.mac}--->FinalData--->$measureData")
                    // A plain post, not sticky. Only subscribers registered at this moment receive
                    // the final result.
                    EventBus.getDefault().post(measureData)
                    BusStatus.receiveScaleMeasureValue(ConnectDeviceType.ScaleLF(), measureData)
                    // Only device types in deviceNeedReplayFinalData receive the app's final-data
                    // acknowledgement. Other types get no reply.
                    if (DeviceConstant.deviceNeedReplayFinalData.contains(measureData.deviceType)) {
                        // With the safe call, nothing is sent if the manager instance is null.
                        LfScaleBleManager.getInstance()?.finallyDataReply()
                    }
                    BlueDataObserverManager.blueDataObserverManager.notifyScaleStableData(
                        with(EntityTransitionUtil) { measureData.asLfScaleFinalData() }
                    )


                }
                // Offline records are stored measurements sent after reconnecting. They are posted
                // sticky so that a screen opened later still receives the last one.
                COMMAND_MCU_REPORT_OFFLINE_DATA -> {//离线数据 0x19

                    LogUtils.d("离线数据：" + ByteUtils.toHexString(data))
                    // Same pregnancy test as final data, but the byte is compared directly without
                    // a local variable.
                    val status = data[5] == COMMAND_MCU_REPORT_FINAL_DATA_pregnancy
                    val dataModel = ByteUtils.byteToInt(data[6])
                    // The extra unit byte stored as dataType. This is why pit position and the
                    // fields after it sit one index later than in 0x18.
                    val unit = ByteUtils.byteToInt(data[7])
                    val pitPosition = ByteUtils.byteToInt(data[8])
                    val weight = ByteUtils.byteArrayToInt(ByteUtils.copyFrom(data, 9, 4))
                    val resistance = ByteUtils.byte2oneInt(data[13], data[14])
                    val bmi = ByteUtils.byte2oneInt(data[15], data[16])
                    val bodyFat = ByteUtils.byte2oneInt(data[17], data[18])
                    //测量时间的位置和长度随设备类型和包长而不同
                    val countDown =
                        if (DeviceConstant.allTftScales.contains(mDevice?.deviceType)) {
                            // For TFT scales the frame length decides the layout. More than 32
                            // bytes means a six-byte time at 26; otherwise four bytes are read at
                            // 21.
                            if (data.size > 32) {
                                ByteUtils.bytesToLong(ByteUtils.copyFrom(data, 26, 6))
                            } else {
                                ByteUtils.bytesToLong(ByteUtils.copyFrom(data, 21, 4))
                            }
                        } else {
                            // Among the other types, only RA018 uses the six-byte reader at offset
                            // 26. All others read four bytes at 21.
                            if (mDevice?.deviceType == DeviceConstant.DeviceType.DeviceTypeRA018Scale.tag) {
                                ByteUtils.bytes6ToLong(ByteUtils.copyFrom(data, 26, 6))
                            } else {
                                ByteUtils.bytesToLong(ByteUtils.copyFrom(data, 21, 4))
                            }
                        }

                    val measureData = ColorScaleOfflineData()
                    measureData.apply {
                        dataModel.let {
                            measureData.dataModel = it
                        }
                        unit.let {
                            measureData.dataType = it
                        }
                        status.let {
                            measureData.dataStatus = if (it) 1 else 0
                        }
                        pitPosition.let {
                            measureData.pitPosition = it
                        }
                        // Same scaling as final data: weight divided by 100 to 2 places, BMI and
                        // body fat divided by 10 to 1 place.
                        measureData.measureWeight = BigDecimal(weight).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toDouble()
                        measureData.resistance = resistance
                        measureData.bmi = BigDecimal(bmi).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                        measureData.bodyFat = BigDecimal(bodyFat).divide(BigDecimal(10), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                        measureData.countDown = countDown
                        measureData.deviceNumber = mDevice?.deviceNumber
                        measureData.mac = mDevice?.mac
                        measureData.deviceType = mDevice?.deviceType
                        measureData.deviceName = mDevice?.bleName
                    }
                    // Serialised to JSON only for the debug log. The object is posted unchanged.
                    LogUtils.d(GsonUtils.toJson(measureData))
                    LogManager.getInstance()?.info("离线数据" + mDevice?.deviceType, "${mDevice?.mac}--->OfflineData--->$measureData")
                    // postSticky keeps only the latest offline record for each event type. Earlier
                    // records are lost if nobody consumed them.
                    EventBus.getDefault().postSticky(measureData)
                }
                // Reply to the user-setting command. The status byte at 5 is passed to the
                // user-scale service, not to EventBus.
                COMMAND_MCU_REPLY_USER -> {//回复用户设置 22
                    // Frames shorter than 7 bytes are ignored silently.
                    if (data.size >= 7) {
                        val replyStatus = ByteUtils.byteToInt(data[5])
                        LogUtils.d("用户信息下发回应", replyStatus)
                        LogManager.getInstance()?.info("用户信息下发回应" + mDevice?.deviceType, "${mDevice?.mac}--->ReplyUserInfo--->$replyStatus")
                        // Looks up the service by route path on every reply and casts it to
                        // UserScaleIService.
                        val userService = ARouter.getInstance().build("/common/userScaleManagerRoute").navigation() as UserScaleIService
                        userService.lfColorScaleCommandReply(CommandReplyEvent(COMMAND_MCU_REPLY_USER, replyStatus))
                    }
                }
                // Reply to the colour setting. Unlike the user reply, it goes out over EventBus
                // tagged with the reply command code.
                COMMAND_MCU_REPLY_COLOR -> {//回复炫彩设置 23
                    if (data.size >= 7) {
                        val replyStatus = ByteUtils.byteToInt(data[5])
                        EventBus.getDefault().post(CommandReplyEvent(COMMAND_MCU_REPLY_COLOR, replyStatus))
                        LogManager.getInstance()?.info("炫彩功能下发响应" + mDevice?.deviceType, "${mDevice?.mac}--->"+" ReplyColorSetting--->$replyStatus")
                    }

                }
                // The subtype byte at index 5 is decoded in parsePairWifiReply.
                COMMAND_MCU_REPLY_PAIR_WIFI -> {//回复配网 0x1b
                    parsePairWifiReply(data)
                }
                // The subtype byte at index 5 is decoded in parsePairWIfiReport. The device is
                // passed along so error logs can carry the device number.
                COMMAND_MCU_REPORT_PAIR_WIFI -> {//配网相关数据  0x1c
                    parsePairWIfiReport(data, mDevice)

                }
                // Frames shorter than 16 bytes are dropped. Error counts are only recorded when
                // the timestamp bytes are present.
                COMMAND_MCU_REPORT_WIFI_ERROR -> {//  Wi-FI报错次数

                    if (data.size >= 16) {
                        // Both counters are kept as hex strings of their two raw bytes, not as
                        // numbers.
                        val data1 = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 5, 2))
                        val data2 = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 7, 2))
                        // The six bytes at 9 to 14 give the device-side timestamp stored with the
                        // log.
                        val timeStamp = ByteUtils.bytes6ToLong(ByteUtils.copyFrom(data, 9, 6))
                        // A missing device number is stored as an empty string rather than null.
                        val log = LogEntity(0, data1, data2, mDevice?.deviceNumber
                            ?: "", timeStamp)
                        // Stored in the database first, then posted, so subscribers can expect the
                        // row to exist already.
                        AppDataBase.getInstance().logDao().addLogs(log)
                        LogUtils.d(GsonUtils.toJson(log))
                        EventBus.getDefault().post(log)
                    }


                }

                // The OTA status byte at 5 is posted as it is. The frame length is not checked
                // first.
                COMMAND_MCU_REPLY_OTA_UPGRADE -> {
                    //ota升级状态回复
                    val status = ByteUtils.byteToInt(data[5])
                    EventBus.getDefault().post(OtaUpgradeResult(status))
                }
                // Which decoder runs depends on the device type, not on the frame contents. Types
                // not listed are only logged.
                COMMAND_MCU_REPORT_STATUS_DATA -> {//状态上报 0x11
                    LogUtils.d("状态上报")
                    when (mDevice?.deviceType) {
                        // These seven explicit tags are compared before the allTftScales
                        // membership test. A type that is in both goes to parseStatusData.
                        DeviceConstant.DeviceType.DeviceTypeJapanColorScale.tag,
                        DeviceConstant.DeviceType.DeviceTypeLFSecondUserScale.tag,
                        DeviceConstant.DeviceType.DeviceTypeLFSecondUserScale32m.tag,
                        DeviceConstant.DeviceType.DeviceTypeColorfulScale.tag,
                        DeviceConstant.DeviceType.DeviceTypeScaleES32MD.tag,
                        DeviceConstant.DeviceType.DeviceTypeRA018Scale.tag,
                        DeviceConstant.DeviceType.DeviceTypeLFSecondUserScale20M.tag -> parseStatusData(mDevice?.mac, data, mDevice?.deviceType)
                        in DeviceConstant.allTftScales -> parseTFTStatusData(data)
                        // Wi-Fi colour scales need their own parser because they also report Wi-Fi
                        // status, error count and OTA status.
                        DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> parseColorWifiStatusData(data)
                        else -> {
                            LogUtils.e("data source unknown")
                        }
                    }
                }
                // Treated as the reply to unit and other settings. It is only logged, and nothing
                // is posted.
                COMMAND_SETTING_PREGNANT_TFT -> {//单位或其他设置的回复 0x10
                    if (data.size >= 7) {
                        val replyStatus = ByteUtils.byteToInt(data[5])
                        LogUtils.d("用户下发单位或其他的回应", replyStatus)
                        LogManager.getInstance()?.info(mDevice?.deviceType, "${mDevice?.mac}--->ReplyUser unit--->$replyStatus")
                    }
                }

            }
        }

    }

    /**
     * 彩色屏状态反馈和彩灯都是这一个
     */
    private fun parseStatusData(mac: String?, data: ByteArray, deviceType: String?) {
        // Layout: status at 5, unit at 6, precision at 7, offline count at 8, bit 0 of 9 for
        // device status, battery at 10, ambient light at 11.
        LogUtils.d("状态上报")
        if (data.size < 16) LogUtils.d("数据长度不够")
        val status = ByteUtils.byteToInt(data[5])
        val unit = ByteUtils.byteToInt(data[6])
        val weightPrecision = ByteUtils.byteToInt(data[7])
        val dataNum = ByteUtils.byteToInt(data[8])
        // Only bit 0 of byte 9 is read here. The Wi-Fi parsers also read bit 1.
        val deviceStatus = ByteUtils.getBit(data[9], 0)
        val electricity = ByteUtils.byteToInt(data[10])
        val ambientLight = ByteUtils.byteToInt(data[11])

        val statusData = ColorScaleStatusData()
        statusData.apply {
            statusData.status = status
            statusData.weightUnit = unit
            statusData.weightPrecision = weightPrecision
            statusData.offlineDataNum = dataNum
            statusData.deviceStatus = deviceStatus
            statusData.electricQuantity = electricity
            statusData.ambientStatus = ambientLight
            // The battery percentage is hidden for any device type listed in
            // allLfNewScaleNotShowBatteryPercent. A null type is not in that list, so the
            // percentage is shown.
            statusData.showBatteryPercent = deviceType !in DeviceConstant.allLfNewScaleNotShowBatteryPercent.map { it.tag }
        }


        // The same status goes to BusStatus, EventBus (twice, in two shapes) and
        // DeviceStateManager, so listeners on each path see the same values.
        BusStatus.notifyColorfulState(true, statusData)


        LogUtils.d(GsonUtils.toJson(statusData))
        LogManager.getInstance()?.info(BleManager.mDevice?.deviceType, "${mac}--->StatusData--->$statusData")

        // This common event carries only the five fields shared by all three status parsers, so
        // generic listeners need not know the scale family.
        val lfScaleStatusEvent = ScaleStatusEvent(status, unit, weightPrecision, dataNum, electricity)
        LogUtils.v(lfScaleStatusEvent)
        EventBus.getDefault().post(lfScaleStatusEvent)
        EventBus.getDefault().post(statusData)

        DeviceStateManager.mInstance.lfColorScaleStateReported(statusData)



    }

    /**
     * Needs at least one byte. An empty array would fail on index 0 before the CRC check is
     * reached.
     */
    private fun isLongPacket(data: ByteArray): Boolean {
        return data[0] == ByteUtils.UNPACK_START || data[0] == ByteUtils.UNPACK_CENTER || data[0] == ByteUtils.UNPACK_END
    }


    /**
     * TFT 状态上报
     */
    private fun parseTFTStatusData(data: ByteArray) {
        // Same byte layout as parseStatusData, except that bit 1 of byte 9 is the Wi-Fi state,
        // byte 11 is skipped, and bytes 12 and 13 give the Wi-Fi error count and OTA status.
        LogUtils.d("状态上报")
        if (data.size < 16) LogUtils.d("数据长度不够")
        val status = ByteUtils.byteToInt(data[5])
        val unit = ByteUtils.byteToInt(data[6])
        val weightPrecision = ByteUtils.byteToInt(data[7])
        val dataNum = ByteUtils.byteToInt(data[8])
        val oneStatus = data[9]
        val deviceStatus = ByteUtils.getBit(oneStatus, 0)
        val wifiStatus = ByteUtils.getBit(oneStatus, 1)
        val electricity = ByteUtils.byteToInt(data[10])
        val wifiErrorNum = ByteUtils.byteToInt(data[12])
        val otaStatus = ByteUtils.byteToInt(data[13])

        val statusData = BimobScaleStatusData()
        statusData.apply {
            statusData.status = status
            statusData.weightUnit = unit
            statusData.weightPrecision = weightPrecision
            statusData.offlineDataNum = dataNum
            statusData.deviceStatus = deviceStatus
            statusData.electricQuantity = electricity
            statusData.wifiStatus = wifiStatus
            statusData.wifiErrorNum = wifiErrorNum
            statusData.otaStatus = otaStatus
        }


        // Posted plainly, while the full status is posted sticky. A late subscriber gets only the
        // detailed object.
        val scaleStatusEvent = ScaleStatusEvent(status, unit, weightPrecision, dataNum, electricity)
        LogUtils.v(scaleStatusEvent)
        EventBus.getDefault().post(scaleStatusEvent)

        LogUtils.d(GsonUtils.toJson(statusData))
        // Sticky, so a screen opened after the report still reads the last TFT status.
        EventBus.getDefault().postSticky(statusData)
        DeviceStateManager.mInstance.lfTftScaleStateReported(statusData)


    }


    /** 如果当前彩色屏是wifi彩屏*/
    private fun parseColorWifiStatusData(data: ByteArray) {
        // Same layout as the TFT parser, plus the ambient value at byte 11.
        LogUtils.d("状态上报")
        if (data.size < 16) LogUtils.d("数据长度不够")
        val status = ByteUtils.byteToInt(data[5])
        val unit = ByteUtils.byteToInt(data[6])
        val weightPrecision = ByteUtils.byteToInt(data[7])
        val dataNum = ByteUtils.byteToInt(data[8])
        val oneStatus = data[9]
        val deviceStatus = ByteUtils.getBit(oneStatus, 0)
        val wifiStatus = ByteUtils.getBit(oneStatus, 1)
        val electricity = ByteUtils.byteToInt(data[10])
        val environmentStrength = ByteUtils.byteToInt(data[11])
        val wifiErrorNum = ByteUtils.byteToInt(data[12])
        val otaStatus = ByteUtils.byteToInt(data[13])

        val statusData = ColorWifiScaleStatusData()
        statusData.apply {
            statusData.status = status
            statusData.weightUnit = unit
            statusData.weightPrecision = weightPrecision
            statusData.offlineDataNum = dataNum
            statusData.deviceStatus = deviceStatus
            statusData.electricQuantity = electricity
            statusData.wifiStatus = wifiStatus
            statusData.ambientStatus = environmentStrength
            statusData.wifiErrorNum = wifiErrorNum
            statusData.otaStatus = otaStatus
        }

        // A reduced ColorScaleStatusData is built for BusStatus, so the colourful-state path gets
        // the same shape it receives from parseStatusData, without the Wi-Fi fields.
        BusStatus.notifyColorfulState(true, ColorScaleStatusData().also {
            it.status = status
            it.weightUnit = unit
            it.weightPrecision = weightPrecision
            it.offlineDataNum = dataNum
            it.deviceStatus = deviceStatus
            it.electricQuantity = electricity
            it.ambientStatus = environmentStrength
        })

        val scaleStatusEvent = ScaleStatusEvent(status, unit, weightPrecision, dataNum, electricity)
        LogUtils.v(scaleStatusEvent)
        EventBus.getDefault().post(scaleStatusEvent)

        LogUtils.d(GsonUtils.toJson(statusData))
        // Sticky like the TFT status. The Wi-Fi colour status is cached for later subscribers.
        EventBus.getDefault().postSticky(statusData)
        DeviceStateManager.mInstance.lfColorWifiScaleStateReported(statusData)


    }

    /**
     * Dispatches on the subtype at index 5. Unknown subtypes are ignored.
     */
    private fun parsePairWifiReply(data: ByteArray) {
        when (val replyType = ByteUtils.byteToInt(data[5])) {//配网回复 0x1b
            1 -> {//Wi-Fi列表，名称之间以0分隔
                // Lists of 25 bytes or fewer are ignored, so a reply carrying no names posts
                // nothing.
                if (data.size > 25) {
                    // Takes everything from index 6 except the last byte of the frame.
                    val wifiArray = ByteUtils.copyFrom(data, 6, data.size - 7)
                    val newList = mutableListOf<ArrayList<Byte>>()
                    val map = mutableMapOf<String, Int>()
                    var pairOrNull: ArrayList<Byte>? = null
                    // Splits the bytes on every zero. Each run of non-zero bytes is one entry, and
                    // any bytes after the last zero are never collected.
                    wifiArray.forEach {
                        if (it == 0.toByte()) {
                            pairOrNull?.also { itNonNull ->
                                newList.add(itNonNull)
                                itNonNull.getWifiBean()?.also { wifiListBean ->
                                    if (map.keys.contains(wifiListBean.first)) {
                                        // For a repeated SSID the smaller value is kept. For
                                        // example, "A" with 60 and then "A" with 45 keeps 45. The
                                        // fallback 100 is never used, because the key is known to
                                        // exist.
                                        if (wifiListBean.second < map[wifiListBean.first] ?: 100) {
                                            map[wifiListBean.first] = wifiListBean.second
                                        }
                                    } else {
                                        map[wifiListBean.first] = wifiListBean.second
                                    }
                                }
                            }
                            // Resetting to null makes consecutive zeros yield no empty entries.
                            pairOrNull = null
                        } else {
                            (pairOrNull ?: ArrayList<Byte>().also { itNonNull ->
                                pairOrNull = itNonNull
                            }).add(it)
                        }
                    }
                    val wifiList = mutableListOf<WifiListBean>()
                    // The map holds one entry per SSID, so the posted list has no duplicate names.
                    // Its order follows the map's insertion order.
                    map.forEach {
                        wifiList.add(WifiListBean(it.value, it.key))
                    }

                    if (wifiList.size > 0) {
                        EventBus.getDefault().post(wifiList)
                    }
                }
            }
            // Subtypes 2, 4 and 5 share one shape: the subtype itself and a state byte at 6.
            2, 4, 5 -> {//配网过程中的状态回复
                val wifiState = ByteUtils.byteToInt(data[6])
                EventBus.getDefault().post(PairWIfiDataStatus(replyType, wifiState))
            }
            // Status at 6, then two-byte fields at 7 and 9, each turned into uppercase hex with a
            // 0x prefix. They are passed in the order 9 to 10, then 7 to 8.
            6 -> {
                val status = ByteUtils.byteToInt(data[6])
                val mcc = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 7, 2)).uppercase()
                val mnc = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 9, 2)).uppercase()
                EventBus.getDefault().post(PairWIfiDataStatus(
                    replyType,
                    status,
                    "0x${mnc}",
                    "0x${mcc}"
                ))
            }
            // Layout: state at 6, length at 7, then that many SSID bytes from 8. At least one byte
            // after the name is required.
            7 -> {//最近一次配置的Wi-Fi名称
                val temp: String?
                try {
                    val pairState = ByteUtils.byteToInt(data[6])
                    val length = ByteUtils.byteToInt(data[7])
                    // For example, a length of 5 needs at least 14 bytes. A shorter frame posts a
                    // failure instead of reading past the end.
                    if (data.size >= length + 9) {
                        val ssidBytes = ByteUtils.copyFrom(data, 8, length)
                        val utf8Charset = Charset.forName("UTF-8")
                        temp = String(ssidBytes, utf8Charset)
                        EventBus.getDefault().post(WifiPairInfo(true, temp))
                    } else {
                        EventBus.getDefault().post(WifiPairInfo(false))
                    }
                } catch (e: Exception) {
                    EventBus.getDefault().post(WifiPairInfo(false))
                }
            }
            else -> {
            }
        }
    }

    /**
     * An entry needs at least 18 bytes. Shorter runs return null and are left out of the map,
     * though they are still added to newList.
     */
    private fun ArrayList<Byte>.getWifiBean(): Pair<String, Int>? {
        if (this.size > 17) {
            val list = this
            LogUtils.d(ByteUtils.bytes2HexStr(this.toByteArray()))
            // The RSSI is the first byte. Bytes 1 to 17 are not read, and the SSID is everything
            // from index 18 decoded as UTF-8.
            val rssi = ByteUtils.byteToInt(list[0])
            val temp = ByteUtils.copyFrom(this.toByteArray(), 18, list.size - 18)
            val utf8Charset = Charset.forName("UTF-8")
            // An entry of exactly 18 bytes yields an empty SSID.
            val ssid: String = String(temp, utf8Charset)
            return Pair(ssid, rssi)
        }
        return null
    }

    /**
     * Dispatches on the subtype at index 5. Each subtype has its own minimum length, and unknown
     * subtypes are ignored.
     */
    private fun parsePairWIfiReport(data: ByteArray, mDevice: TormenixBleDevice?) {
        when (ByteUtils.byteToInt(data[5])) {
            1 -> {//配网过程中，wifi当前状态回复
                // A status byte at 6 plus at least one following byte is required before posting.
                if (data.size >= 8) {
                    val wifiState = ByteUtils.byteToInt(data[6])
                    EventBus.getDefault().post(GotWifiListENdBean(wifiState))
                }
            }
            2 -> {//配网结束回复
                if (data.size >= 8) {
                    val wifiState = ByteUtils.byteToInt(data[6])
                    EventBus.getDefault().post(DeliveredPairInfoFinish(wifiState))
                }
            }
            3 -> {//wifi错误码回复
                // Long form: state at 6, codes at 7 and 9. State 1 is logged as success. The time
                // is the phone's clock, not the device's.
                if (data.size >= 12) {
                    val wifiState = ByteUtils.byteToInt(data[6])
                    val firstCode = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 7, 2))
                    val secondCode = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 9, 2))
                    LogUtils.d(GsonUtils.toJson(WifiOrOtaLog(firstCode, secondCode, System.currentTimeMillis(), wifiState == 1)))
                    EventBus.getDefault().post(WifiOrOtaLog(firstCode, secondCode, System.currentTimeMillis(), wifiState == 1))
                } else if (data.size == 11) {
                    //长度为11的时候的wifi错误码回复
                    val firstCode = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 6, 2)).uppercase()
                    val secondCode = ByteUtils.bytes2HexStr(ByteUtils.copyFrom(data, 8, 2)).uppercase()
                    val log = LogEntity(
                        0, firstCode, secondCode, mDevice?.deviceNumber ?: "",
                        System.currentTimeMillis()
                    )
                    LogUtils.d(GsonUtils.toJson(log))
                    EventBus.getDefault().post(log)
                }
            }
            // The progress byte at 6 is posted as it is, without a length check.
            4 -> {
                //OTA升级进度
                val status = ByteUtils.byteToInt(data[6])
                EventBus.getDefault().post(OtaUpgradeProgress(status))
            }
            else -> {
            }
        }
    }

    /**
     * Maps a UI effect number to a byte: 1 gives 0x01, 2 gives 0x02, and anything else, including
     * 0 or negative numbers, gives 0x00.
     */
    fun getEffectByte(effect: Int): Byte {
        return when (effect) {
            1 -> {
                0x01.toByte()
            }
            2 -> {
                0x02.toByte()
            }
            else -> {
                0x00.toByte()
            }
        }
    }

    /**
     * Drops every partly assembled packet. Fragments that arrive later with the same byte 1 start
     * a new carrier.
     */
    fun clearDataCarriers() {
        dataCarriers.clear()
        // Logs the size after clearing, which is therefore 0.
        LogUtils.d("清理组包", dataCarriers.size)
    }

    /**
     * Packets still being reassembled. Each is added when its first fragment arrives and removed
     * in its complete callback, or all are removed by clearDataCarriers.
     */
    private val dataCarriers = mutableListOf<DataCarrier>()
}
