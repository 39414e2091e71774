/*
 * Holds a parallel set of eye-massager constants. The integer action ids are mostly the same as in
 * EyesCmdConst, but 22 and 23 here mean rhythmic open and close. Each id also has a STR_ form: a
 * ready-made hex string made of a command code and a parameter. The byte arrays, BLE ids, model
 * names and status labels repeat EyesCmdConst, and hashMap supplies one parameter byte per id.
 */
package com.tormenix.module_ble.eye.constant

object EyesConstant {
    const val CMD_TENSION_RELIEF_MODE = 1
    const val CMD_RETINAL_PROTECTION_MODE = 2
    const val CMD_YOUTHFUL_RADIANCE_MODE = 3
    const val CMD_REGENERATION_MODE = 4
    const val CMD_VOICE_OFF = 5
    const val CMD_VOICE_ON = 6
    const val CMD_DIY_PLAY = 7
    const val CMD_DIY_PAUSE = 8
    const val CMD_DIY_EXIT = 9
    const val CMD_VIST_INT = 10
    const val CMD_VIST_OUT = 11
    const val CMD_VIST_INTEXP = 12
    const val CMD_VIST_OUTEXP = 13
    const val CMD_VIST_YESVIBR = 14
    const val CMD_VIST_QIVIBR = 15
    const val CMD_QUERY_MODE = 16
    const val CMD_QUERY_VOICE_SETTING = 17
    const val CMD_QUERY_VOICE_CONN = 18
    const val CMD_QUERY_POWER = 19
    const val CMD_QUERY_COUNTDOWN = 20

    const val CMD_RESET_TIME = 21

    /**
     * These reuse the numbers that EyesCmdConst gives to CMD_RHYTHMIC_AUDIOSTATUS and
     * CMD_RHYTHMIC_MODE, so ids from the two objects must not be mixed.
     */
    const val CMD_RHYTHMIC_OPEN = 22
    const val CMD_RHYTHMIC_CLOSE = 23

    /**
     * Each value is a command hex pair followed by a parameter hex pair. For example, "9001" is
     * key mode 90 with parameter 01, and "9101" is voice switch 91 with 01.
     */
    const val STR_TENSION_RELIEF_MODE = "9001"
    const val STR_RETINAL_PROTECTION_MODE = "9002"
    const val STR_YOUTHFUL_RADIANCE_MODE = "9003"
    const val STR_REGENERATION_MODE = "9004"

    const val STR_VOICE_OFF = "9100"
    const val STR_VOICE_ON = "9101"
    const val STR_DIY_PLAY = "9301"
    const val STR_DIY_PAUSE = "9302"
    const val STR_DIY_EXIT = "9303"

    const val STR_VIST_INT = "9501"
    const val STR_VIST_OUT = "9502"
    const val STR_VIST_INTEXP = "9503"
    const val STR_VIST_OUTEXP = "9504"
    const val STR_VIST_YESVIBR = "9505"
    const val STR_VIST_QIVIBR = "9506"

    const val STR_QUERY_VOICE_SETTING = "9601"
    const val STR_QUERY_VOICE_CONN = "9602"
    const val STR_QUERY_POWER = "9603"
    const val STR_QUERY_COUNTDOWN = "9604"

    const val STR_RESET_TIME = "9801"

    /**
     * Rhythmic open and close share command 99 and differ only in the parameter, 01 or 02.
     */
    const val STR_RHYTHMIC_OPEN = "9901"
    const val STR_RHYTHMIC_CLOSE = "9902"


    const val CHARACTER_NOTIFY="1A12"
    const val CHARACTER_WRITE="1A11"
    const val SERVICE_UUID="1A10"

    const val Eyes="R-G002S"
    const val LeFu="R-T001"
     const val STATUS_CONNECTED = "已连接"
     const val  STATUS_DISCONNECT = "未连接"
     const val  STATUS_CONNING = "连接中"

    /**
     * The same template as EyesCmdConst.RespOK; %s is placed right after "55A".
     */
    const val RespOK="55A%s00001FB"

    /**
     * Two's-complement bytes: -5 is 0xFB, and -112 through -103 are 0x90 through 0x99, the command
     * codes used in the STR_ values.
     */
    val CMD_SUCCESS = byteArrayOf(-5)
    val COMMAND_KEYMODE = byteArrayOf(-112)
    val COMMAND_VOICE_SWITCH = byteArrayOf(-111)
    val COMMAND_RHYTHMIC_VOICE = byteArrayOf(-110)//节奏声音

    val COMMAND_DIY_ARR = byteArrayOf(-109)
    val COMMAND_POWER = byteArrayOf(-108)
    val COMMAND_DIY_VIST= byteArrayOf(-107)

    val COMMAND_QUERY_WORK = byteArrayOf(-106)

    val COMMAND_COUNTDOWN = byteArrayOf(-105)
    val COMMAND_RESET_TIME = byteArrayOf(-104)

    val COMMAND_RHYTHMIC_MODE = byteArrayOf(-103)

    /**
     * Unlike EyesCmdConst.hashMap, this map has no key 0. Keys 7, 8 and 9 (DIY play, pause, exit)
     * all map to 0x93, and any id above 23 returns null.
     */
    val hashMap = HashMap<Int, ByteArray>()
    val hashMapStr = HashMap<Int, Int>()

    init {
        hashMap.put(1, byteArrayOf(0x01))
        hashMap.put(2, byteArrayOf(0x02))
        hashMap.put(3, byteArrayOf(0x03))
        hashMap.put(4, byteArrayOf(0x04))
        hashMap.put(5, byteArrayOf(0x00))
        hashMap.put(6, byteArrayOf(0x01))
        hashMap.put(7, byteArrayOf(0x93.toByte()))
        hashMap.put(8, byteArrayOf(0x93.toByte()))
        hashMap.put(9, byteArrayOf(0x93.toByte()))
        hashMap.put(10, byteArrayOf(0x01))
        hashMap.put(11, byteArrayOf(0x02))
        hashMap.put(12, byteArrayOf(0x03))
        hashMap.put(13, byteArrayOf(0x04))
        hashMap.put(14, byteArrayOf(0x05))
        hashMap.put(15, byteArrayOf(0x06))
        hashMap.put(16, byteArrayOf(0x01))
        hashMap.put(17, byteArrayOf(0x02))
        hashMap.put(18, byteArrayOf(0x03))
        hashMap.put(19, byteArrayOf(0x04))
        hashMap.put(20, byteArrayOf(0x05))
        hashMap.put(21, byteArrayOf(0x01))
        hashMap.put(22, byteArrayOf(0x01))
        hashMap.put(23, byteArrayOf(0x02))
    }
}
