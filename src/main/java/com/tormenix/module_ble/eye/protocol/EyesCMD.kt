/*
 * Builds and parses frames laid out as a fixed 55AA head, one command byte, a two-byte length, the
 * data and a one-byte additive checksum. Outgoing frames pass through Builder.build, which fills
 * in the length and checksum, and then through toByts. Incoming bytes pass through buildFromBytes,
 * which returns null on short input or a checksum mismatch.
 */
package com.tormenix.module_ble.eye.protocol

import com.tormenix.module_ble.eye.util.HexUtil

import java.util.Arrays

class EyesCMD private constructor(builder: Builder) {
    //head 固定为：55AA
    var head: ByteArray = byteArrayOf(0x55.toByte(), 0xAA.toByte())

    //cmd 1byte
    var cmd: ByteArray = byteArrayOf(0x00)

    //length 2byte
    var length: ByteArray = byteArrayOf(0x00)

    //data length byte
    var data: ByteArray = byteArrayOf(0x00)

    //check 1byte
    var check: ByteArray = byteArrayOf(0x00)

    class Builder {
        // Both default to one 0x00 byte, so a frame built without setDataInner sends data 00 with
        // length 0001.
        private var cmd: ByteArray = byteArrayOf(0x00)
        private var data: ByteArray = byteArrayOf(0x00)

        fun setCmd(cmdTmp: ByteArray?): Builder {
            // A null argument throws NullPointerException here rather than keeping the default.
            cmd = cmdTmp!!
            return this@Builder
        }

        fun setDataInner(data: ByteArray?): Builder {
            this.data = data!!
            return this@Builder
        }

        fun build(): EyesCMD {
            val cmd = EyesCMD(this@Builder)
            cmd.cmd = this.cmd
            cmd.data = this.data
            // The length is the data size as four hex digits, e.g. 3 bytes gives 0003. It is set
            // before check because the sum covers it.
            cmd.length = HexUtil.hex2bytes(String.format("%04x", this.data.size))
            cmd.check = check(cmd)
            return cmd
        }

        /**
         * 用于接受Ble上传的数据
         */
        fun buildFromBytes(byteArray: ByteArray): EyesCMD? {
            if (byteArray.size < 6) {
                return null
            }
            val cmd = EyesCMD(this@Builder)
            cmd.cmd = HexUtil.subBytes(byteArray, 2, 1)
            cmd.length = HexUtil.subBytes(byteArray, 3, 2)
            var lengthTmp = HexUtil.bytes2hex(cmd.length)
            if (byteArray.size < 6 + lengthTmp.toInt(16)) {
                return null
            }
            cmd.data = HexUtil.subBytes(byteArray, 5, lengthTmp.toInt(16))
            // The input's own first two bytes are never read, so this checksum is computed with
            // the fixed 55AA head.
            cmd.check = check(cmd)
            println("自己计算的check:" + HexUtil.bytes2hex(cmd.check))

            val checkTmp = HexUtil.subBytes(byteArray, 5 + lengthTmp.toInt(16), 1)
            return if (!Arrays.equals(cmd.check, checkTmp)) {
                null
            } else {
                cmd
            }
        }

        private fun check(cmd: EyesCMD): ByteArray {
            val byteMergerAll = HexUtil.byteMergerAll(cmd.head, cmd.cmd, cmd.length, cmd.data)
            return getCheckSum(byteMergerAll)
        }

        private fun getCheckSum(packBytes: ByteArray) //累加和校验
                : ByteArray {
            var checkSum: Byte = 0
            // Bytes are summed with wraparound at 8 bits, e.g. 55 AA 01 00 01 05 sums to 0x106,
            // giving check 06.
            for (aByte in packBytes) {
                checkSum = (checkSum + aByte).toByte()
            }
            val bs = checkSum.toInt() and 0xff
            return byteArrayOf((bs).toByte())
        }

    }

    fun toByts(): ByteArray {
        return HexUtil.byteMergerAll(head, cmd, length, data, check)
    }
}
