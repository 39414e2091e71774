/*
 * Turns a data-point id and its value into an outgoing FootCmd. Each id selects a command byte and
 * encodes the value into data bytes, mostly through the lookup tables in FootCmdConstant;
 * FootCmd.Builder then adds length and checksum. Two cases also write shared state in
 * CalfConstant: a switch-off sets footSwitch to false and a mode array stores its timing. An
 * unmatched id leaves command and data at the builder's zero defaults, so the result reports
 * isNull() as true.
 */
package com.tormenix.module_ble.calf.ble.protocal.foot

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpConstant
import com.tormenix.module_ble.calf.util.HexUtil

object FootCmdBuilder {
    const val TAG = "FootCmdBuilder追踪足机"

    fun getFootCmd2Ble(cmd: String, value: Any?): FootCmd {
        val builder = FootCmd.Builder()
        var cmdBytes: ByteArray? = null
        var data: ByteArray? = null
        when (cmd) {
            //界面控制指令
            "101" -> {
                cmdBytes = HexUtil.hex2bytes("90")
                LogUtils.i(TAG, "getFootCmd2Ble: value:${value}")
                // HashMap lookup matches only a String value equal to a key, such as "true" giving
                // "01"; a Boolean true is not equal to the key "true".
                data = HexUtil.hex2bytes(FootCmdConstant.switchHashMap.get(value))

                // The off state is detected from the value's text, apart from the table lookup
                // above.
                if(TextUtils.equals("00",value.toString())){ //判断是不是关机
                    LogUtils.i(TAG, "getFootCmd2Ble: 足机关机指令")
                    CalfConstant.footSwitch = false
                }
            }
            "102" -> {
                cmdBytes = HexUtil.hex2bytes("91")
                data = HexUtil.hex2bytes(FootCmdConstant.rollSpeedHashMap.get(value))
            }
            "103" -> {
                cmdBytes = HexUtil.hex2bytes("92")
                data = HexUtil.hex2bytes(FootCmdConstant.airbagStrengthHashMap.get(value))
            }
            "104" -> {
                cmdBytes = HexUtil.hexStr2Bytes("93")//热灸
                var hotEncode = HexUtil.hexStr2Bytes(FootCmdConstant.hotHashMap.get(value))
                data = hotEncode
            }
            "105" -> {//定时器
                cmdBytes = HexUtil.hex2bytes("94")
                LogUtils.i(TAG, "getFootCmd2Ble: 定时前 转换初始化:$value")
                LogUtils.i(TAG, "getFootCmd2Ble: 定时器 转换前:${FootCmdConstant.timerHashMap.get(value)}")
                data = HexUtil.hex2bytes(FootCmdConstant.timerHashMap.get(value))
                LogUtils.i(TAG, "getFootCmd2Ble: 定时器 转换后:${HexUtil.bytes2hex(data)}")
            }
            "112" -> {//发送模式数组
                LogUtils.i(TAG, "getFootCmd2Ble: 发送模式数组")
                cmdBytes = HexUtil.hex2bytes("9A")
                // The value must be JSON text parsable into modeData; the payload is its four
                // fields in fixed order (roll speed, airbag strength, heating mode, timing), each
                // contributing its intTohex text.
                var mode = JSON.parseObject(value.toString(), FootDpConstant.modeData::class.java)
                LogUtils.i(TAG, "getFootCmd2Ble: " + "发送给蓝牙前,解析dp点的数据:${JSON.toJSONString(mode)}")
                CalfConstant.footTiming = HexUtil.intTohex(mode.timing)
                //获取 圈运速度 + 气囊力度 + 热灸 + 定时器
                var dataStr = ""
                dataStr += HexUtil.intTohex(mode.rollSpeed)
                dataStr += HexUtil.intTohex(mode.airbagStrength)
                dataStr += HexUtil.intTohex(mode.heatingMode)
                dataStr += HexUtil.intTohex(mode.timing)
                LogUtils.i(TAG, "getFootCmd2Ble: 组装查询数组模式的数据:${dataStr}")
                data = HexUtil.hex2bytes(dataStr)
            }
            "109" -> {
                cmdBytes = HexUtil.hex2bytes("96")//diy标记
                // Anything other than the exact text "01" is sent as 00.
                var subData1 = if (TextUtils.equals("01", value.toString())) "01" else "00"
                data = HexUtil.hex2bytes(subData1)
                LogUtils.i(TAG, "追踪足机dp: diy value:${value} 足机退出diy指令cmd:${HexUtil.bytes2hex(cmdBytes)},data:${HexUtil.bytes2hex(data)}")
            }
            "113" -> { //追踪足机dp点单个模式查询
                LogUtils.i(TAG, "getFootCmd2Ble:${"追踪足机dp 单个查询：" + "$value"}")
                cmdBytes = HexUtil.hexStr2Bytes("99")
                // The value is read as a decimal integer before hex encoding, so non-numeric text
                // throws NumberFormatException.
                data = HexUtil.hexStr2Bytes(HexUtil.intTohex(value.toString().toInt()))
            }
            "99" -> {
                LogUtils.i(TAG, "getFootCmd2Ble:${"追踪足机dp 查询数组11:" + "$value"}")
                cmdBytes = HexUtil.hexStr2Bytes("99")
                // Unlike 113, the value is passed through as hex text without numeric conversion;
                // both cases send query command 99.
                data = HexUtil.hexStr2Bytes(value.toString())
            }
        }
        // Null bytes skip the setter, so the builder's zero defaults remain for that field.
        cmdBytes?.let {
            builder.setCmd(cmdBytes)
        }
        data?.let {
            builder.setDataInner(data)
        }
        return builder.build();
    }
}
