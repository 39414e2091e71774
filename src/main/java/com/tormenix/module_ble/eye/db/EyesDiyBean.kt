/*
 * Describes one DIY program as per-segment modes, amplitude and frequency, plus list metadata.
 * EyesDpBuilder fills it from device hex and serializes it to JSON.
 */
package com.tormenix.module_ble.eye.db

import com.tormenix.module_ble.eye.util.HexUtil

class EyesDiyBean {
    var name: String? = null
    var time: Long? = null
    var content //diy模式当前段详情
            : List<Content>? = null
    var diyid //diy模式编号
            = 0
    var amplitude //振幅模式
            = 0
    var frequency //振动频率
            = 0
    var defaultDIY //默认diy
            = false
    var top //置顶
            = false
    var second: String = ""//云数据组合

    /**
     * 拼装diy指令
     * 模式+振幅模式+振动频率
     */
    fun toBytes(): ByteArray {
        var modeStr = ""

        for (content in content!!) {
            // Each value becomes two decimal digits. For example, modes 1 and 2 with amplitude 3
            // and frequency 4 give "01020304" for HexUtil.hex2bytes. A null content throws.
            val str = String.format("%02d", content.mode)
            modeStr += str
        }
        val ampStr = String.format("%02d", amplitude)
        modeStr += ampStr

        val freStr = String.format("%02d", frequency)
        modeStr += freStr

        return HexUtil.hex2bytes(modeStr)
    }


    class Content {
        var mode //0无 1紧张 2视网膜 3青春 4再生气泡 5气泡弹
                = 0
        var stage = 0
        var id = 0
    }

}
