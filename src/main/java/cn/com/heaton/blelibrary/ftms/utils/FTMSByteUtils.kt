/*
 * Builds little-endian byte arrays for fitness-machine commands. littleIntToByte and
 * littleBytesToInt convert between an Int and 1, 2 or 4 bytes, lowest byte first, and concat joins
 * two arrays. The speed and inclination helpers scale their value to an integer, encode it as two
 * bytes and append those bytes to a command prefix from CommandOrder.
 */
package cn.com.heaton.blelibrary.ftms.utils

import cn.com.heaton.blelibrary.ftms.device.CommandOrder
import java.util.Arrays

/**
 * 说明：字节数组处理工具
 */
object FTMSByteUtils {
    /**
     * 数字转成字节数组
     */
    fun littleIntToByte(i:Int,len:Int):ByteArray{

        var newbyte=ByteArray(len)
        // len 1 keeps only the low byte and len 2 the low two bytes. Any other len writes indexes
        // 0 to 3, so len must be at least 4. Example: i = 300 with len 2 gives [0x2C, 0x01].
        when(len){
            1->{
                newbyte[0]=(i and 0xff).toByte()
            }
            2->{
                newbyte[0]=(i and 0xFF).toByte()
                newbyte[1]=(i and 0xFF00 shr 8).toByte()
            }
            else->{
                newbyte[0] = (i and 0xFF).toByte()//第一个字节的获取方式
                newbyte[1] = (i and 0xFF00 shr 8).toByte()//第二个字节的获取方式,15--8位是这个字节在整个int数中的位置。
                newbyte[2] = (i and 0xFF0000 shr 16).toByte()//第三个字节的获取方式,23--16位是第三个字节在整个int数中的位置
                // -0x1000000 is the mask 0xFF000000 as an Int. shr keeps the sign, but toByte
                // keeps only the low 8 bits, so the top byte still comes out intact.
                newbyte[3] = (i and -0x1000000 shr 24).toByte()//同理
            }
        }

        return newbyte

    }
    /**
     *字节数组转数字
     */
    fun littleBytesToInt(src: ByteArray): Int {
        // Sizes 1 to 3 give an unsigned result. Size 4 or more reads only the first four bytes,
        // and a set top bit makes the Int negative. Example: [0x2C, 0x01] gives 300.
        return when (src.size) {
            1 -> {
                (src[0].toInt() and 0xff)
            }
            2 -> {
                (src[0].toInt() and 0xff) or ((src[1].toInt() shl 8) and 0xff00)
            }
            3 -> {
                (src[0].toInt() and 0xff) or ((src[1].toInt() shl 8) and 0xff00) or ((src[2].toInt() shl 16) and 0xff0000)
            }
            else -> {
                (src[0].toInt() and 0xff) or ((src[1].toInt() shl 8) and 0xff00) or ((src[2].toInt() shl 16) and 0xff0000) or ((src[3].toInt() shl 24) and 0xFFFFFFFF.toInt())
            }
        }
    }
    /**
     * 数组拼接
     */
    fun concat(first: ByteArray, second: ByteArray): ByteArray {
        // copyOf pads first with zeros up to the combined length, and the arraycopy then
        // overwrites that padding with second.
        val result = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }
    /**
     *设置速度的命令
     */
    fun getByteBySpeed(speed: Float): ByteArray? {
        // Speed is sent in hundredths, and toInt truncates. Example: 5.5 becomes 550, encoded as
        // [0x26, 0x02].
        val speedByte = littleIntToByte((speed * 100).toInt(), 2)
        return speedByte?.let { concat(CommandOrder.treadmillSetTargetSpeed, it) }
    }
    /**
     *设置坡度的命令
     */
    fun getByteByInclination(inclination: Int): ByteArray? {
        // Inclination is sent in tenths. Example: 3 becomes 30, encoded as [0x1E, 0x00].
        val incByte = littleIntToByte(inclination * 10, 2)
        return incByte?.let {
            concat(CommandOrder.treadmillSetTargetInclination, it)
        }
    }

}
