/*
 * Holds distinct Int codes for free, count-based and time-based stop types.
 */
package com.tormenix.module.constant

object RopeStopType {
        const val FREE:Int = 0
        const val NUMB:Int = 1
        const val TIME:Int = 2
}
