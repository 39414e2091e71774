/*
 * Builds and parses frames for the leg device. Each frame is the head 55 AA, one command byte, a
 * two-byte length, the data and a one-byte checksum. Builder.build fills a LegCmd from the command
 * and data that were set, adding the length and checksum. buildFromBytes slices a received frame
 * into the same fields and keeps it only when the recomputed checksum matches. toByts joins the
 * fields back together in wire order.
 */
package com.tormenix.module_ble.calf.ble.protocal.leg

import android.text.TextUtils
import com.tormenix.module_ble.calf.util.HexUtil
import java.util.Arrays

/**
 * 蹬腿指令类，指令由以下几部分组成：
 * 头 :  0x55,0xAA
 * 指令: 1字节
 * 数据长度 : 2字节
 * 数据内容 : 数据长度字节
 * 校验和 : 1字节
 *
 */
class LegCmd private constructor(builder: LegCmd.Builder) {

  /**
   * The head is never read from received bytes, so every checksum, built or parsed, includes 55
   * AA.
   */
  var head: ByteArray= byteArrayOf(0x55.toByte(), 0xAA.toByte())

  var cmd: ByteArray= byteArrayOf(0x00.toByte())

  var length: ByteArray= byteArrayOf(0x00.toByte())

  var data: ByteArray= byteArrayOf(0x00.toByte())

  var check: ByteArray= byteArrayOf(0x00.toByte())

  class Builder {

    private var cmd: ByteArray= byteArrayOf(0x00.toByte())

    private var data: ByteArray = byteArrayOf(0x00.toByte())

    fun setCmd(cmdTmp: ByteArray?): Builder {
      this.cmd = cmdTmp!!
      return this
    }

    fun setDataInner(byteArray: ByteArray?): Builder {
      this.data = byteArray!!
      return this
    }


    /**
     * 通过字节生成
     */
    fun buildFromBytes(byteArray: ByteArray): LegCmd? {
      // Offsets follow the frame layout: the command is at 2, the length at 3 to 4 is parsed as a
      // hex number, and the data starts at 5. For example, length bytes 00 04 give "0004", which
      // means four data bytes and the checksum at 9.
      val legCmd = LegCmd(this)
      legCmd.cmd = HexUtil.subBytes(byteArray, 2, 1)
      legCmd.length = HexUtil.subBytes(byteArray, 3, 2)
      val len = HexUtil.bytes2hex(legCmd.length)!!
      legCmd.data = HexUtil.subBytes(byteArray, 5, len.toInt(16))
      val check = check(legCmd);
      println("自己计算的check:" + HexUtil.bytes2hex(check))
      legCmd.check = check
      // A checksum mismatch returns null, so callers must treat null as a rejected frame.
      if (!Arrays.equals(legCmd.check, HexUtil.subBytes(byteArray, len.toInt(16) + 5, 1))) {
        return null
      }
      return legCmd;
    }

    fun build(): LegCmd {
      val watchCmd = LegCmd(this)
      watchCmd.cmd = cmd
      watchCmd.data = data
      // The data size is written as four hex digits, so the default single data byte gives 00 01.
      watchCmd.length = HexUtil.hex2bytes(String.format("%04x", this.data.size))
      watchCmd.check = check(watchCmd)
      return watchCmd
    }

    private fun check(watchCmd: LegCmd): ByteArray {
      var packBytes: ByteArray = HexUtil.byteMergerAll(
          watchCmd.head, watchCmd.cmd
          , watchCmd.length, watchCmd.data
      )!!
      return getCheckSum(packBytes)
    }

    //发出的指令 校验码有点特殊，等于 从头算到最后一个数据位
    private fun getCheckSum(packBytes: ByteArray): ByteArray {
      // Bytes are summed as signed values, and keeping the low 8 bits gives the same result as an
      // unsigned sum. For example, 55 AA A0 00 01 01 sums to -95, and -95 and 0xFF is 0xA1.
      val sum = packBytes.sumBy {
        it.toInt()
      }
      return byteArrayOf((sum and 0xFF).toByte())
    }


  }

  /**
   * True only when the command and the data both still hold the Builder default of a single 00
   * byte, as happens when LegCmdBuilder receives an unknown code.
   */
  fun isNull(): Boolean {
    if (TextUtils.equals(HexUtil.bytes2hex(this.cmd),"00")  &&
        TextUtils.equals(HexUtil.bytes2hex(this.data),"00") ) {
      return true
    }
    return false
  }

  fun   toByts(): ByteArray{
    return HexUtil.byteMergerAll(
        this.head, this.cmd
        , this.length, this.data,this.check)
  }
}
