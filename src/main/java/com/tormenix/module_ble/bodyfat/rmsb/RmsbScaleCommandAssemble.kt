/*
 * Builds the byte payloads sent to the scale: slot assignment bitmaps, device settings, a user
 * profile, a nickname and a weight goal. Each function packs its inputs into fields with masks and
 * shifts and joins them with byteMergerAll, so the argument order of each merge call is the order
 * of the bytes sent. Only settingCommand and userCommand can return null: the first for a rejected
 * function ID, the second when any step throws. The object keeps no state, so the functions can be
 * called in any order.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.AgeUtils
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.ByteUtils.byteMergerAll
import com.tormenix.module.utils.ByteUtils.intToByte
import com.tormenix.module.utils.ByteUtils.longTo2Byte
import com.tormenix.module.utils.ByteUtils.longTo4Byte
import com.tormenix.module.utils.ByteUtils.setBit
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean
import kotlin.math.abs

object RmsbScaleCommandAssemble {
    /**
     * Each pair is (slot, user), both 1-based. User N sets bit N-1 in the leading mask and in byte
     * N-1, and the slot sets bit slot-1 in that same byte, so (3, 2) sets bits 1 and 2 of byte 1.
     * A user outside 1..8 throws an index error. The result is always 9 bytes.
     */
    fun slotMergeCommand(assignList: MutableList<Pair<Int, Int>>): ByteArray {
        val slotByteArray = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)

        var usedSlot = 0b0.toByte()
        assignList.forEach {
            val userId = it.second - 1
            val slot = it.first - 1
            // 设置bit
            slotByteArray[userId] = setBit(slotByteArray[userId], userId)
            slotByteArray[userId] = setBit(slotByteArray[userId], slot)

            usedSlot = setBit(usedSlot, userId)
        }

        return byteMergerAll(byteArrayOf(usedSlot), slotByteArray)
    }

    /**
     * 设置数据整合
     */
    fun settingCommand(settingDeviceState: RmsbSettingDeviceState): ByteArray? {
        // A function ID that isNone rejects is logged and gives null rather than a partial
        // command.
        if (FunctionSettingIds.isNone(settingDeviceState.functionId)) {
            LogUtils.w("function id is invalid: ${settingDeviceState.functionId}")
            return null
        }
        // 功能ID
        val byte1 = settingDeviceState.functionId.value
        // 单位
        val byte2 = settingDeviceState.weightUnit;
        // 4: 测量模式
        val modelClothesWeight = settingDeviceState.measureModel and 0b00001111;
        // The hold-baby model fills the high nibble, but it is sent only when the low-nibble
        // measure mode is 3.
        val modelHoldBaby =
            modelClothesWeight or ((settingDeviceState.holdBabyModel and 0b00001111) shl 4);

        // 模式 3 时附带抱人模式
        var byte3 =
            if (modelClothesWeight == 3) {
                modelHoldBaby
            } else {
                modelClothesWeight
            }

        // 时间戳（秒）
        val timestamp = longTo4Byte(settingDeviceState.timeStamp / 1000);
        // 时区，负数时最高位置 1
        val timeZone = settingDeviceState.timeZone;

        // The sign is kept in the top bit and the size below it, so -480 becomes 0x8000 + 480 =
        // 0x81E0.
        val timeZoneByte = longTo2Byte((if (timeZone < 0) {
            val negativeTimeZone = abs(timeZone)
            0x8000 + negativeTimeZone
        } else {
            abs(timeZone)
        }).toLong())
        LogUtils.d(settingDeviceState)

        val byte4 = byteArrayOf(byte1, byte2.toByte(), byte3.toByte())
        val byte5 = byteArrayOf(0.toByte())
        val byte6 = byteArrayOf(settingDeviceState.pregnantMeasureSetting ?: 0.toByte())
        val byte7 = byteArrayOf(settingDeviceState.enterUserSetting ?: 0.toByte())
        val byte8 = byteArrayOf(settingDeviceState.heightUnit);

        // The 13 bytes are: function ID, unit, mode, 4-byte seconds, 2-byte zone, a zero byte, the
        // pregnant setting, the enter-user setting and the height unit. A null setting is sent as
        // 0.
        return byteMergerAll(
            byte4,
            timestamp,
            timeZoneByte,
            byte5,
            byte6,
            byte7,
            byte8
        );
    }

    /**
     * 用户数据
     */
    fun userCommand(userInfo: UserInfoSyncBean, registerSlot: Int = 0): ByteArray? {
        // If any step throws, the error is logged and null is returned instead of a partial
        // 14-byte record.
        return try {
            // 年龄：出生年月日
            val byte5Age = run {
                val (year, month, day) = AgeUtils.calculateUserYearMonthDay(
                    userInfo.birthday
                )

                byteMergerAll(
                    longTo2Byte(year.toLong()),
                    byteArrayOf(intToByte(month)),
                    byteArrayOf(intToByte(day)),
                )
            }

            // 1 2：性别
            val gender = userInfo.gender;
            // 2 2：
            val slotValue: Byte = if (registerSlot > 0) {
                // A positive registerSlot sends the fixed slot value 0b1010 and is also packed
                // into bits 4-7 of the last byte. Otherwise the user's own pitPosition goes in the
                // low bits.
                0b00001010
            } else {
                userInfo.pitPosition.toByte()
            };

            // Gender takes bits 4-5, next to the slot value.
            val genderSlot = slotValue.toInt() or ((gender shl 4) and 0b00110000)
            val byte1 = byteArrayOf(genderSlot.toByte())
            // 3 2：身高 byte 5 6
            val byte3 = run {
                // Height is sent in tenths over two bytes, e.g. 170.5 becomes 1705.
                val height = BigDecimalUtil.getZeroScale(userInfo.height.toFloat() * 10)
                longTo2Byte(height.toLong())
            }
            // 4 4：基础体重 byte 7 8 9 10
            val byte4 = run {
                // Base weight is sent in hundredths over four bytes, e.g. 65.25 becomes 6525.
                val baseWeight =
                    BigDecimalUtil.getZeroScale(userInfo.baseWeight.toFloat() * 100)
                longTo4Byte(baseWeight.toLong())
            }
            // 5 2：
            val region = userInfo.region;
            val method = userInfo.method;
            val regionMethod = method and 0b11;
            val regionByte = (region shl 2) and 0b1100

            // 6 2：运动模式
            val sportType = userInfo.sportMode;
            val sportByte = (sportType shl 6) and 0b11000000
            // 7 1：
            val bodyAge = userInfo.bodyAge;
            val bodyAgeByte = ((bodyAge shl 4) and 0b00110000)
            // Method goes in bits 0-1, region in bits 2-3, body age in bits 4-5 and sport mode in
            // bits 6-7. Input bits beyond each field are masked off.
            val byte5 = byteArrayOf((regionMethod or regionByte or bodyAgeByte or sportByte).toByte())
            // 8 1：
            val byte6 = byteArrayOf(userInfo.existPitPosition.toByte())
            // 9 2：脂肪检测设置
            val fatSet = userInfo.fatSet;
            // A userKey that is not a number counts as method 0.
            val fatMeasureMethod = userInfo.userKey.toIntOrNull() ?: 0;
            val byte7 = byteArrayOf(
                (fatSet and 0b11)
                    .or((fatMeasureMethod and 0b11) shl 2)
                    .or((registerSlot and 0b1111) shl 4)
                    .toByte()
            )
            // The bytes are sent in this order: gender and slot, birth year (2 bytes), month, day,
            // height (2 bytes), weight (4 bytes), the packed flags, existPitPosition and the fat
            // byte, 14 bytes in all.
            byteMergerAll(
                byte1,
                byte5Age,
                byte3,
                byte4,
                byte5,
                byte6,
                byte7
            )
        } catch (e: Exception) {
            LogManager.getInstance()?.infoAndPrint("R-MSB04", "user error: ${e.message}")
            null
        }
    }

    private fun isAscii(value: String): Boolean {
        // Only non-empty runs of Latin letters and digits match, so punctuation, accented letters
        // or an empty string fail.
        val regex = Regex("^[a-zA-Z0-9]+$")
        return regex.matches(value)
    }

    fun nickNameCommand(slot: Int, nickName: String): ByteArray {
        val nick = nickName.replace(" ", "")
        // A matching name is sent as 1, a 2-byte length and its bytes, e.g. "Tom" gives slot, 1,
        // length 3, then T, o, m. Any other name becomes two zero bytes after the slot.
        val byteNickName = if (isAscii(nick)) {
            val length = nick.length.toLong()
            byteMergerAll(
                byteArrayOf(1),
                longTo2Byte(length),
                nick.toByteArray()
            )
        } else {
            byteArrayOf(0, 0)
        }

        LogUtils.d("nick name sync", slot, "$nick is ascii string: ${isAscii(nick)}")
        return byteMergerAll(
            byteArrayOf(slot.toByte()),
            byteNickName
        )
    }

    fun goalCommand(slot: Int, goalSetting: RmsbSettingGoal?): ByteArray {
        // The flag is 1 only when a goal exists and both its values are non-zero. A null goal
        // still sends zero values.
        val goalSettingDate = goalSetting != null && goalSetting.initValue != 0f && goalSetting.goalValue != 0f
        LogUtils.d("goal sync", goalSetting)
        // Each value is sent in hundredths over two bytes, e.g. 60.5 becomes 6050.
        return byteMergerAll(
            byteArrayOf(intToByte(slot), if (goalSettingDate) 0x01 else 0x00),
            longTo2Byte(BigDecimalUtil.getZeroScale((goalSetting?.initValue?:0f) * 100).toLong()),
            longTo2Byte(BigDecimalUtil.getZeroScale((goalSetting?.goalValue?:0f) * 100).toLong()),
        )
    }

    /**
     * 是否为游客slot
     */
    fun isTouristSlot(slot: Int): Boolean {
        // Slot 9 lies past the eight per-user bytes that slotMergeCommand fills.
        return slot == 9
    }
}
