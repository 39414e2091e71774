/*
 * Translates between the foot device's data-point codes, which arrive as strings with loosely
 * typed values, and the byte frames the foot BLE manager sends and receives. Outgoing codes go
 * through sendDp2BleFoot: "110" builds a DIY program, "119" sends a status query, and every other
 * code is turned into a frame by FootCmdBuilder and passed through send2Ble. Incoming bytes go
 * through sendBle2DpFoot: they are parsed into a FootCmd, mapped to a FootDp by FootDpBuilder, and
 * emitted to React Native as a "deviceDataChange" event. DIY sending takes two steps that share
 * diyListCmd. sendDiy fills the list and sends only a start flag, and send2BleDiyList must be
 * called afterwards to send the stage frames.
 */
package com.tormenix.module_ble.calf.dp.foot

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.ble.protocal.foot.FootCmd
import com.tormenix.module_ble.calf.ble.protocal.foot.FootCmdBuilder
import com.tormenix.module_ble.calf.event.CalfEventManager
import com.tormenix.module_ble.calf.util.HexUtil

class FootDpManager {
    companion object {
        const val TAG : String = "FootDpManager追踪足机"
        var queryList: MutableList<ByteArray> = ArrayList()
        /**
         * Holds the stage frames built by the latest sendDiy call. The list is cleared at the
         * start of each call and is read by send2BleDiyList.
         */
        var diyListCmd: MutableList<ByteArray> = ArrayList()

        /**
         * Only "110" and "119" are special-cased; any other code, including an unknown one, is
         * handed to FootCmdBuilder.
         */
        fun sendDp2BleFoot(cmd: String, value: Any?) {
            LogUtils.i(TAG,"追踪足机dp: 给足部的dp点数据:$cmd,value:$value")
            if (cmd == "110") {
                sendDiy(cmd, value)
            }else if (cmd == "119") {
                sendQuery()
            }else{

                LogUtils.i(TAG,"转换后指令cmd：$cmd value:$value")
                val footCmd2Ble = FootCmdBuilder.getFootCmd2Ble(cmd, value)
                LogUtils.i(TAG,"转换后hex:" + HexUtil.bytes2hex(footCmd2Ble.toByts()))
                send2Ble(footCmd2Ble)
            }
        }

        fun sendBle2DpFoot( value: ByteArray?) {
            LogUtils.i(TAG,"给RN的数据" + HexUtil.bytes2hex(value))
            // The bytes are logged before parsing, so a frame that fails to parse still shows up
            // in the log.
            val cmd = FootCmd.Builder().buildFromBytes(value)
            send2Dp(FootDpBuilder.getDp(cmd))
        }

        /**
         * The value must be a JSON array string of stages, because a non-String value makes the
         * cast throw. The list is cleared before parsing, so a failed parse leaves no stale frames
         * behind.
         */
        fun sendDiy(cmd: String, value: Any?) {
            diyListCmd.clear()
            val list: List<FootDiyData>? = JSON.parseArray(value as String, FootDiyData::class.java)
            // If the parse yields null, nothing is sent and diyListCmd stays empty.
            list ?: return
            LogUtils.i(TAG,"sendDiy: 解析后的list数据:" + JSON.toJSONString(list))
            // Stage payload: roll speed, airbag strength, heating mode, pressure time,
            // roll switch, stage count, stage index, stage time, timing
            for (i in list.indices) {
                val builder1 = FootCmd.Builder()
                var hex: String? = "" + HexUtil.intTohex(list[i].rollSpeed)
                hex = hex + HexUtil.intTohex(list[i].airbagStrength)
                hex = hex + HexUtil.intTohex(list[i].heatingMode)
                hex = hex + HexUtil.intTohex(list[i].pressureTime)
                hex = hex + if (list[i].rollSwitch) "01" else "00"
                // Every frame carries the same total stage count, so a 3-stage program writes 03
                // into each of its three frames.
                hex = hex + HexUtil.intTohex(list.size)

                // Stage indexes are 1-based, so stages 0, 1 and 2 of the list are sent as 01, 02
                // and 03.
                hex = hex + HexUtil.intTohex(i+1)
                hex = hex + HexUtil.intTohex(list[i].stageTime)
                hex = hex + HexUtil.intTohex(list[i].timing)
                LogUtils.i(TAG,"发diy:" + hex + ",时间(前):" + list[i].timing)
                if (hex != null) {
                    builder1.setCmd(HexUtil.hex2bytes("97"))
                    builder1.setDataInner(HexUtil.hex2bytes(hex))
                    diyListCmd.add(builder1.build().toByts())
                }
            }


            // After reversal the list holds the last stage first, so stages 1, 2, 3 are queued as
            // 3, 2, 1.
            diyListCmd.reverse()
            val builder = FootCmd.Builder()
            builder.setCmd(HexUtil.hex2bytes("96"))
            builder.setDataInner(HexUtil.hex2bytes("01"))
            LogUtils.i(TAG,"发送diy标识:" + HexUtil.bytes2hex(builder.build().toByts()))
            // Only the 0x96 flag frame with data 01 goes out here; the staged frames wait for
            // send2BleDiyList.
            send2Ble(builder.build())

        }
        /**
         * Uses command 96 with data 00 and writes straight to the manager, which skips the filter
         * in send2Ble.
         */
        fun exitDiy(){
            LogUtils.i(TAG,"exitDiy: 执行退出diy" )
            val footCmd2Ble = FootCmdBuilder.getFootCmd2Ble("96", "00")
            CalfFootBleManager.M_INSTANT.sendCommand2Ble(footCmd2Ble.toByts())
        }
        /**
         * This query and the two after it all use command 99 and differ only in the sub-code: 07,
         * 06 or 04.
         */
        fun sendQuery(){
            LogUtils.i(TAG,"发送查询设备状态指令")
            val footCmd2Ble = FootCmdBuilder.getFootCmd2Ble("99", "07")
            CalfFootBleManager.M_INSTANT.sendCommand2Ble(footCmd2Ble.toByts())
        }
        fun sendQueryCountDown(){
            val footCmd2Ble = FootCmdBuilder.getFootCmd2Ble("99", "06")
            CalfFootBleManager.M_INSTANT.sendCommand2Ble(footCmd2Ble.toByts())
        }
        fun sendQueryModes(){
            val footCmd2Ble = FootCmdBuilder.getFootCmd2Ble("99", "04")
            CalfFootBleManager.M_INSTANT.sendCommand2Ble(footCmd2Ble.toByts())
        }

        /**
         * Nothing is emitted when the point code is empty or the value's string form is empty. A
         * value that is not a Boolean, String or Int still sends a map with no entry.
         */
        fun send2Dp(footDp: FootDp) {
            if (TextUtils.isEmpty(footDp.dpPoint)){
                return
            }
            if (TextUtils.isEmpty(footDp.dpValue.toString())) return
            val map = Arguments.createMap()
            when (footDp.dpValue) {
                is Boolean -> {
                    map.putBoolean(footDp.dpPoint, footDp.dpValue as Boolean)
                }
                is String -> {
                    map.putString(footDp.dpPoint, footDp.dpValue as String)
                }
                is Int -> {
                    map.putInt(footDp.dpPoint, footDp.dpValue as Int)
                }
            }
            CalfEventManager.getInstance().sendData("deviceDataChange", map)
        }
        fun send2Dp(writableMap: WritableMap){
            CalfEventManager.getInstance().sendData("deviceDataChange", writableMap)
        }
        fun send2Ble(footCmd: FootCmd) {
            val s = HexUtil.bytes2hex(footCmd.toByts())
            LogUtils.i(TAG,"追踪足机dp 发送前数据22:$s")
            if (TextUtils.isEmpty(s)) return
            // Frames whose hex starts with "55AA00" are dropped without being sent.
            if (s.startsWith("55AA00")) return
            CalfFootBleManager.M_INSTANT.sendCommand2Ble(footCmd.toByts())
        }
        /**
         * Sends whatever sendDiy staged last, which is an empty list if sendDiy has not run or its
         * parse failed.
         */
        fun send2BleDiyList(){
            diyListCmd?.let {
                LogUtils.i(TAG,"追踪足机dp 收到标记后发送的diy数组大小:${diyListCmd.size}")
                CalfFootBleManager.M_INSTANT.sendCommandList2Ble(diyListCmd)
            }

        }
        /**
         * Reports point "100" as false to React Native.
         */
        fun sendBleDisconnect2RN() {
            val map = Arguments.createMap()
            map.putBoolean("100", false)
            CalfEventManager.getInstance().sendData("deviceDataChange", map)
        }
    }
}
