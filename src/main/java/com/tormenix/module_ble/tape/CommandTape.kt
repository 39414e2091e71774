/*
 * Builds the byte commands for a tape device: private byte constants feed stored 6-byte frames and
 * builder functions, and every frame is laid out as 0x55, 0xAA, a command byte, 0x00, a length
 * byte and then the payload. Getters expose the constants and stored frames, and the builders
 * append a payload from the caller. No frame made here carries a checksum until it is passed
 * through getCheckSum, which returns a copy with one sum byte appended.
 */
package com.tormenix.module_ble.tape

object CommandTape {
    /**
     * Single-byte values used as command codes, length bytes and payload bytes; values above 0x7F
     * become negative Bytes through toByte, so 0x90 is stored as -112.
     */
    private val Data_00 = 0x00.toByte()
    private val Header_55 = 0x55.toByte()  //header 标记
    private val Header_AA = 0xaa.toByte()  //header 标记
    private val Data_01 = 0x01.toByte()
    private val Data_02 = 0x02.toByte()
    private val Data_03 = 0x03.toByte()
    private val Data_04 = 0x04.toByte()
    private val Data_05 = 0x05.toByte()
    private val Data_06 = 0x06.toByte()
    private val Data_07 = 0x07.toByte()
    private val Data_08 = 0x08.toByte()
    private val Data_09 = 0x09.toByte()
    private val Data_0A = 0x0a.toByte()
    private val Data_0B = 0x0b.toByte()
    private val Data_0C = 0x0c.toByte()
    private val Data_0D = 0x0d.toByte()
    private val Data_0E = 0x0e.toByte()
    private val Data_0F = 0x0f.toByte()
    private val Data_17 = 0x17.toByte()
    private val Data_18 = 0x18.toByte()

    private val Data_90 = 0x90.toByte()
    private val Data_91 = 0x91.toByte()
    private val Data_92 = 0x92.toByte()  //设置单位（厘米或者英寸）
    private val Data_93 = 0x93.toByte()  //设置型号
    private val Data_94 = 0x94.toByte()
    private val Data_95 = 0x95.toByte()
    private val Data_96 = 0x96.toByte()  //离线数据同步命令
    private val Data_97 = 0x97.toByte()
    private val Data_98 = 0x98.toByte()
    private val Data_99 = 0x99.toByte()
    private val Data_9A = 0x9a.toByte()
    private val Data_9B = 0x9b.toByte()
    private val Data_9C = 0x9c.toByte()
    private val Data_9D = 0x9d.toByte()

    private val Data_AA = 0xAA.toByte()
    private val Data_3B = 0x3B.toByte()

    /**
     * Each getter in this run returns the matching private byte constant as it is.
     */
    fun getHeader_55(): Byte {
        return Header_55
    }

    fun getHeader_AA(): Byte {
        return Header_AA
    }

    fun getData_00(): Byte {
        return Data_00
    }

    fun getData_01(): Byte {
        return Data_01
    }

    fun getData_02(): Byte {
        return Data_02
    }

    fun getData_03(): Byte {
        return Data_03
    }

    fun getData_04(): Byte {
        return Data_04
    }

    fun getData_05(): Byte {
        return Data_05
    }

    fun getData_06(): Byte {
        return Data_06
    }

    fun getData_07(): Byte {
        return Data_07
    }

    fun getData_08(): Byte {
        return Data_08
    }

    fun getData_09(): Byte {
        return Data_09
    }

    fun getData_0A(): Byte {
        return Data_0A
    }

    fun getData_0B(): Byte {
        return Data_0B
    }

    fun getData_0C(): Byte {
        return Data_0C
    }

    fun getData_0D(): Byte {
        return Data_0D
    }

    fun getData_0E(): Byte {
        return Data_0E
    }

    fun getData_0F(): Byte {
        return Data_0F
    }

    fun getData_17(): Byte {
        return Data_17
    }

    fun getData_18(): Byte {
        return Data_18
    }

    fun getData_90(): Byte {
        return Data_90
    }

    fun getData_91(): Byte {
        return Data_91
    }

    fun getData_92(): Byte {
        return Data_92
    }

    fun getData_93(): Byte {
        return Data_93
    }

    fun getData_94(): Byte {
        return Data_94
    }

    fun getData_95(): Byte {
        return Data_95
    }

    fun getData_96(): Byte {
        return Data_96
    }

    fun getData_97(): Byte {
        return Data_97
    }

    fun getData_98(): Byte {
        return Data_98
    }

    fun getData_99(): Byte {
        return Data_99
    }

    fun getData_9A(): Byte {
        return Data_9A
    }

    fun getData_9B(): Byte {
        return Data_9B
    }

    fun getData_9C(): Byte {
        return Data_9C
    }

    fun getData_9D(): Byte {
        return Data_9D
    }

    fun getData_AA(): Byte {
        return Data_AA
    }

    fun getData_3B(): Byte {
        return Data_3B
    }

    /**
     * These three command-0x91 frames differ only in their last payload byte: 0x00, 0x01 or 0x02.
     */
    private val DataTag_NO_SAVE = byteArrayOf(
        Header_55, Header_AA, Data_91, Data_00, 0x01, Data_00
    )

    private val DataTag_SURE = byteArrayOf(
        Header_55, Header_AA, Data_91, Data_00, 0x01, 0x01
    )

    private val DataTag_SAVE = byteArrayOf(
        Header_55, Header_AA, Data_91, Data_00, 0x01, 0x02
    )

    /**
     * Returns the stored array itself, not a copy, so writing into the result changes this frame
     * for every later caller; the same holds for every getter here that returns a ByteArray.
     */
    fun getDataTag_NO_SAVE(): ByteArray {
        return DataTag_NO_SAVE
    }

    fun getDataTag_SURE(): ByteArray {
        return DataTag_SURE
    }

    fun getDataTag_SAVE(): ByteArray {
        return DataTag_SAVE
    }


    //=============================DataTag_NO_SAVE end=============

    //=============================unit start=============

    private val Unit_CM = byteArrayOf(
        Header_55, Header_AA, Data_92, Data_00, 0x01, Data_00
    )

    /**
     * Differs from Unit_CM only in its payload byte, 0x01 instead of 0x00; both use command 0x92.
     */
    private val Unit_IN = byteArrayOf(
        Header_55, Header_AA, Data_92, Data_00, 0x01, 0x01
    )

    fun getUnit_CM(): ByteArray {
        return Unit_CM
    }

    fun getUnit_IN(): ByteArray {
        return Unit_IN
    }
    //=============================unit end=============

    fun createBodyPartCommand(bodyPartByte: Byte): ByteArray {
        // Uses command 0x90 with length 0x01 and the given byte as the single payload; unlike the
        // stored frames, a new array is built on each call.
        return byteArrayOf(
            Header_55, Header_AA, Data_90, Data_00, Data_01,
            bodyPartByte
        )
    }

    //=============================create body command end=============

    fun createModelCommand(modelByte: Byte, collectByteArray: ByteArray): ByteArray {
        // The length byte is always 0x04, whatever collectByteArray holds, so counting modelByte
        // the frame is consistent only when collectByteArray has three bytes; the + operator
        // returns a new array of 6 plus its size.
        return byteArrayOf(
            Header_55, Header_AA, Data_93, Data_00, Data_04, modelByte
        ) + collectByteArray
    }


    //=============================create model command end=============
    private val status_query = byteArrayOf(
        Header_55, Header_AA, Data_95, Data_00, 0x01, Data_00
    )

    fun getStatus_query(): ByteArray {
        return status_query
    }

    //=============================begin search offline history value=====================================
    fun synOfflineDataCommand(synByte: Byte): ByteArray {
        return byteArrayOf(
            Header_55, Header_AA, Data_96, Data_00, Data_01, synByte
        )
    }

    //=============================end offline history value=====================================

    //=============================begin search offline history value=====================================
    fun synHistoryCommand(historyByteArray: ByteArray): ByteArray {
        // The header declares length 0x0E, which is 14, so historyByteArray is expected to supply
        // 14 payload bytes; an empty array yields only the 5-byte header.
        return byteArrayOf(
            Header_55, Header_AA, Data_98, Data_00, Data_0E
        ) + historyByteArray
    }

    //=============================end offline history value=====================================

    //accord protocol to get check_sum
    fun getCheckSum(packBytes: ByteArray): ByteArray {
        // The bytes are summed as signed values, but because only the low 8 bits are kept the
        // result equals the unsigned sum mod 256. For the status query 55 AA 95 00 01 00, the
        // signed sum is 85 - 86 - 107 + 0 + 1 + 0 = -107, and -107 and 0xff gives 149 (0x95), the
        // same as (85 + 170 + 149 + 1) mod 256.
        var sum = 0
        // The output is a new array one byte longer than the input, and the input is left
        // unchanged; an empty input yields the single byte 0x00.
        val calPackBytes = ByteArray(packBytes.size + 1)
        var i = 0
        for (b: Byte in packBytes) {
            sum += b
            calPackBytes[i++] = b
        }
        // last byte holds the low 8 bits of the sum
        calPackBytes[packBytes.size] = (sum and 0xff).toByte()
        return calPackBytes
    }

    //=============================请求在线测量数据下位机返回数据
    private val online_data_search = byteArrayOf(
        Header_55, Header_AA, Data_9A, Data_00, 0x01, 0x01
    )

    fun getOnline_data_search(): ByteArray {
        return online_data_search
    }
    //=============================end 请求在线测量数据下位机返回数据=====================================
}
