/*
 * Frames and parses foot-device packets laid out as the head bytes 55 AA, one command byte, a
 * two-byte data length, the data and a one-byte checksum. Builder.build assembles an outgoing
 * frame from the stored command and data and derives its length and checksum. buildFromBytes
 * slices a received array into the same fields and returns null when the recomputed checksum
 * differs from the trailing byte. Both paths share check, which sums head, command, length and
 * data.
 */
package com.tormenix.module_ble.calf.ble.protocal.foot

import android.text.TextUtils
import com.tormenix.module_ble.calf.util.HexUtil
import java.util.Arrays

//(0x55,0XAA,命令字,数据长度,数据，校验和)
class FootCmd private constructor(builder: Builder) {
    var head = byteArrayOf(0x55.toByte(), 0xaa.toByte())//头
    var cmd = byteArrayOf(0x00.toByte())
    var length = byteArrayOf(0x00.toByte())
    var data = byteArrayOf(0x00.toByte())
    var check = byteArrayOf(0x00.toByte())//校验和

    fun toByts(): ByteArray { //进行数组拼接
        return HexUtil.byteMergerAll(head, cmd, length, data, check)
    }

    /**
     * True only when both command and data still hold the single zero byte the Builder starts
     * with, as happens when FootCmdBuilder matches no case.
     */
    fun isNull() :Boolean{
        return TextUtils.equals(HexUtil.bytes2hex(this.cmd), "00")
                && TextUtils.equals(HexUtil.bytes2hex(this.data), "00")
    }

    class Builder {
        private var cmd: ByteArray = byteArrayOf(0x00.toByte())
        private var data: ByteArray = byteArrayOf(0x00.toByte())

        fun setCmd(cmdTmp: ByteArray?): Builder {
            cmdTmp?.let {
                cmd = it
            }
            return this
        }

        fun buildFromBytes(byteArray: ByteArray?): FootCmd? { //解析字节数组并校验
            var footCmd = FootCmd(this);
            footCmd.cmd = HexUtil.subBytes(byteArray, 2, 1)
            // The length field is two bytes read as one hex number, e.g. 00 04 gives 4 data bytes
            // from offset 5 and the checksum at offset 9.
            footCmd.length = HexUtil.subBytes(byteArray, 3, 2)
            val hex = HexUtil.bytes2hex(footCmd.length)//data的长度
            val len = hex.toInt(16)//长度
            footCmd.data = HexUtil.subBytes(byteArray, 5, len)

            // Recomputed over the default head 55 AA held by the new instance, not the head bytes
            // of the received array.
            footCmd.check = check(footCmd)
            println("自己计算的check:" + HexUtil.bytes2hex(footCmd.check))
            var subBytes = HexUtil.subBytes(byteArray, 5 + len, 1)
            if (!Arrays.equals(footCmd.check, subBytes)) {
                return null
            }
            return footCmd;
        }

        fun setDataInner(byteArray: ByteArray?): Builder {
            byteArray?.let {
                data = it
            }
            return this
        }

        fun build(): FootCmd {
            var cmd = FootCmd(this)
            cmd.cmd = this.cmd
            cmd.data = this.data
            // The data size becomes four hex digits, e.g. one data byte formats to "0001", filling
            // the two-byte length field.
            cmd.length = HexUtil.hex2bytes(String.format("%04x", data.size))
            cmd.check = check(cmd)
            return cmd
        }

        private fun check(cmd: FootCmd): ByteArray {
            val bs = HexUtil.byteMergerAll(cmd.head, cmd.cmd, cmd.length, cmd.data)
            return getCheckSum(bs!!)
        }

        private fun getCheckSum(packBytes: ByteArray): ByteArray {
            var cs = 0
            for (b in packBytes) {
                cs += b.toInt()
            }
            // Signed bytes leave the same low eight bits as unsigned ones: 55 AA 90 00 01 01 sums
            // to -111 signed, and -111 and 0xff is 0x91, the same as 401 (0x191) unsigned.
            cs = cs and 0xff
            return byteArrayOf(cs.toByte())
        }
    }
}
