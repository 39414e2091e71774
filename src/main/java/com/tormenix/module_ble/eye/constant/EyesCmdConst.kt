/*
 * Collects the eye massager's protocol values. These include two-hex-digit command codes held as
 * strings and as single signed bytes, integer action ids, one parameter byte per action id, and
 * BLE service and characteristic short ids. It also holds the model names and Chinese
 * connection-status labels. The integer CMD_ ids are the keys of hashMap, which yields the
 * parameter byte for each id.
 */
package com.tormenix.module_ble.eye.constant

object EyesCmdConst {
    /**
     * Command codes written as two hex digits of text; each one matches a COMMAND_ byte array
     * below, e.g. "93" is 0x93.
     */
    const val APP2_DIY = "93"
    const val APP2_DIY_VISIT = "95"
    const val APP2_KEY_MODE = "90"
    const val APP2_QUERY_STATUS = "96"
    const val APP2_RESET_TIME = "98"
    const val APP2_VOICE_SWITCH = "91"
    const val MCU2_COUNTDOWN = "17"
    const val MCU2_KEY_MODE = "10"
    const val MCU2_POWER = "14"
    const val MCU2_RHYTHMIC_STATUS = "12"
    const val MCU2_VOICE_SWITCH = "11"
    const val RHYTHMIC_MODE = "99"
    /**
     * Integer ids for individual actions. They are not wire values; the byte sent for each id
     * comes from hashMap.
     */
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
    const val CMD_VIST_OPPOSITE_VIBRA = 14
    const val CMD_VIST_QIVIBR = 15
    const val CMD_QUERY_MODE = 16
    const val CMD_QUERY_VOICE_SETTING = 17
    const val CMD_QUERY_VOICE_CONN = 18
    const val CMD_QUERY_POWER = 19
    const val CMD_QUERY_COUNTDOWN = 20
    const val CMD_RESET_TIME = 21
    const val CMD_RHYTHMIC_AUDIOSTATUS = 22
    const val CMD_RHYTHMIC_MODE = 23
    const val CMD_VISTMODE = 24
    const val CMD_RHYTHMIC_ON = 25
    const val CMD_RHYTHMIC_OFF = 26
    const val CMD_NO = 0
    const val VOICE_OFF = 0
    const val RHYMODE_OFF = 0


    /**
     * Short ids, as text, of the BLE service and its notify and write characteristics.
     */
    const val CHARACTER_NOTIFY="1A12"
    const val CHARACTER_WRITE="1A11"
    const val SERVICE_UUID="1A10"

    const val Eyes="R-G002S"
    const val LeFu="R-T001"
     /**
      * Display labels meaning connected, not connected, connecting, connection failed and ready.
      */
     const val STATUS_CONNECTED = "已连接"
     const val  STATUS_DISCONNECT = "未连接"
     const val  STATUS_CONNING = "连接中"
     const val  STATUS_CONNECTFAILED = "连接失败"
     const val  STATUS_CONNECTREADY = "准备"

    /**
     * A String.format template: format(RespOK, "0") gives "55A000001FB". Its trailing FB equals
     * the CMD_SUCCESS byte.
     */
    const val RespOK="55A%s00001FB"

    /**
     * Single signed bytes in two's complement: -5 is 0xFB, -109 is 0x93 (APP2_DIY), -112 is 0x90
     * (APP2_KEY_MODE), and -103 is 0x99 (RHYTHMIC_MODE).
     */
    val CMD_SUCCESS = byteArrayOf(-5)
    val COMMAND_DIY = byteArrayOf(-109)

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
     * Maps each CMD_ id to its parameter byte. For example, CMD_VOICE_OFF (5) gives 0x00,
     * CMD_VOICE_ON (6) gives 0x01, and CMD_DIY_PLAY (7) gives 0x93. Ids 24 to 26 have no entry, so
     * looking them up returns null.
     */
    val hashMap = HashMap<Int, ByteArray>()
    val hashMapStr = HashMap<Int, Int>()

    init {
        hashMap[0] = byteArrayOf(0x00)
        hashMap[1] = byteArrayOf(0x01)
        hashMap[2] = byteArrayOf(0x02)
        hashMap[3] = byteArrayOf(0x03)
        hashMap[4] = byteArrayOf(0x04)
        hashMap[5] = byteArrayOf(0x00)
        hashMap[6] = byteArrayOf(0x01)
        hashMap[7] = byteArrayOf(0x93.toByte())
        hashMap[8] = byteArrayOf(0x02)
        hashMap[9] = byteArrayOf(0x03)
        hashMap[10] = byteArrayOf(0x01)
        hashMap[11] = byteArrayOf(0x02)
        hashMap[12] = byteArrayOf(0x03)
        hashMap[13] = byteArrayOf(0x04)
        hashMap[14] = byteArrayOf(0x05)
        hashMap[15] = byteArrayOf(0x06)
        hashMap[16] = byteArrayOf(0x01)
        hashMap[17] = byteArrayOf(0x02)
        hashMap[18] = byteArrayOf(0x03)
        hashMap[19] = byteArrayOf(0x04)
        hashMap[20] = byteArrayOf(0x05)
        hashMap[21] = byteArrayOf(0x01)
        hashMap[22] = byteArrayOf(0x01)
        hashMap[23] = byteArrayOf(0x02)
    }
}
