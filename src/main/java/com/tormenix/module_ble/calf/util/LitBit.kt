/*
 * Converts between Int values and little-endian byte arrays of one to four bytes, and between text
 * and the hex of its character codes. litBitToInt reverses littleIntToByte for values that fit the
 * size. unic2Str reverses str2Unic only when every character code has exactly two hex digits.
 */
package com.tormenix.module_ble.calf.util

class LitBit {
    companion object {
        /**
         * Sizes 1 to 3 write that many low bytes, and any other size writes four. Size must
         * therefore be at least 1, and any bytes past the fourth stay zero. For example, 4660
         * (0x1234) with size 2 gives 34 12.
         */
        fun littleIntToByte(value: Int, size: Int): ByteArray {
            val bytes = ByteArray(size)
            when (size) {
                1 -> bytes[0] = (value and 255).toByte()
                2 -> {
                    bytes[0] = (value and 255).toByte()
                    bytes[1] = (value and 65280 shr 8).toByte()
                }

                3 -> {
                    bytes[0] = (value and 255).toByte()
                    bytes[1] = (value and 65280 shr 8).toByte()
                    bytes[2] = (value and 16711680 shr 16).toByte()
                }

                else -> {
                    bytes[0] = (value and 255).toByte()
                    bytes[1] = (value and 65280 shr 8).toByte()
                    bytes[2] = (value and 16711680 shr 16).toByte()
                    bytes[3] = (value and -16777216 shr 24).toByte()
                }
            }
            return bytes
        }


        /**
         * Masking each byte stops its sign from spreading into higher bits. Any size other than 1
         * to 3 reads exactly four bytes. Example: 34 12 gives 4660, and a fourth byte of 80 or
         * more gives a negative result.
         */
        fun litBitToInt(value: ByteArray): Int {
            val size: Int = value.size
            return if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        (value[0].toInt() and 0xff) or ((value[1].toInt() shl 8) and 0xff00) or ((value[2].toInt() shl 16) and 0xff0000) or ((value[3].toInt() shl 24) and -0x1000000)
                    } else {
                        (value[0].toInt() and 0xff) or ((value[1].toInt() shl 8) and 0xff00) or (
                                (value[2].toInt() shl 16) and 0xff0000)
                    }
                } else {
                    (value[0].toInt() and 0xff) or ((value[1].toInt() shl 8) and 0xff00)
                }
            } else {
                (value[0].toInt() and 0xff)
            }
        }

        /**
         * Digits are not padded: AB gives 4142, but a code below 0x10 gives one digit.
         */
        fun str2Unic(spec: String): String {
            val bcd = StringBuffer()
            for (element in spec) {
                bcd.append(Integer.toHexString(element.toInt()))
            }
            return bcd.toString()
        }

        /**
         * A colon goes after each pair, then the last character is dropped before splitting. For
         * example, 4142 becomes 41:42: and then 41:42, giving AB. Input must be non-empty and of
         * even length.
         */
        fun unic2Str(spec: String): String {
            val bcd = StringBuffer()
            val s1 = spec.replace("(.{2})".toRegex(), "$1:")
            val s11 = s1.substring(0, s1.length - 1)
            for (element in s11.split(":")) {
                bcd.append(Integer.parseInt(element, 16).toChar())
            }
            return bcd.toString()
        }

    }
}
