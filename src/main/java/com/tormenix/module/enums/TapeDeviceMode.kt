/*
 * Saves the chosen mode as its integer type through MMKVUtils and reads it back, with
 * getDefaultMode and putNewModel sharing one key. A missing or unknown stored value reads back as
 * NORMAL.
 */
package com.tormenix.module.enums

import com.tormenix.module.utils.MMKVUtils

enum class TapeDeviceMode(val type: Int) {
    NORMAL(0),//普通模式
    COLLECT(1),//集合折叠
    RECENT(2);//快速连续记录

    companion object {
        fun getModeByType(type: Int?): TapeDeviceMode {
            return when (type) {
                0 -> NORMAL
                1 -> COLLECT
                2 -> RECENT
                else -> NORMAL
            }
        }

        /** [getDefaultMode] read as a property. */
        val defaultMode: TapeDeviceMode
            /**
             * The JVM name avoids a clash with getDefaultMode(), and each read goes to storage
             * again.
             */
            @JvmName("defaultModeValue") get() = getDefaultMode()

        fun getDefaultMode(): TapeDeviceMode {
            return getModeByType(MMKVUtils.getInt("TAPE_MEASURE_MODEL_MEMORY", NORMAL.type))
        }

        fun putNewModel(tapeDeviceMode: TapeDeviceMode) {
            MMKVUtils.putInt("TAPE_MEASURE_MODEL_MEMORY", tapeDeviceMode.type)
        }
    }
}
