/*
 * Connects the leg device's data points on the React Native side with its Bluetooth frames.
 * sendDp2BleLeg turns a code and value into a LegCmd for CalfLegBleManager. sendBle2DpLeg parses
 * incoming bytes into a LegDp, which send2Dp emits as a deviceDataChange event. DIY programs take
 * two calls that share the diyListCmd queue: sendDiy fills the queue and sends one A8 frame at
 * once, then send2BleDiyList hands the queued A9 frames to sendCommandList2Ble.
 */
package com.tormenix.module_ble.calf.dp.leg

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.calf.ble.protocal.leg.LegCmd
import com.tormenix.module_ble.calf.ble.protocal.leg.LegCmdBuilder
import com.tormenix.module_ble.calf.event.CalfEventManager
import com.tormenix.module_ble.calf.util.HexUtil

class LegDpManager {

    companion object {

        /**
         * 日志TAG
         */
        const val TAG = "LegDpManager追踪腿机"

        /**
         * 发送DP指令到BLE
         */
        fun sendDp2BleLeg(cmd: String, value: Any?) {
            LogUtils.i(TAG, "追踪腿机dp: 给腿部的dp点数据:$cmd,value:$value")
            // Codes 210 and 219 skip LegCmdBuilder. For 219 the incoming value is ignored, because
            // sendQuery always sends 0A. Every other code goes through getLegCmd2Ble and send2Ble.
            if ("210" == cmd) {
                //DIY指令
                sendDiy(cmd, value)
            } else if ("219" == cmd) {
                //QUERY指令
                sendQuery()
            } else {
                //转换后指令
                LogUtils.i(TAG, "转换后指令cmd：$cmd value:$value")
                val legCmd = LegCmdBuilder.getLegCmd2Ble(cmd, value)
                LogUtils.i(TAG, "转换后hex:${HexUtil.bytes2hex(legCmd.toByts())}")
                //发送指令到蓝牙
                send2Ble(legCmd)
            }
        }

        /**
         * 接收蓝牙发过来的数据，转为DP发给RN
         */
        fun sendBle2DpLeg(byts: ByteArray?) {
            // The !! below makes a null array throw NullPointerException before any parsing.
            // Otherwise the bytes become a LegCmd, then a LegDp through LegDpBuilder, then an
            // event.
            LogUtils.i(TAG, "收到给腿" + HexUtil.bytes2hex(byts))
            //1、转为LegCmd
            val legCmd = LegCmd.Builder().buildFromBytes(byts!!)
            //2、转为dp
            val legDp = LegDpBuilder.getDp(legCmd)
            //3、转为WritableMap发给RN
            send2Dp(legDp)
        }

        //cmd: A8 data:01
        //cmd: A9 data
        var diyListCmd: MutableList<ByteArray> = arrayListOf()

        /**
         * value must be a JSON array string of CalfLegDiyData, and a non-String value fails the
         * cast. The queue is cleared before parsing, so a null parse result returns with the queue
         * empty and no A8 frame sent.
         */
        fun sendDiy(cmd: String, value: Any?) {
            if (diyListCmd != null) {
                diyListCmd.clear()
            }
            val list =
                JSON.parseArray(value as String, CalfLegDiyData::class.java) ?: return
            LogUtils.i(TAG, "sendDiy: 足机diy写入前的json数据:" + JSON.toJSONString(list))
            for (i in list.indices) {
                val builder = LegCmd.Builder()
                // Each stage's payload joins eight hex fields in this order: airbagMode,
                // airbagStrength, heating as 01 or 00, pressureTime, stage count, 1-based stage
                // index, stageTime, timing.
                var diy =
                    "" + HexUtil.intTohex(list[i].airbagMode) + HexUtil.intTohex(
                        list[i].airbagStrength
                    ) + (if (list[i].heating) "01" else "00") + HexUtil.intTohex(
                        list[i].pressureTime
                    ) + HexUtil.intTohex(list.size) + HexUtil.intTohex(i + 1) + HexUtil.intTohex(
                        list[i].stageTime
                    ) + HexUtil.intTohex(list[i].timing)
                LogUtils.i(
                    TAG, "sendDiy:" + i + " 发送时的diy数据:" + diy
                            + ",时间:" + list[i].timing
                )
                if (diy != null) {
                    //写死
                    builder.setCmd(HexUtil.hex2bytes("A9"))
                    builder.setDataInner(HexUtil.hex2bytes(diy))
                    diyListCmd.add(builder.build().toByts())
                }
            }
            // Reversing puts the last stage first. With two stages, the frame with index 02 comes
            // before the one with index 01, and send2BleDiyList sends them in that order.
            diyListCmd.reverse()
            val flagBuilder = LegCmd.Builder()
            flagBuilder.setCmd(HexUtil.hex2bytes("A8"))
            flagBuilder.setDataInner(HexUtil.hex2bytes("01"))
            LogUtils.i(
                TAG, "发送diy标记位:" + HexUtil.bytes2hex(
                    flagBuilder.build().toByts()
                )
            )

            send2Ble(
                flagBuilder.build()
            )
        }

        //退出diy
        fun exitDiy() {
            LogUtils.i(TAG, "exitDiy: 发送退出diy指令")
            // Sends code 209 with value 00 straight to the manager, skipping send2Ble and its log
            // line.
            val legCmd2Ble = LegCmdBuilder.getLegCmd2Ble("209", "00")
            CalfLegBleManager.M_INSTANT.sendCommand2Ble(legCmd2Ble.toByts())
        }

        var queryList: MutableList<ByteArray> = arrayListOf()

        fun sendQuery() {
            // The three query senders differ only in the value they pass with code 219: 0A here,
            // then 09 and 07 below.
            val legCmd2Ble = LegCmdBuilder.getLegCmd2Ble("219", "0A")
            CalfLegBleManager.M_INSTANT.sendCommand2Ble(legCmd2Ble.toByts())
        }

        fun sendQueryCountDown() {
            val legCmd2Ble = LegCmdBuilder.getLegCmd2Ble("219", "09")
            CalfLegBleManager.M_INSTANT.sendCommand2Ble(legCmd2Ble.toByts())
        }

        fun sendQueryModes() {
            val legCmd2Ble = LegCmdBuilder.getLegCmd2Ble("219", "07")
            CalfLegBleManager.M_INSTANT.sendCommand2Ble(legCmd2Ble.toByts())
        }

        /**
         * 发送dp数据到RN
         */
        fun send2Dp(legDp: LegDp) {
            LogUtils.i(
                TAG,
                "send2Dp: 要发送的dp点数据:" + JSON.toJSONString(legDp)
            )

            // Nothing is sent when the point name or the value's text is empty. Only Boolean,
            // String and Int values go into the map, so any other type leaves the map empty, and
            // that empty map is still sent.
            if (TextUtils.isEmpty(legDp.dpPoint)
                || TextUtils.isEmpty(legDp.dpValue.toString())
            ) {
                return
            }

            val map = Arguments.createMap()
            if (legDp.dpValue is Boolean) {
                map.putBoolean(legDp.dpPoint, legDp.dpValue as Boolean)
            } else if (legDp.dpValue is String) {
                map.putString(legDp.dpPoint, legDp.dpValue as String)
            } else if (legDp.dpValue is Int) {
                map.putInt(legDp.dpPoint, legDp.dpValue as Int)
            }

            CalfEventManager.getInstance()
                .sendData("deviceDataChange", map)
        }

        /**
         * 发送dp数据到RN
         */
        fun send2Dp(writableMap: WritableMap) {
            // Forwards a prebuilt map under the same event name, without checks.
            CalfEventManager.getInstance()
                .sendData("deviceDataChange", writableMap)
        }

        /**
         * 发送指令到蓝牙
         */
        fun send2Ble(legCmd: LegCmd) {
            LogUtils.i(
                TAG,
                "发送指令给蓝牙:" + HexUtil.bytes2hex(legCmd.toByts())
            )
            CalfLegBleManager.M_INSTANT.sendCommand2Ble(legCmd.toByts())
        }

        /**
         * 发送数据给蓝牙
         */
        fun send2BleDiyList() {
            if (diyListCmd != null) {
                //如果是DIY指令，组合发送
                LogUtils.i(
                    TAG,
                    "发送数据给蓝牙: 最终发送diy数组前是否为空:" + diyListCmd.size
                )
                // The queue is passed whole, in its reversed order, and is not cleared here; only
                // the next sendDiy clears it.
                CalfLegBleManager.M_INSTANT.sendCommandList2Ble(diyListCmd)
            }
        }

        /**
         * 发送连接断开事件到RN
         */
        fun sendBleDisconnect2RN() {
            val writableMap = Arguments.createMap()
            // Reports the disconnect through the same deviceDataChange event, with key 100 set to
            // false.
            writableMap.putBoolean("100", false)
            CalfEventManager.getInstance()
                .sendData("deviceDataChange", writableMap)
        }
    }
}
