/*
 * Parses raw BLE bytes into a checksum-verified EyesCMD through EyesCMD.Builder.buildFromBytes and
 * logs each field, and keeps one lazily created shared parser.
 */
package com.tormenix.module_ble.eye.protocol

import com.tormenix.module_ble.eye.util.HexUtil

/**
 * 数据解析和分发
 */
class EyesDataParser {


    //解析底层数据
    fun replayBle(value: ByteArray): EyesCMD? {

        println("开始解析:" + HexUtil.bytes2hex(value))
        // This is null when the input is under six bytes, shorter than its declared length allows,
        // or fails the checksum.
        val philishCMD = EyesCMD.Builder().buildFromBytes(value)


        println("解析之后:" + HexUtil.bytes2hex(philishCMD?.toByts()))
        println("head:" + HexUtil.bytes2hex(philishCMD?.head))
        println("cmd:" + HexUtil.bytes2hex(philishCMD?.cmd))
        println("length:" + HexUtil.bytes2hex(philishCMD?.length))
        println("data:" + HexUtil.bytes2hex(philishCMD?.data))
        when (HexUtil.bytes2hex(philishCMD?.cmd)) {
            "10" -> {
            }
            "11" -> {
            }
            "12" -> {
            }
            "14" -> {
            }
            "18" -> {
            }
        }

        return philishCMD

    }

    fun dispatch(data: ByteArray) {
    }


    companion object {
        @Volatile
        private var instance: EyesDataParser? = null

        fun getInstance(): EyesDataParser? {
            if (instance == null) {
                // The second null check under the lock stops two threads that both saw null from
                // creating two instances. @Volatile makes the stored instance visible to other
                // threads.
                synchronized(EyesDataParser::class) {
                    if (instance == null) {
                        instance = EyesDataParser()
                    }
                }
            }
            return instance
        }
    }
}
