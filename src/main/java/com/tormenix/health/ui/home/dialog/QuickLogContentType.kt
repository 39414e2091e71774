/*
 * Maps integer codes to quick-log screens. fromType returns the entry whose type matches, so
 * fromType(3) gives RECORD, while null or unknown codes fall back to SHORTCUT.
 */
package com.tormenix.health.ui.home.dialog

enum class QuickLogContentType(val type: Int) {
    SHORTCUT(1),    // 快捷记录方式（功能菜单）
    MEASURE(2),     // 测量体重界面
    RECORD(3),      // 记录饮食界面
    WATER(4), ;      // 记录饮水界面

    companion object {
        private val defaultType = SHORTCUT
        val default: QuickLogContentType
            get() = defaultType

        fun fromType(type: Int?): QuickLogContentType {
            return entries.find { it.type == type } ?: default
        }
    }
}
