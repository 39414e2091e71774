/*
 * Turns each report the leg unit sends over BLE into a data point for the React Native side. getDp
 * reads the command and payload bytes as hex, first echoes the frame back through rePlay, and then
 * picks a point id and value for each command. Most branches fill the returned LegDp, and some
 * also push extra points or a nested map straight through LegDpManager.send2Dp, or queue follow-up
 * queries. It reads and writes shared flags in CalfConstant and checks FootDpConstant, so the foot
 * unit's state decides whether countdown and diy status are reported here. lastSwitch and
 * lastSwitchTime persist across calls so that repeated power reports can be dropped.
 */
package com.tormenix.module_ble.calf.dp.leg

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.calf.ble.protocal.leg.LegCmd
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpManager
import com.tormenix.module_ble.calf.util.HexUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LegDpBuilder {
    const val TAG = "LegDpBuilder(收)追踪腿机"
    /**
     * Last power state accepted from a 20/A0 frame, compared with the next such frame to spot
     * repeats.
     */
    var lastSwitch: Boolean = false
    /**
     * Wall-clock ms when lastSwitch was last accepted; it starts at 0, so the first power report
     * is never dropped.
     */
    var lastSwitchTime: Long = 0

    //解析腿机上报的指令，转换为发送给RN的dp
    fun getDp(mLegCmd: LegCmd?): LegDp {
        // A command that exists but reports isNull() yields an empty point; a null command is not
        // stopped here and runs on with null cmd and data.
        if (mLegCmd != null && mLegCmd.isNull()) return LegDp("", "")
        // Starts with an empty point and value; the branches below overwrite them, and a command
        // that no branch matches returns with an empty point.
        val dp = LegDp("","")
        val mValue = HexUtil.bytes2hex(mLegCmd?.data)
        try {
            // Parses the whole payload as one hex number to give a default value, e.g. data 01
            // gives 1 and 0A1E gives 2590; a null or empty payload, or one that overflows Int,
            // throws, is caught, and leaves dpValue as the empty string.
            val i = mValue!!.toInt(16)
            dp.dpValue = i
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val mCmd = HexUtil.bytes2hex(mLegCmd?.cmd)
        LogUtils.i(
            TAG,
            "getDp: 统一收到cmd:${mCmd},data:${mValue},原始:${HexUtil.bytes2hex(mLegCmd?.toByts())}"
        )
        //回复补发
        rePlay(mLegCmd)
        // rePlay has already echoed the frame at this point, so a power report that the 400 ms
        // check below drops is still answered.
        when (mCmd) {
            "20", "A0" -> {
                //开关  开机,关机
                val isLegSwitch = TextUtils.equals(mValue, "01")//这个方法更安全
                // A report equal to the last accepted state within 400 ms returns an empty point
                // before lastSwitch and lastSwitchTime are updated, so the window counts from the
                // first of the repeats.
                if (lastSwitch == isLegSwitch) {
                    if (System.currentTimeMillis() - lastSwitchTime < 400) {
                        //做一个限制,开关机的操作，若与上次的是同一种，且在400毫秒内，则不回复
                        return LegDp("", "")
                    }
                }
                lastSwitch = isLegSwitch
                lastSwitchTime = System.currentTimeMillis()
                dp.dpPoint = "201"
                dp.dpValue = isLegSwitch
                // CalfConstant.legSwitch is written before LegDpConstant.legSwitch() is read on
                // the next lines.
                CalfConstant.legSwitch = isLegSwitch
                LogUtils.i(
                    TAG,
                    "getDp: 收到开关腿:${mValue},腿:${LegDpConstant.legSwitch()}"
                )
                // When on, the unit's modes are queried at once; when off, CalfConstant.legDiy is
                // reset to false.
                if (LegDpConstant.legSwitch()) {//开机
                    LegDpManager.sendQueryModes()
                } else {
                    //关机
                    CalfConstant.legDiy = false
                }

            }

            "21", "A1" -> {
                //单阶  空气袋模式
                dp.dpPoint = "202"
            }

            "22", "A2" -> {
                //单阶  强度

                dp.dpPoint = "203"
            }

            "23", "A3" -> {
                //单阶  热敷
                dp.dpPoint = "204"
            }

            "25" -> {
                //设备回复的腿机倒计时
                LogUtils.i(TAG, "getDp: 收到倒计时 " + mValue)
                // Countdown frames report nothing by default; a point is produced only when the
                // foot unit is disconnected, switched off, or off in diy while the leg is in diy.
                dp.dpPoint = ""
                dp.dpValue = ""
                LogUtils.i(TAG, "getDp: 设备回复腿机倒计时A ${FootDpConstant.footConnectOff()} B${FootDpConstant.footSwitchOff()} C${(FootDpConstant.footDiyOff() && LegDpConstant.legDiy())}")
                if (FootDpConstant.footConnectOff()
                    || FootDpConstant.footSwitchOff()
                    || (FootDpConstant.footDiyOff() && LegDpConstant.legDiy())
                ) {
                    dp.dpPoint = "206"
                    val dp106 = FootDpConstant.Dp106()
                    // Byte 0 is the time left and byte 1 the set timing, e.g. 0A1E gives timeLeft
                    // 10 and timing 30; the timing parse is guarded, so a one-byte payload keeps
                    // the Dp106 default timing, but timeLeft needs at least one byte.
                    dp106.timeLeft = mValue!!.substring(0, 2).toInt(16)
                    try {
                        dp106.timing = mValue.substring(2, 4).toInt(16)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    LogUtils.i(TAG, "getDp: 腿机倒计时--开始截取 timeLeft:${dp106.timeLeft},timing:${dp106.timing}")
                    // Point 206 carries the whole Dp106 in its string form.
                    dp.dpValue = dp106.toString()
                    // Above 30 the 206 point is cleared and no 205 is sent; otherwise the timing
                    // goes out at once as its own 205 point, before getDp returns the 206.
                    if (dp106.timeLeft > 30) {
                        dp.dpPoint = ""
                        dp.dpValue = ""
                    } else {
                        // This local dp shadows the outer one, so the returned point is still 206.
                        val dp = LegDp(
                            "205",
                            dp106.timing
                        )
                        LegDpManager.send2Dp(dp)
                    }
                    LogUtils.i(TAG, "getDp:腿机倒计时 计算完毕 剩余:${dp106.timeLeft},定时:${dp106.timing}")
                }
            }

            "26" -> {
                //电池状态
                LogUtils.i(TAG, "getDp: 收到电池状态" + mValue)
                // Battery and charging points take the whole-payload number parsed at the top as
                // their value.
                dp.dpPoint = "207"
            }

            "27" -> {
                //充电状态
                LogUtils.i(TAG, "getDp: 充电状态2")
                dp.dpPoint = "208"
            }

            "AB" -> {
                //腿机查询回复
                dp.dpPoint = ""
                // Byte 0 selects the item and byte 1 is its value, which becomes the default
                // dpValue; e.g. 0301 returns point 207 with value 1, and items 02, 07 and 08 leave
                // the point empty.
                dp.dpValue = mValue!!.substring(2, 4).toInt(16)
                LogUtils.i(TAG, "getDp: 收到查询回复" + mValue+"长度:"+HexUtil.bytes2hex(mLegCmd?.length))
                val statusPoint = mValue.substring(0, 2)
                when (statusPoint) {
                    "01" -> {
                        // Unlike the 20/A0 report, dpValue here stays the integer from byte 1 and
                        // is not a boolean.
                        dp.dpPoint = "201"
                        val isLegSwitch1 = TextUtils.equals(mValue.substring(2, 4), "01")
                        CalfConstant.legSwitch = isLegSwitch1
                    }

                    "02" -> {
                        //组合标记位
                        CalfConstant.combinationTag =
                            TextUtils.equals(
                                "01",
                                mValue.substring(2, 4)
                            )
                    }

                    "03" -> {
                        dp.dpPoint = "207"
                    }

                    "04" -> {
                        dp.dpPoint = "208"
                    }

                    "05" -> {
                        //tag:收到diy标记
                        dp.dpPoint = "209"
                        // The diy state is returned as a boolean and also stored in
                        // CalfConstant.legDiy.
                        dp.dpValue =
                            TextUtils.equals(
                                "01",
                                mValue.substring(2, 4)
                            )
                        CalfConstant.legDiy = TextUtils.equals("01", mValue.substring(2, 4))
                    }

                    "06" -> {
                        //回复的 单阶数据
                        LogUtils.i(
                            TAG,
                            "getDp: 查询到的单阶数组数据:" + mValue
                        )

                        val legDp211 = LegDp211()
                        // After the item byte the layout is mode, strength, heating flag (01 is
                        // on), pressure time, stage count, stage index, stage time and timing, so
                        // at least 9 bytes are needed or substring throws.
                        legDp211.airbagMode = mValue.substring(2, 4).toInt(16)
                        legDp211.airbagStrength = mValue.substring(4, 6).toInt(16)
                        legDp211.heating = TextUtils.equals("01", mValue.substring(6, 8))
                        legDp211.pressureTime = mValue.substring(8, 10).toInt(16)
                        legDp211.stageCount = mValue.substring(10, 12).toInt(16)
                        legDp211.stageIndex = mValue.substring(12, 14).toInt(16)
                        legDp211.stageTime = mValue.substring(14, 16).toInt(16)
                        legDp211.timingValue = mValue.substring(16, 18).toInt(16)


                        // The point is cleared, so the returned dp carries nothing, and the stage
                        // data goes out only as the nested map below.
                        dp.dpPoint = ""
                        dp.dpPoint = ""



                        LogUtils.i(
                            TAG,
                            "getDp: 上报的单阶数组:" + JSON.toJSONString(dp)
                        )
                        // send2Dp gets a map with one entry, 211, whose value is the map of stage
                        // fields.
                        val dps = Arguments.createMap()
                        val dps211 = Arguments.createMap()

                        dps211.putInt("airbagMode", legDp211.airbagMode)
                        dps211.putInt("airbagStrength", legDp211.airbagStrength)
                        dps211.putBoolean("heating", legDp211.heating)
                        dps211.putInt("pressureTime", legDp211.pressureTime)
                        dps211.putInt("stageCount", legDp211.stageCount)
                        dps211.putInt("stageIndex", legDp211.stageIndex)
                        dps211.putInt("stageTime", legDp211.stageTime)
                        dps211.putInt("timingValue", legDp211.timingValue)

                        dps.putMap("211", dps211)

                        LegDpManager.send2Dp(dps)

                    }

                    "07" -> {
                        // Mode, strength and heating are sent as separate 202, 203 and 204 points,
                        // while the returned point stays empty.
                        val dp202 = LegDp("202", mValue.substring(2, 4).toInt(16))
                        LegDpManager.send2Dp(dp202)

                        val dp203 = LegDp("203", mValue.substring(4, 6).toInt(16))
                        LegDpManager.send2Dp(dp203)

                        val dp204 = LegDp("204", TextUtils.equals("01", mValue.substring(6, 8)))
                        LegDpManager.send2Dp(dp204)
                    }

                    "08" -> {
                        // The timing item is only logged and produces no point.
                        LogUtils.i(TAG, "getDp: 定时时间:" + mValue)

                    }

                    "09" -> {
                        //腿机 倒计时
                        LogUtils.i(TAG, "getDp: 主动查询到腿机倒计时A ${FootDpConstant.footConnectOff()} B${FootDpConstant.footSwitchOff()} C${(FootDpConstant.footDiyOff() && LegDpConstant.legDiy())}")
                        if (FootDpConstant.footConnectOff()
                            || FootDpConstant.footSwitchOff()
                            || (FootDpConstant.footDiyOff() && LegDpConstant.legDiy())
                        ) {
                            dp.dpPoint = "206"
                            val dp106 = FootDpConstant.Dp106()
                            // Same as the 25 report but shifted one byte by the item byte, and
                            // dropped above 31 rather than 30; e.g. 090A1E gives timeLeft 10 and
                            // timing 30.
                            dp106.timeLeft = mValue.substring(2, 4).toInt(16)
                            try {

                                val strimg = mValue.substring(4, 6)
                                dp106.timing = strimg.toInt(16)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            dp.dpValue = dp106.toString()


                            LogUtils.i(
                                TAG,
                                "getDp: 腿机查询到的倒计时计算完毕 剩余:${dp106.timeLeft},定时:${dp106.timing}"
                            )
                            if (dp106.timeLeft > 31) {
                                dp.dpPoint = ""
                                dp.dpValue = ""
                            } else {
                                val dp = LegDp(
                                    "205",
                                    dp106.timing
                                )
                                LegDpManager.send2Dp(dp)
                            }
                        }
                    }
                }
            }

            "28", "A8" -> {
                //diy tag 标记位
                LogUtils.i(TAG, "getDp: 收到diy标记:${dp.dpValue} " )
                //腿这里的diy标记，脚会跟随
                dp.dpPoint = "209"
                // dpValue here is the whole-payload number: 0 turns diy off and 1 turns it on,
                // while any other payload, or one that failed to parse, returns point 209 with
                // that raw value and changes no state.
                if (dp.dpValue == 0) {
                    CalfConstant.legDiy = false
                    dp.dpValue = false
                    // Clearing diyListCmd drops any diy entries still queued before the refresh
                    // query is sent.
                    LegDpManager.diyListCmd.clear()
                    // The refresh query goes to the foot unit when it is on, and to the leg
                    // otherwise.
                    if (FootDpConstant.footSwitch()) {
                        //将这个diy关闭的状态，传给脚那边
                        FootDpManager.sendQuery()
                    } else {
                        LegDpManager.sendQuery()
                    }
                } else if (dp.dpValue == 1) {
                    CalfConstant.legDiy = true
                    dp.dpValue = true
                    Log.i(TAG, "getDp: 收到diy标记:${dp.dpValue},A:${FootDpConstant.footConnectOff()},B:${FootDpConstant.footSwitchOff()},C:${!FootDpConstant.footDiySendStart()} ")
                    // Status 1 and point 214 true are set only when the foot is disconnected, off
                    // or has not started its diy send; whenever the value is 1, the queued diy
                    // list is then sent over BLE.
                    if (FootDpConstant.footConnectOff()
                        || FootDpConstant.footSwitchOff()
                        || !FootDpConstant.footDiySendStart()
                    ) {
                        //若diy标记为开启，则代表依靠设备上传的数据已经拼接完毕，直接发送队列
                        //状态修改 为腿正在发送下发的Diy
                        CalfConstant.legDiySendStatus = 1
                        val dp = LegDp("214", true)
                        LegDpManager.send2Dp(dp)
                    }
                    LegDpManager.send2BleDiyList()
                }
            }

            "2A" ->{
                //diy 每阶数组
            LogUtils.i(TAG,"getDp:  收到diy每阶上报:"+mValue)
                val legDp211 = LegDp211()
                legDp211.airbagMode = mValue!!.substring(0, 2).toInt(16)
                legDp211.airbagStrength = mValue.substring(2, 4).toInt(16)
                legDp211.heating = TextUtils.equals("01", mValue.substring(4, 6))
                legDp211.pressureTime = mValue.substring(6, 8).toInt(16)
                legDp211.stageCount = mValue.substring(8, 10).toInt(16)
                legDp211.stageIndex = mValue.substring(10, 12).toInt(16)
                legDp211.stageTime = mValue.substring(12, 14).toInt(16)
                legDp211.timingValue = mValue.substring(14, 16).toInt(16)

                dp.dpPoint = "211"

                LogUtils.i(TAG, "getDp: 上报给RN的单阶数组:" + JSON.toJSONString(dp))
                val dps = Arguments.createMap()
                val dps211 = Arguments.createMap()

                dps211.putInt("airbagMode", legDp211.airbagMode)
                dps211.putInt("airbagStrength", legDp211.airbagStrength)
                dps211.putBoolean("heating", legDp211.heating)
                dps211.putInt("pressureTime", legDp211.pressureTime)
                dps211.putInt("stageCount", legDp211.stageCount)
                dps211.putInt("stageIndex", legDp211.stageIndex)
                dps211.putInt("stageTime", legDp211.stageTime)
                dps211.putInt("timingValue", legDp211.timingValue)

                dps.putMap("211", dps211)

                LegDpManager.send2Dp(dps)

            }

            "A9" ->{
                //diy 指令完成上报
                LogUtils.i(TAG,"getDp: 腿机收到上报的diy指令完成:${mValue},A:${FootDpConstant.footConnectOff()},B:${FootDpConstant.footSwitchOff()},C:${!FootDpConstant.footDiySendStart()} ")
                if (FootDpConstant.footConnectOff()
                    || FootDpConstant.footSwitchOff()
                    || FootDpConstant.footDiySendFinish()
                ) {
                    // The closing 114 and 214 false points are sent 500 ms later from a
                    // GlobalScope coroutine, after the status change and query below; they are
                    // skipped while the foot is connected, on and not finished.
                    GlobalScope.launch {
                        delay(500)
                        val dp = LegDp("114", false)
                        LegDpManager.send2Dp(dp)
                        val dp214 = LegDp("214", false)
                        LegDpManager.send2Dp(dp214)
                    }
                }
                // Marks the leg's diy send as done; status 1 is set by the 28/A8 branch.
                CalfConstant.legDiySendStatus = 2


                if (!LegDpManager.diyListCmd.isEmpty()) {
                    LegDpManager.diyListCmd.clear()
                }
                LegDpManager.sendQuery()
            }

            "2D" -> {
                //组合标记位
                LogUtils.i(TAG, "getDp: 组合标记位 待定${mValue} 足连接:${FootDpConstant.footConnect()},足开关:${FootDpConstant.footSwitch()}")
                // Only byte 0 matters, with 01 meaning set; the returned point stays empty, and
                // the countdown query follows 6 s later from a GlobalScope coroutine that nothing
                // here cancels.
                CalfConstant.combinationTag = TextUtils.equals("01", mValue!!.substring(0, 2))
                GlobalScope.launch {
                    delay(6000)
                    Log.i(TAG, "getDp: 组合标记位,延迟后 足连接:${FootDpConstant.footConnect()},足开关:${FootDpConstant.footSwitch()}")
                    LegDpManager.sendQueryCountDown()
                }
            }

            "2C", "AC" -> {
                //模式数组表
                LogUtils.i(TAG, "getDp:  收到模式数组表:" + mValue)
                dp.dpPoint = ""
                dp.dpValue = ""
                // Bytes 0 to 2 are mode, strength and heating, sent as separate points in the same
                // way as query item 07 but without its item byte.
                val dp202 = LegDp("202", mValue!!.substring(0, 2).toInt(16))
                LegDpManager.send2Dp(dp202)
                val dp203 = LegDp("203", mValue.substring(2, 4).toInt(16))
                LegDpManager.send2Dp(dp203)
                val dp204 = LegDp("204", TextUtils.equals("01", mValue.substring(4, 6)))
                LegDpManager.send2Dp(dp204)
            }
        }

        // The returned point may be empty, and branches above may already have sent their own
        // points through send2Dp.
        LogUtils.i(TAG, "getDp: 发送给RN前的腿部dp:" + JSON.toJSONString(dp))


        return dp

    }


    /***
     * 补发机制
     */
    fun rePlay(mLegCmd: LegCmd?) {
        // Echoes only the listed 2x report commands, and none of the A-prefixed ones, by queueing
        // the frame's own bytes as a reply on CalfLegBleManager.M_INSTANT; if toByts() gives null,
        // nothing is queued.
        val mCmd = HexUtil.bytes2hex(mLegCmd?.cmd)
        when (mCmd) {
            "20", "21", "22", "23", "25", "26", "27", "28", "2A", "2C", "2D" -> {
                LogUtils.i(TAG, "rePlay:回复数据: ${HexUtil.bytes2hex(mLegCmd?.toByts()?:null)} 当前数组:${CalfLegBleManager.M_INSTANT.commandList.size}")
                CalfLegBleManager.M_INSTANT
                    .addRePlyCommand(mLegCmd?.toByts() ?: return)
            }
        }


    }
}
