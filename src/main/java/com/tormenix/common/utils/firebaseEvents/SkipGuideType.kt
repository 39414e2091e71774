package com.tormenix.common.utils.firebaseEvents

/**
 * 跳过引导类型
 */
enum class SkipGuideType{
    /**
     * 主页  --》 快捷加
     */
    SKIP_HOME_PAGE_QUICK_LOG_ADD,
    /**
     * 快捷加 --》 快捷记录界面
     */
    SKIP_QUICK_LOG_ACTIVITY,
    /**
     * 主页  --》 卡路里挑战
     */
    SKIP_HOME_PAGE_CALORIES_CARD,
    /**
     * 主页    --》 卡路里摄取
     */
    SKIP_HOME_PAGE_CALORIES_INTAKE,
}
