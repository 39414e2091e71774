/*
 * Translates each tape mode between two encodings: an integer kept in the local cache and a string
 * used in uploaded user settings. The two companion functions are inverse lookups over the same
 * six pairs, each testing the entries in declaration order with a when expression. Input that
 * matches no entry falls back to TAPE_MODE_ONE on both sides, so converting an unknown value never
 * fails and always yields a usable mode.
 */
package com.tormenix.common.manager

/**
 * Local values 0 to 5 and upload values "1" to "6" are each distinct, so at most one branch can
 * match. For example, cache value 0 is TAPE_MODE_THREE and converts to "3".
 */
enum class TapeModelEnum(val localCacheValue: Int, val uploadConfigValue: String) {
    TAPE_MODE_ONE(4, "1"),
    TAPE_MODE_TWO(5, "2"),
    TAPE_MODE_THREE(0, "3"),
    TAPE_MODE_FOUR(1, "4"),
    TAPE_MODE_FIRE(2, "5"),
    TAPE_MODE_SIX(3, "6");

    companion object {
        fun getUploadConfigValueByLocalCacheValue(cacheValue: Int): String {
            when (cacheValue) {
                TAPE_MODE_ONE.localCacheValue -> {
                    return TAPE_MODE_ONE.uploadConfigValue
                }
                TAPE_MODE_TWO.localCacheValue -> {
                    return TAPE_MODE_TWO.uploadConfigValue
                }
                TAPE_MODE_THREE.localCacheValue -> {
                    return TAPE_MODE_THREE.uploadConfigValue
                }
                TAPE_MODE_FOUR.localCacheValue -> {
                    return TAPE_MODE_FOUR.uploadConfigValue
                }
                TAPE_MODE_FIRE.localCacheValue -> {
                    return TAPE_MODE_FIRE.uploadConfigValue
                }
                TAPE_MODE_SIX.localCacheValue -> {
                    return TAPE_MODE_SIX.uploadConfigValue
                }
                else -> {
                    // Any other integer, such as 7 or -1, is reported as mode "1".
                    return TAPE_MODE_ONE.uploadConfigValue
                }
            }
        }

        fun getLocalCacheValueByUploadConfigValue(configValue: String): Int {
            when (configValue) {
                TAPE_MODE_ONE.uploadConfigValue -> {
                    return TAPE_MODE_ONE.localCacheValue
                }
                TAPE_MODE_TWO.uploadConfigValue -> {
                    return TAPE_MODE_TWO.localCacheValue
                }
                TAPE_MODE_THREE.uploadConfigValue -> {
                    return TAPE_MODE_THREE.localCacheValue
                }
                TAPE_MODE_FOUR.uploadConfigValue -> {
                    return TAPE_MODE_FOUR.localCacheValue
                }
                TAPE_MODE_FIRE.uploadConfigValue -> {
                    return TAPE_MODE_FIRE.localCacheValue
                }
                TAPE_MODE_SIX.uploadConfigValue -> {
                    return TAPE_MODE_SIX.localCacheValue
                }
                else -> {
                    // Matching is exact string equality, so "7" or " 1" returns 4, the local value
                    // of TAPE_MODE_ONE.
                    return TAPE_MODE_ONE.localCacheValue
                }
            }
        }
    }

}
