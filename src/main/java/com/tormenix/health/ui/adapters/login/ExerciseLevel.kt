package com.tormenix.health.ui.adapters.login

/**
 * exerciseTag is not the ordinal; tag order differs from declaration order.
 */
enum class ExerciseLevel(val exerciseTag: Int) {

    NO_ACTIVE(0), // 久坐
    LIGHTLY_ACTIVE(3), //轻度活跃
    MODERATE_ACTIVE(1), //中等活跃
    ACTIVE(2), //运动爱好者
    VERY_ACTIVE(4), //运动员
}
