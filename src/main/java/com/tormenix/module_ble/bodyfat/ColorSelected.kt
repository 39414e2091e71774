/*
 * Holds one light-effect choice for a scale status and encodes it into a byte payload.
 * getColorByteArray picks one of three encodings: raw RGB bytes for a single colour, a selection
 * bitmask for a gradient, or the fixed pattern 0,1,0 when enable is not 1 and describeId is None.
 */
package com.tormenix.module_ble.bodyfat

import com.tormenix.module.utils.ByteUtils

import java.io.Serializable

data class ColorSelected(
    /**
     * [ColorfulScaleDescribeType]
     */
    var describeId: Int,
    //1.单色，2.渐变色
    var colorMode: Int = 1,
    //闪烁模式 0.常亮，1.慢闪，2.快闪
    var flashMode: Int = 0,
    //闪烁频率 0~10
    var flashRate: Int = 0,
    //灯效是否打开（此选中颜色，打开灯效之后是否需要显示对应的状态颜色）
    var enable: Int = 1,
    /** //选择单色：1 首个元素为R，2为G,3为B,超过三个，丢弃后续颜色
     * //选择多色：1~7为渐变色个数的唯一识别码*/
    var colors: List<Int>? = null

) : Serializable {

    fun isSingleColor() = colorMode == 1

    /**
     * [enable]=1,状态对应的颜色，
     * [enable]!=1,状态对应的颜色，对应关闭的状态颜色
     * 最上面的一个字节，bit 0——7，对应是否选中-从低到高（选渐变色的时候用该位）
     * 中间一个字节，value对应三色：0——黑色 ，1——红色，2——绿色，3——蓝色，4——黄色，5——青色，6——洋红色，7——白色
     * 最下面是闪烁模式和频率：00无闪 0-闪烁频率10次
     */
    fun getColorByteArray(): ByteArray {
        return if (enable == 1 || describeId != ColorfulScaleDescribeType.None.value) {
            if (isSingleColor()) {
                // Needs at least three entries; extras are dropped, and fewer give an empty array.
                if (colors?.size ?: 0 >= 3) byteArrayOf(
                    colors!![0].toByte(),
                    colors!![1].toByte(),
                    colors!![2].toByte()
                ) else byteArrayOf()
            } else {
                if (this.colors.isNullOrEmpty())
                    // A gradient with no ids falls back to 0,0,1.
                    byteArrayOf(0, 0, 1)
                else
                    byteArrayOf(
                        ByteUtils.bitToByte(
                            StringBuffer().apply {
                                // Each id n below 8 sets the character at index 8-n. For example,
                                // colors [1,3] gives 00000101, which ByteUtils.bitToByte turns
                                // into the first byte.
                                append("00000000")
                                this@ColorSelected.colors?.forEach {
                                    if (it < 8) {
                                        replace(8 - it, 9 - it, "1")
                                    }
                                }
                            }.toString()
                        ), 0, 0
                    )
            }
        } else
            byteArrayOf(0, 1, 0)
    }

}
