/*
 * Builds the raw byte payloads the app sends to an eight-electrode scale: device settings, user
 * profile, goals, and avatar with nickname. Each builder converts its input into fixed-width
 * fields and concatenates them in protocol order with ByteUtils.byteMergerAll, so field order and
 * widths must stay exactly as written. allSetting is a shortcut that fills a SettingDeviceState
 * and delegates to settingCommand. simulationDeviceData returns canned device frames, each wrapped
 * by Command.createCrCData. The object holds no state, so calls can come in any order.
 */
package com.tormenix.module_ble.bodyfat.electrode

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.entity.Msc04GoalBean
import com.tormenix.module.entity.Msc04HeaderNike
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.TimeZoneUtil
import com.tormenix.module_ble.bodyfat.Command
import kotlin.math.pow
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean

object EightScaleCommandAssemble {

    //设备设置 设备功能 0 用户端不支持设置，1 支持设置，2 开启8电极，3 关闭8电极,4 无视重，5 开启无视重, 6 关闭无视重
    fun settingCommand(settingDeviceState: SettingDeviceState): ByteArray? {
        // The check is on values, not positions: the list must contain a 1 somewhere, otherwise no
        // payload is built and callers get null.
        if (!settingDeviceState.functionId.contains(1)) {
            return null
        }
        var functionValue = 0
        // Turns the list into a bitmask in which each index holding a positive value sets bit
        // "index"; for example, arrayListOf(1, 1, 1) gives 1 + 2 + 4 = 7.
        settingDeviceState.functionId.forEachIndexed { index, it ->
            if (it > 0) {
                functionValue += (2.0.pow(index)).toInt()
            }
        }
        val unit = ByteArray(1) { settingDeviceState.weightUnit.toByte() }
        val measureModel = ByteArray(1) { (settingDeviceState.measureModel).toByte() }
        // The timestamp arrives in milliseconds and is sent as whole seconds in 4 bytes.
        val timeStamp =
            ByteUtils.longTo4Byte(settingDeviceState.timeStamp / 1000)

        // The zone is encoded as sign and magnitude: the magnitude sits in the low 15 bits and bit
        // 15 marks a negative zone, so -300 is sent as 300 + 32768 = 33068.
        val timeZone: Int = Math.abs(settingDeviceState.TimeZone)
        // 负时区将最高位置1
        val zone = ByteUtils.longTo2Byte((if (settingDeviceState.TimeZone < 0) timeZone + 32768 else timeZone).toLong())

        LogUtils.d(
            functionValue,
            settingDeviceState.TimeZone,
            ByteUtils.toHexString(timeStamp),
            ByteUtils.toHexString(zone)
        )
        //1byte + 1byte + 1byte + 4byte + 2byte + 1byte = 10
        val contents =
            ByteUtils.byteMergerAll(
                ByteArray(1) { functionValue.toByte() },
                unit,//计量单位
                measureModel,//测量模式
                timeStamp,
                zone, ByteArray(1) { (settingDeviceState.resetState ?: 0).toByte() }
            )
        return contents;
    }


    /**
     * Sends functionId [1, 1, 1], so the function byte is 7, together with the current time;
     * resetState keeps its default of 0. Because the list contains 1, this never returns null.
     */
    fun allSetting(
        model:Int,
        weightUnit: Int): ByteArray? {
        // Only the second element of this result is used, and it becomes the TimeZone field.
        val timeStamp = TimeZoneUtil.getTimeZoneByMinute()
       return settingCommand(
            SettingDeviceState(
                functionId = arrayListOf(1, 1, 1),
                measureModel = model,
                weightUnit = weightUnit,
                timeStamp = System.currentTimeMillis(),
                TimeZone = timeStamp.second))
    }



    //用户信息设置指令
    fun userCommand(eightScaleUser: UserInfoSyncBean): ByteArray? {
        // Any exception thrown while computing age or converting fields is printed and turns into
        // a null return, so callers must handle null.
        try {
            // 性别与年龄字节：
            // 这是8 bits 的无符号数字 0-255，8个bit位的设置分别如下：
            // 从高位到低位依次为：性别（占1位）、年龄（占7位），如男性26岁 就是 0x9A，计算过程为 1x128+26=154(0x9A)
            val berthValue =
                (if (eightScaleUser.gender == 1) 1 else 0) * (2.0.pow(7)).toInt() + AgeUtils.calculateUserAge(
                    eightScaleUser.birthday
                )
            // The payload is 8 bytes: position (1), height ×10 (2), base weight ×100 (2),
            // gender/age (1), existPitPosition (1), region (1). Each scaled value passes through
            // BigDecimalUtil.getZeroScale before it becomes a Long.
            val paramHex = ByteUtils.byteMergerAll(
                //1BYTE ←站立位
                ByteArray(1) { eightScaleUser.pitPosition.toByte() },
                //2BYTE ←身高 实际身高乘以10 ex:175cm→1750(0x6D6)
                ByteUtils.longTo2Byte(BigDecimalUtil.getZeroScale(eightScaleUser.height.toFloat() * 10)
                    .toLong()),
                //2BYTE ←基础体重 实际体重乘以100 ex:150kg→15000(0x3a98)
                ByteUtils.longTo2Byte(BigDecimalUtil.getZeroScale(eightScaleUser.baseWeight.toFloat() * 100)
                    .toLong()),
                ByteArray(1) { berthValue.toByte() },
                ByteArray(1) { eightScaleUser.existPitPosition.toByte() },
                ByteArray(1) { eightScaleUser.region.toByte() },
            )
            return paramHex
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * 目标设置指令
     */
    fun goalCommand(
        goalBean: Msc04GoalBean,
        slot: Int
    ): ByteArray {
        // 目标体重：1 byte 开启标志位，2 byte 当前体重，2 byte 目标体重（均乘以100）
        // 目标体脂：1 byte 开启标志位，2 byte 当前体脂，2 byte 目标体脂（均乘以10）
        val bytes = arrayOf(
            ByteArray(1) { slot.toByte() },

            ByteArray(1) { goalBean.haveWeightGoal.toByte() },

            ByteUtils.longTo2Byte(
                BigDecimalUtil.getZeroScale(goalBean.initWeight * 100).toLong()
            ),
            ByteUtils.longTo2Byte(
                BigDecimalUtil.getZeroScale(goalBean.goalWeight * 100).toLong()
            ),

            ByteArray(1) { goalBean.haveFatGoal.toByte() },
            ByteUtils.longTo2Byte(
                BigDecimalUtil.getZeroScale(goalBean.initFat * 10).toLong()
            ),
            ByteUtils.longTo2Byte(
                BigDecimalUtil.getZeroScale(goalBean.goalFat * 10).toLong()
            ),
        )

        // The 11-byte payload is slot (1), weight flag (1), initial and goal weight ×100 (2 each),
        // fat flag (1), initial and goal fat ×10 (2 each); a goal weight of 60.5 becomes 6050 and
        // a fat value of 25.3 becomes 253.
        return ByteUtils.byteMergerAll(*bytes)
    }

    /**
     * 头像
     */
    fun headerNikeCommand(
        headerNike: Msc04HeaderNike,
        slot: Int
    ): ByteArray {
        // The slot is sent as a single byte, so only its low 8 bits are kept.
        val propertyNumHex = ByteArray(1) { slot.toByte() }
        val portraitIdHex = ByteArray(1) { headerNike.headerId.toByte() }
        val haveNameHex = ByteArray(1) { headerNike.haveName.toByte() }

        // A blank name, including one made only of spaces, sends no name bytes and reports length 0.
        val nickNameBytes = if (headerNike.nikeName.isBlank()) ByteArray(0) else headerNike.nikeName.toByteArray(Charsets.UTF_8)
        // The length counts UTF-8 bytes, not characters, so a name of two CJK characters reports
        // 6.
        val nickNameLength = nickNameBytes.size

        val bytes = arrayOf(
            propertyNumHex,
            portraitIdHex,//头像id
            haveNameHex,//是否开启昵称

            ByteUtils.longTo2Byte(nickNameLength.toLong()),
            ByteUtils.byteMergerAll(nickNameBytes),
        )

        // The payload is 5 fixed bytes followed by the name bytes, and the length field tells the
        // receiver how many name bytes follow.
        return ByteUtils.byteMergerAll(*bytes)

    }

    /**
     * The hex frames are fixed; each gets its check data added by Command.createCrCData. The list
     * order follows the inline labels: a notification, stored data, a run of weighing frames, a
     * success frame, and a full report.
     */
    fun simulationDeviceData(): List<ByteArray> {
        return listOf(
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2000050001010064")),//设备通知数据
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA260028061100000064000017700A01c201c201c201c201c201c201c201c201c201c20100d200d301b30005")),//允许存储的测量数据
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001770")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001771")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001772")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001773")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001774")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001775")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001776")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001777")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2100050100001778")),//体重称重
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA240006041100001775")),//设备称重成功
            Command.createCrCData(ByteUtils.hexStr2Bytes("55AA2500240511000017700A01c201c201c201c201c201c201c201c201c201c20100d200d301b30005")),//测量数据 全部上报
            )
    }


}
