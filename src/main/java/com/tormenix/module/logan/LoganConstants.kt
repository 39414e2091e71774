/*
 * Encryption key, IV and log folder name strings for the Logan log backend.
 */
package com.tormenix.module.logan

object LoganConstants {

    /** Logan加密Key：EncryptKey16 */
    const val LoganEntryKey16 = "LOGAN_KEY_16BYTE"

    /** Logan加密IV：EncryptIV16 */
    const val LoganEncryptIV16 = "LOGAN_IV_16BYTES"

    /** 日志文件夹名称：LoganFileName */
    const val LoganFileName = "logan_acme_vitals"
}
