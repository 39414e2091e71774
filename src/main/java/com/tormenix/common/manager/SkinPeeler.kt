/*
 * Pairs each skin colour name with a numeric config string and converts between the two in both
 * directions.
 */
package com.tormenix.common.manager

/**
 * 皮肤变更接口
 */
enum class SkinPeeler(val value: String,val config: String) {
    BLUE("blue","0"),
    GREEN("green","1"),
    PURPLE("purple","2"),
    PINK("pink","3");

    companion object {
        //通过值获取配置
        fun getConfigByValue(value: String): String{
            // Unknown names, such as "red", map to BLUE's config "0".
            return when (value) {
                BLUE.value -> BLUE.config
                GREEN.value -> GREEN.config
                PURPLE.value -> PURPLE.config
                PINK.value -> PINK.config
                else -> {
                    BLUE.config
                }
            }
        }

        //通过配置获取值
        fun getValueByConfig(config: String): String{
            // Unknown configs, such as "9", map to "blue", so both lookups fall back to BLUE.
            return when (config) {
                BLUE.config -> BLUE.value
                GREEN.config -> GREEN.value
                PURPLE.config -> PURPLE.value
                PINK.config -> PINK.value
                else -> {
                    BLUE.value
                }
            }
        }
    }
}
