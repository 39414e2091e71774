/*
 * Checks the first byte against the three unpack markers; an empty array throws.
 */
package com.tormenix.module_ble

import com.tormenix.module.utils.ByteUtils

object CommandUtils {

    fun isLongPacket(data: ByteArray): Boolean {
        return (data[0] == ByteUtils.UNPACK_START) ||
                (data[0] == ByteUtils.UNPACK_CENTER) ||
                (data[0] == ByteUtils.UNPACK_END)

    }
}
