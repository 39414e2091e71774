/*
 * Builds the 0x07 DIY command for the device. Segment modes, amplitude and frequency are written
 * as two-digit strings and prefixed by "01". The payload is then wrapped by EyesDataHelper.getCmd
 * with the code taken from EyesCmdConst.hashMap.
 */
package com.tormenix.module_ble.eye.dp

import com.tormenix.module_ble.eye.constant.EyesCmdConst
import com.tormenix.module_ble.eye.protocol.EyesDataHelper
import com.tormenix.module_ble.eye.util.HexUtil

class EyesDP105 {
    var content: List<Content>? = null

    /**
     * @description 振幅值
     */
    var amplitude = 0

    /**
     * @description 频率
     */
    var frequency = 0

    /**
     * @description 是否是默认DIY
     */
    var defaultDIY = "NO"

    inner class Content {
        /**
         * @description 模式值
         */
        var mode = 0

        /**
         * @description 段
         */
        var stage = 0
    }


    /**
     * 组装0x07 diy指令：01+各段模式+振幅+频率
     */
    fun toBytes(): ByteArray {

        val mapMode = HashMap<Int, Int>()
        content?.forEach {
            // The map is keyed by stage, so a repeated stage keeps only its last mode.
            mapMode[it.stage] = it.mode
        }

        val ampStr = String.format("%02d", amplitude)

        val freStr = String.format("%02d", frequency)

        var appChangeStr = ampStr+freStr

        //模式
        var modeTxt = ""
        // Modes are emitted in stage order from 0 to size-1, not in list order, and content must
        // be non-null.
        for ( i in 0..content!!.lastIndex) {
            val modeStr = String.format("%02d", mapMode[i])
            modeTxt += modeStr
        }

        //是否默认
        var defaultDiyStr = "01"

        //组合命令
        return EyesDataHelper.getCmd(
            EyesCmdConst.hashMap[0x07],
            HexUtil.hex2bytes(defaultDiyStr+modeTxt+appChangeStr)
        )!!

    }
}
