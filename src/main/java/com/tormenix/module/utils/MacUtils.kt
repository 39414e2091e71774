/*
 * Formats a MAC address string into colon-separated two-character groups, and returns input that
 * already has a colon unchanged.
 */
package com.tormenix.module.utils

object MacUtils {
    /**
     * 将Mac地址转换为有冒号的格式
     * @param mac Mac地址
     */
    fun convertMac(mac: String?): String {
        if (mac != null) {
            if (mac.contains(":")) {
                return mac
            }
            val strBuffer = StringBuffer()
            // "A1B2C3" gives "A1:", "B2:", then the final "C3" with no colon, so "A1:B2:C3". An
            // odd-length "ABC" gives "AB:C", and null gives "".
            for (i in mac.indices.step(2)) {
                if (i < mac.length - 2) {
                    strBuffer.append(mac.substring(i, i + 2)).append(":")
                } else {
                    // 长度为奇数时最后一段只有一个字符
                    strBuffer.append(mac.substring(i, minOf(i + 2, mac.length)))
                }
            }
            return strBuffer.toString()
        }
        return ""
    }
}
