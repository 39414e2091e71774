/*
 * Turns a numeric action code, or a raw command and data pair, into the serialised bytes of an
 * EyesCMD frame. An action code selects a command constant and a key into hashMap, whose entry
 * becomes the frame's data. Both paths build through EyesCMD.Builder and return toByts.
 */
package com.tormenix.module_ble.eye.protocol

import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_DIY
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_DIY_VIST
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_KEYMODE
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_QUERY_WORK
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_RESET_TIME
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_RHYTHMIC_MODE
import com.tormenix.module_ble.eye.constant.EyesCmdConst.COMMAND_VOICE_SWITCH
import com.tormenix.module_ble.eye.constant.EyesCmdConst.hashMap

class EyesDataHelper {
    companion object {

        fun getCmd(cmd: ByteArray?, data: ByteArray?): ByteArray? {
            return buidlCmd(cmd, data)
        }

        /**
         * Codes 7 and 24, codes outside 1 to 26, and null match no branch and fall through to
         * null.
         */
        fun getCmd(name: Int?): ByteArray? {
            when (name) {
                1 -> return buidlCmd(COMMAND_KEYMODE, 1)
                2 -> return buidlCmd(COMMAND_KEYMODE, 2)
                3 -> return buidlCmd(COMMAND_KEYMODE, 3)
                4 -> return buidlCmd(COMMAND_KEYMODE, 4)

                5 -> return buidlCmd(COMMAND_VOICE_SWITCH, 5)
                6 -> return buidlCmd(COMMAND_VOICE_SWITCH, 6)

                8 -> return buidlCmd(COMMAND_DIY, 8)
                9 -> return buidlCmd(COMMAND_DIY, 9)

                10 -> return buidlCmd(COMMAND_DIY_VIST, 10)
                11 -> return buidlCmd(COMMAND_DIY_VIST, 11)
                12 -> return buidlCmd(COMMAND_DIY_VIST, 12)
                13 -> return buidlCmd(COMMAND_DIY_VIST, 13)
                14 -> return buidlCmd(COMMAND_DIY_VIST, 14)
                15 -> return buidlCmd(COMMAND_DIY_VIST, 15)

                16 -> return buidlCmd(COMMAND_QUERY_WORK, 16)
                17 -> return buidlCmd(COMMAND_QUERY_WORK, 17)
                18 -> return buidlCmd(COMMAND_QUERY_WORK, 18)
                19 -> return buidlCmd(COMMAND_QUERY_WORK, 19)
                20 -> return buidlCmd(COMMAND_QUERY_WORK, 20)

                21 -> return buidlCmd(COMMAND_RESET_TIME, 21)

                22 -> return buidlCmd(COMMAND_RHYTHMIC_MODE, 22)
                23 -> return buidlCmd(COMMAND_RHYTHMIC_MODE, 23)

                // Codes 25 and 26 reuse hashMap keys 1 and 2, so they carry the same data as codes
                // 1 and 2 but under COMMAND_RHYTHMIC_MODE instead of COMMAND_KEYMODE.
                25 -> return buidlCmd(COMMAND_RHYTHMIC_MODE, 1)
                26 -> return buidlCmd(COMMAND_RHYTHMIC_MODE, 2)
            }


            return null
        }

        private fun buidlCmd(cmd: ByteArray, value: Int): ByteArray? {
            val build = EyesCMD.Builder().setCmd(cmd)
            val data = hashMap[value]
            // When hashMap has no entry for value, setDataInner is skipped and the frame keeps the
            // builder's default single 0x00 data byte.
            data?.let {
                build.setDataInner(it)
            }

            return build.build().toByts()
        }

        private fun buidlCmd(cmd: ByteArray?, data: ByteArray?): ByteArray? {
            // A null cmd or data throws NullPointerException inside the builder, so despite the
            // nullable return type this never yields null.
            val build = EyesCMD.Builder().setCmd(cmd)
            build.setDataInner(data)
            return build.build().toByts()
        }
    }

}
