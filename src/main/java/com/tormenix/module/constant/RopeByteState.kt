/*
 * Holds three distinct Int codes for incomplete, empty and normal data.
 */
package com.tormenix.module.constant

object RopeByteState {
     const val DATA_INCOMPLETE = 0x0B
     const val DATA_EMPTY = 0x16
     const val DATA_NORMAL = 0x21
}
