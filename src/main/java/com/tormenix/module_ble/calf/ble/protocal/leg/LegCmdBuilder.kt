/*
 * Turns an app-side code and value into an outgoing LegCmd. Each code picks a command constant
 * from LegCmdConstant and encodes the value as data hex, and LegCmd.Builder then adds the length
 * and checksum. A code that matches no branch leaves both parts at the Builder defaults, which
 * LegCmd.isNull reports as empty.
 */
package com.tormenix.module_ble.calf.ble.protocal.leg

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.calf.dp.leg.LegDpConstant
import com.tormenix.module_ble.calf.util.HexUtil

object LegCmdBuilder {

  const val TAG = "calf-LegCmdBuilder追踪腿机"

  /**
   * 这里是下发指令
   */
  fun getLegCmd2Ble(cmd: String, value: Any?): LegCmd {
    val builder = LegCmd.Builder()
    var cmdByte: ByteArray? = null
    var dataByte: ByteArray? = null

    when (cmd) {
      "201" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_Switch)
        // The value is converted to text first, so a Boolean true looks up the key "true".
        dataByte = HexUtil.hex2bytes(LegCmdConstant.switchHashMap[value.toString()])
      }

      "202" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_AirbagMode)
        // This lookup uses the value itself as the key. The map has String keys, so an Int 1 finds
        // nothing while "1" finds "01".
        dataByte = HexUtil.hex2bytes((LegCmdConstant.airbagStrengthHashMap as Map<*, *>)[value] as String?)
      }

      "203" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_AirbagStrength)
        dataByte = HexUtil.hex2bytes((LegCmdConstant.airbagStrengthHashMap as Map<*, *>)[value] as String?)
      }

      "204" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_Hot)
        dataByte = HexUtil.hex2bytes((LegCmdConstant.hotHashMap as Map<*, *>)[value] as String?)
      }

      "205" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_Timer)
        dataByte = HexUtil.hex2bytes((LegCmdConstant.timerHashMap as Map<*, *>)[value] as String?)
      }

      "209" -> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_Diy_Tagged)
        // Only text that is exactly "01" sets the flag; anything else, including "1", sends 00.
        dataByte = HexUtil.hex2bytes(if (TextUtils.equals(
                "01", value.toString())) "01" else "00")
      }
      "212"->{
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_MODE_ARR)
        val modeData = JSON.parseObject(value.toString(), LegDpConstant.modeData::class.java)
        LogUtils.i(TAG,"处理rn发来得腿机模式数组 "+modeData.timing+",int:"+HexUtil.intTohex(modeData.timing))
        var airbagMode = HexUtil.intTohex(modeData.airbagMode)
        var airbagStrength = HexUtil.intTohex(modeData.airbagStrength)
        var heating = if (modeData.heating)   {
          "01"
        } else{
          "00"
        }
        var timing = HexUtil.intTohex(modeData.timing)
        // The fields are joined in the order mode, strength, heating and timing, so the number of
        // data bytes depends on how many hex digits each intTohex call returns.
        dataByte = HexUtil.hex2bytes("$airbagMode$airbagStrength$heating$timing")
        LogUtils.i(TAG,"模式数组 发送前组装的数据:"+HexUtil.bytes2hex(dataByte))
      }
      "213"-> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_QUERY)
        // Here the value is read as a decimal integer, so non-numeric text throws
        // NumberFormatException. The 219 branch instead passes the value's text straight to
        // hex2bytes, so that text must already be hex.
        dataByte = HexUtil.hex2bytes(HexUtil.intTohex(value.toString().toInt()))
        LogUtils.i(TAG,"getLegCmd2Ble: 追踪腿机dp 单个查询22:"+value)
      }
      "219"-> {
        cmdByte = HexUtil.hex2bytes(LegCmdConstant.CMD_QUERY)
        dataByte = HexUtil.hex2bytes(value.toString())
        LogUtils.i(TAG,"getLegCmd2Ble: 追踪腿机dp 单个查询11:"+value)
      }
    }
    // A null part is skipped rather than passed on, because the setters dereference with !!; the
    // Builder default of 00 stays in its place.
    if (cmdByte != null) {
      builder.setCmd(cmdByte)
    }
    if (dataByte != null) {
      builder.setDataInner(dataByte)
    }
    return builder.build()
  }


}
