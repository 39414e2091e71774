package com.tormenix.common.utils

/**
 * Durations do not grow with the level; levels 6 to 10 are all shorter than level 1.
 */
enum class AnimLevel(val duration: Long) {
    ANIM_LEVEL_1(1200),
    ANIM_LEVEL_2(1300),
    ANIM_LEVEL_3(1400),
    ANIM_LEVEL_4(2000),
    ANIM_LEVEL_5(2100),
    ANIM_LEVEL_6(200),
    ANIM_LEVEL_7(600),
    ANIM_LEVEL_8(1000),
    ANIM_LEVEL_9(100),
    ANIM_LEVEL_10(50),

}
