/*
 * Returns the next id from a SnowFlakeUtil that is built anew, with fixed arguments, on every
 * call.
 */
package com.tormenix.module.utils

object UUIDUtils {

    fun getUUID(): Long {
        val snowFlake = SnowFlakeUtil(0, 3, 63, 255)
        return snowFlake.nextId()
    }
}
