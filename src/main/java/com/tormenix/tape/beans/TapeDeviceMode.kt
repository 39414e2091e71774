/*
 * Lists three device modes, each tagged with an integer type; getModeByType turns 0, 1 and 2 back
 * into their constants, so a mode can be rebuilt from a stored type.
 */
package com.tormenix.tape.beans

enum class TapeDeviceMode(val type: Int) {
    NORMAL(0),

    COLLECT(1),

    RECENT(2);

    companion object {
        // Unknown types fall back to NORMAL
        fun getModeByType(type: Int): TapeDeviceMode {
            when (type) {
                0 -> {
                    return NORMAL
                }
                1 -> {
                    return COLLECT
                }
                2 -> {
                    return RECENT
                }
                else -> {
                    return NORMAL
                }
            }
        }
    }

}
