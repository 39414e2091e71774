/*
 * Turns each command frame received from the foot device into a FootDp data point (point id plus
 * value) and keeps the shared foot/leg state in step with it. getDp reads the data bytes as hex,
 * hands matching frames to rePlay so a reply is queued, then branches on the cmd byte. Some
 * branches fill the returned dp. Others push one or more points straight through
 * FootDpManager.send2Dp and blank the returned dp. Along the way it writes
 * CalfConstant.footSwitch, footDiy, footDiySendStatus and lastTime, clears
 * FootDpManager.diyListCmd, and may start a new query to the foot or leg device.
 */
package com.tormenix.module_ble.calf.dp.foot

import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.ble.protocal.foot.FootCmd
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpManager
import com.tormenix.module_ble.calf.util.HexUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; everything it changes lives in CalfConstant, FootDpManager and
 * CalfFootBleManager.
 */
object FootDpBuilder {
    const val TAG = "FootDpBuilder追踪足机"
    /**
     * Parses one frame into a dp. Branch matching compares the cmd hex with upper-case literals
     * such as "1A", and most branches cut the data hex into two-character bytes by fixed offsets.
     */
    fun getDp(bean: FootCmd?): FootDp {
        // Only a bean that reports isNull() takes this early exit. A null bean gives a null
        // safe-call result, which is not true, so it goes on through the code below.
        if (bean?.isNull() == true) return FootDp("", "")
        val dp = FootDp("", "")
        val hex = HexUtil.bytes2hex(bean?.data)
        try {
            // Default value is the whole data field read as one number, e.g. "1E" gives 30.
            // Branches that set only a point ("11", "91" and so on) return this value. If parsing
            // fails, the value set by the constructor stays.
            dp.dpValue = Integer.parseInt(hex, 16)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        LogUtils.i(
            TAG, "getDp: 收到的cmd字段:${HexUtil.bytes2hex(bean?.cmd)},data字段:$hex,原始数据:${
                HexUtil.bytes2hex(bean?.toByts())
            }"
        )
        // Runs before the cmd branches, so a reply is queued for the listed cmd codes whatever the
        // branch below does.
        rePlay(bean)
        when (HexUtil.bytes2hex(bean?.cmd)) {
            "18" -> {
                dp.dpPoint = "111"
                dp.dpValue = dp.ble2dp111(bean)
                LogUtils.i(TAG, "getDp:收到上报的当前阶段数组:${hex},dpvalue:${dp.dpValue}")
            }

            "99" -> {
                //查询回复,首字节区分查询项
                LogUtils.i(TAG, "getDp:收到查询回复$hex")
                dp.dpPoint = ""
                dp.dpValue = ""
                // The first data byte names the queried item, and the second byte is the default
                // value. Needs at least four hex characters, e.g. "0101" gives value 1.
                dp.dpValue = hex!!.substring(2, 4).toInt(16)
                when (hex.substring(0, 2)) {
                    "01" -> {
                        dp.dpPoint = "101"
                        // Point 101 here carries the numeric byte, while cmd 10/90 sends a
                        // Boolean. The shared switch flag is true only when the second byte is
                        // exactly "01".
                        CalfConstant.footSwitch = TextUtils.equals("01", hex.substring(2, 4))
                    }

                    "02" -> {
                        dp.dpPoint = "109"
                        dp.dpValue = TextUtils.equals("01", hex.substring(2, 4))
                        CalfConstant.footDiy = TextUtils.equals("01", hex.substring(2, 4))
                        if (!TextUtils.equals("01", hex.substring(2, 4))) {
                            // Leaving DIY drops any DIY commands still queued.
                            FootDpManager.diyListCmd.clear()
                        }
                    }

                    "03" -> {
                        LogUtils.i(TAG, "getDp: 查询到的单阶数据:$hex")
                        // Needs 20 hex characters: item byte then nine fields in fixed order. The
                        // roll switch is true only when its byte is "01".
                        val dp111 = FootDp111()
                        dp111.rollSpeed = hex.substring(2, 4).toInt(16)
                        dp111.airbagStrength = hex.substring(4, 6).toInt(16)
                        dp111.heatingMode = hex.substring(6, 8).toInt(16)
                        dp111.pressureTime = hex.substring(8, 10).toInt(16)
                        dp111.rollSwitch = TextUtils.equals("01", hex.substring(10, 12))
                        dp111.stageCount = hex.substring(12, 14).toInt(16)
                        dp111.stageIndex = hex.substring(14, 16).toInt(16)
                        dp111.stageTime = hex.substring(16, 18).toInt(16)
                        dp111.timingValue = hex.substring(18, 20).toInt(16)
                        // The stage data goes out as a nested map under key "111", so the returned
                        // dp is blanked to avoid a second report.
                        dp.dpPoint = ""
                        dp.dpValue = ""
                        LogUtils.i(TAG, "getDp: 单阶数组表给dp的数据:${dp.dpValue}")
                        val map = Arguments.createMap()
                        val map111 = Arguments.createMap()
                        map111.putInt("airbagStrength", dp111.airbagStrength)
                        map111.putInt("heatingMode", dp111.heatingMode)
                        map111.putInt("pressureTime", dp111.pressureTime)
                        map111.putInt("rollSpeed", dp111.rollSpeed)
                        map111.putBoolean("rollSwitch", dp111.rollSwitch)
                        map111.putInt("stageCount", dp111.stageCount)
                        map111.putInt("stageIndex", dp111.stageIndex)
                        map111.putInt("stageTime", dp111.stageTime)
                        map111.putInt("timingValue", dp111.timingValue)
                        map.putMap("111", map111)
                        FootDpManager.send2Dp(map)
                    }

                    "04" -> {
                        // Same three-point layout as cmd 1A/9A, shifted one byte by the item byte.
                        // The returned dp keeps the empty point set above, with the second byte as
                        // its value.
                        val dp102 = hex.substring(2, 4).toInt(16)
                        val dp1 = FootDp("102", dp102)
                        FootDpManager.send2Dp(dp1)
                        val dp103 = hex.substring(4, 6).toInt(16)
                        val dp2 = FootDp("103", dp103)
                        FootDpManager.send2Dp(dp2)
                        val dp104 = hex.substring(6, 8).toInt(16)
                        val dp3 = FootDp("104", dp104)
                        FootDpManager.send2Dp(dp3)
                    }

                    "05" -> {
                        LogUtils.i(TAG, "getDp233: 定时时间$hex")
                        dp.dpPoint = ""
                        dp.dpValue = ""
                        LogUtils.i(
                            TAG,
                            "getDp: 查询定时时间 " +
                                    "A${LegDpConstant.legDiyOff() && FootDpConstant.footSwitch()} " +
                                    "B${LegDpConstant.legConnectOff()}" +
                                    "C ${LegDpConstant.legSwitchOff()} " +
                                    "D${FootDpConstant.footDiy()}"
                        )
                        // Because && binds tighter than ||, this is (leg DIY off and foot on) or
                        // leg disconnected or leg off or foot in DIY. The same gate guards the
                        // timer reports in the "06", "15" and "1A"/"9A" branches.
                        if (
                            LegDpConstant.legDiyOff() && FootDpConstant.footSwitch() ||
                            LegDpConstant.legConnectOff() ||
                            LegDpConstant.legSwitchOff() ||
                            FootDpConstant.footDiy()
                        ) {
                            LogUtils.i(TAG, "getDp: 查询到定时时间后,此处需要发送给RN")
                            dp.dpPoint = "105"
                            // Example: "0578" reports point 105 with value 120. If the gate fails,
                            // the dp stays blank.
                            dp.dpValue = hex.substring(2, 4).toInt(16)
                        }
                    }

                    "06" -> {
                        dp.dpPoint = ""
                        dp.dpValue = ""
                        LogUtils.i(
                            TAG,
                            "getDp: 查询倒计时 " +
                                    "A${LegDpConstant.legDiyOff() && FootDpConstant.footSwitch()} " +
                                    "B${LegDpConstant.legConnectOff()}" +
                                    "C ${LegDpConstant.legSwitchOff()} " +
                                    "D${FootDpConstant.footDiy()}"
                        )
                        if (
                            LegDpConstant.legDiyOff() && FootDpConstant.footSwitch() ||
                            LegDpConstant.legConnectOff() ||
                            LegDpConstant.legSwitchOff() ||
                            FootDpConstant.footDiy()
                        ) {
                            dp.dpPoint = "106"
                            // Byte 1 is time left and byte 2 is the timer setting. For "06143C",
                            // 106 carries 20 and 60, and 105 is sent separately as 60.
                            val dp106 = FootDpConstant.Dp106()
                            dp106.timeLeft = hex.substring(2, 4).toInt(16)
                            dp106.timing = hex.substring(4, 6).toInt(16)
                            dp.dpValue = dp106.toString()
                            val dp105 = hex.substring(4, 6).toInt(16)
                            val dp2 = FootDp("105", dp105)
                            FootDpManager.send2Dp(dp2)
                            LogUtils.i(
                                TAG,
                                "getDp 查询剩余时间后需发RN.data:$hex,剩余时间${dp106.timeLeft} 定时时间${dp106.timing}"
                            )
                        }
                    }
                }
            }

            "11" -> {
                // These three cmds only choose the point; the value is the whole data field from
                // the default parse.
                dp.dpPoint = "102"
            }
            "12" -> {
                dp.dpPoint = "103"
            }
            "13" -> {
                dp.dpPoint = "104"
            }
            "14", "94" -> {
                // The report and its answer form both map to point 105.
                dp.dpPoint = "105"
            }
            "15" -> {
                //倒计时
                dp.dpPoint = ""
                dp.dpValue = ""
                LogUtils.i(
                    TAG,
                    "getDp: 倒计时 单个判断条件A:${LegDpConstant.legDiyOff() && FootDpConstant.footSwitch()}" +
                            "B:${LegDpConstant.legConnectOff()} C:${LegDpConstant.legSwitchOff()} D:${FootDpConstant.footDiy()}"
                )
                if (
                    LegDpConstant.legDiyOff() && FootDpConstant.footSwitch() ||
                    LegDpConstant.legConnectOff() ||
                    LegDpConstant.legSwitchOff() ||
                    FootDpConstant.footDiy()
                ) {
                    dp.dpPoint = "106"
                    val dp106 = FootDpConstant.Dp106()
                    // Here the data has no item byte, so bytes 0 and 1 are time left and timing.
                    // "1E3C" gives 30 and 60. Needs at least four hex characters.
                    dp106.timeLeft = hex!!.substring(0, 2).toInt(16)
                    dp106.timing = hex.substring(2, 4).toInt(16)
                    dp.dpValue = dp106.toString()
                    LogUtils.i(TAG, "getDp: 倒计时hex:$hex")
                    LogUtils.i(TAG, "getDp: 倒计时int:${dp106.timeLeft},timer:${dp106.timing}")
                }
            }

            "16", "96" -> {
                LogUtils.i(
                    TAG,
                    "getDp: 这里只上报diy退出,并处理后续上报diy数组" + ":$hex" + " ,${dp.dpValue}"
                )
                // Compares the default parse of the whole data field. A value other than 0 or 1,
                // or a failed parse, matches neither branch and the dp keeps its default point "".
                if (dp.dpValue == 0) {
                    dp.dpPoint = "109"
                    dp.dpValue = false
                    CalfConstant.footDiy = false
                    // Exiting DIY resets the DIY flag, lastTime and the queued DIY list together.
                    CalfConstant.lastTime = 0L
                    FootDpManager.diyListCmd.clear()
                    LogUtils.i(TAG, "getDp:足退出diy成功,腿当前diy状态:${LegDpConstant.legDiy()}")
                    // After the foot leaves DIY, state is queried from the leg if the leg is still
                    // in DIY, otherwise from the foot.
                    if (LegDpConstant.legDiy()) {
                        LegDpManager.sendQuery()
                    } else {
                        FootDpManager.sendQuery()
                    }
                } else if (dp.dpValue == 1) {
                    dp.dpPoint = "109"
                    dp.dpValue = true
                    CalfConstant.footDiy = true
                    Log.i(TAG, "getDp: 进入diy,发送给RN")
                    // footDiySendStatus 1 marks the start of sending a queued DIY list. Cmd 97
                    // later sets it to 2.
                    if (FootDpManager.diyListCmd.isNotEmpty()) {
                        CalfConstant.footDiySendStatus = 1
                        // Point 114 true is reported only when the leg cannot interfere: it is
                        // disconnected, switched off, or has finished its own DIY send.
                        if (LegDpConstant.legConnectOff() || LegDpConstant.legSwitchOff() || LegDpConstant.legDiySendFinish()) {
                            val data = FootDp("114", true)
                            FootDpManager.send2Dp(data)
                        }
                    }
                    // Called on every DIY entry, even when diyListCmd is empty.
                    FootDpManager.send2BleDiyList()
                }
            }

            "90", "10" -> {
                dp.dpPoint = "101"
                // On only when the whole data field is exactly "01".
                val switchStatus = TextUtils.equals(hex, "01")
                dp.dpValue = switchStatus
                CalfConstant.footSwitch = switchStatus
                LogUtils.i(TAG, "getDp: 收到开关足:$hex,足:${FootDpConstant.footSwitch()},当前腿:${LegDpConstant.legSwitch()}")
                // Checked in order. Foot on queries its modes. Otherwise, if the leg is on, the
                // foot DIY flag is cleared and the leg countdown is queried. In every other case
                // only the flag is cleared.
                when {
                    FootDpConstant.footSwitch() -> {
                        FootDpManager.sendQueryModes()
                    }

                    LegDpConstant.legSwitch() && FootDpConstant.footSwitchOff() -> {
                        CalfConstant.footDiy = false
                        LegDpManager.sendQueryCountDown()
                    }

                    else -> {
                        CalfConstant.footDiy = false
                    }
                }
            }
            "91" -> dp.dpPoint = "102"
            "92" -> dp.dpPoint = "103"
            "93" -> dp.dpPoint = "104"
            "1A", "9A" -> {
                // Bytes 0 to 2 are sent at once as points 102, 103 and 104. Byte 3 is the timer
                // setting used below, so at least eight hex characters are needed.
                LogUtils.i(TAG, "getDp:收到上报模式数组表:${hex}")
                dp.dpPoint = ""
                dp.dpValue = ""
                val dp102 = hex!!.substring(0, 2).toInt(16)
                val dp1 = FootDp("102", dp102)
                FootDpManager.send2Dp(dp1)
                val dp103 = hex.substring(2, 4).toInt(16)
                val dp2 = FootDp("103", dp103)
                FootDpManager.send2Dp(dp2)
                val dp104 = hex.substring(4, 6).toInt(16)
                val dp3 = FootDp("104", dp104)
                FootDpManager.send2Dp(dp3)

                LogUtils.i(
                    TAG,
                    "getDp: 模式数组时间 " +
                            "A${LegDpConstant.legDiyOff() && FootDpConstant.footSwitch()} " +
                            "B${LegDpConstant.legConnectOff()}" +
                            "C ${LegDpConstant.legSwitchOff()} " +
                            "D${FootDpConstant.footDiy()}"
                )
                if (
                    LegDpConstant.legDiyOff() && FootDpConstant.footSwitch() ||
                    LegDpConstant.legConnectOff() ||
                    LegDpConstant.legSwitchOff() ||
                    FootDpConstant.footDiy()
                ) {
                    if (FootDpConstant.footDiy() || LegDpConstant.legDiy()) {
                        // While either device is in DIY, this returns the blank dp, skipping the
                        // 106/105 timer reports and the final log.
                        return dp
                    } else {
                        try {
                            dp.dpPoint = "106"
                            val dp106 = FootDpConstant.Dp106()
                            dp106.timing = hex.substring(6, 8).toInt(16)
                            // Time left is looked up from the timer setting rather than read from
                            // the frame. A setting missing from timeLeftMap makes !! throw, which
                            // the catch turns into a blank dp.
                            dp106.timeLeft = FootDpConstant.timeLeftMap[dp106.timing]!!
                            dp.dpValue = dp106.toString()
                            LogUtils.i(TAG, "getDp: 模式数组发RN倒计时:${JSON.toJSONString(dp)}")
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            dp.dpPoint = ""
                            dp.dpValue = ""
                        }
                        // Point 105 is sent even when the 106 lookup above failed.
                        val dp10 = hex.substring(6, 8).toInt(16)
                        val dp7 = FootDp("105", dp10)
                        FootDpManager.send2Dp(dp7)
                    }
                }
            }
            "97" -> {
                LogUtils.i(TAG, "getDp:足迹收到上报的diy指令完成:$hex ,发送给RN退出diy指令 ${LegDpConstant.legDiySendFinish()}")
                if (LegDpConstant.legConnectOff() || LegDpConstant.legSwitchOff() || LegDpConstant.legDiySendFinish()) {
                    // The two false points go out about 500 ms later on a coroutine, after this
                    // call has already returned its dp.
                    GlobalScope.launch {
                        delay(500)
                        val bean = FootDp("114", false)
                        FootDpManager.send2Dp(bean)
                        val bean2 = FootDp("214", false)
                        FootDpManager.send2Dp(bean2)
                    }
                }
                // Marks the DIY list as fully sent. The leftover queue is then dropped and the
                // foot is queried again.
                CalfConstant.footDiySendStatus = 2
                if (!FootDpManager.diyListCmd.isEmpty()) {
                    FootDpManager.diyListCmd.clear()
                }
                FootDpManager.sendQuery()
            }
        }
        // Logs what the caller receives. Branches that set an empty point return a dp with point
        // "".
        LogUtils.i(TAG, "getDp:发出Dp点前的数据dpPoint:${dp.dpPoint},dpValue:${dp.dpValue}")
        return dp
    }

    /**
     * Queues the frame's raw bytes (toByts) as a reply on the foot BLE manager, but only for the
     * listed cmd codes. The log shows the size of the manager's pending command list.
     */
    fun rePlay(bean: FootCmd?) {
        when (HexUtil.bytes2hex(bean?.cmd)) {
            "18", "1A", "10", "11", "12", "13", "14", "15", "16" -> {
                LogUtils.i(
                    TAG, "rePlay:回复数据: ${HexUtil.bytes2hex(bean?.toByts())} " +
                            "当前数组${CalfFootBleManager.M_INSTANT.commandList.size}"
                )
                bean?.toByts()?.let { CalfFootBleManager.M_INSTANT.addRePlyCommand(it) }
            }
        }
    }
}
