/*
 * Lists the bottom tabs with numeric tags and supplies fallback icons, label text and text colours
 * for each. Tags are not contiguous because 3 is unused. Each when over the type is exhaustive, so
 * a new constant must be added to every mapping. QuickLog uses the same icon resource for both
 * states and has empty text.
 */
package com.tormenix.common.data.entity

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.tormenix.common.R

/**
 * @description：适用于主页Tab
 */
//底部Tab选项类型
enum class MainMenuItemType(val tag: Int) {
    Home(1),
    Device(2),
    Community(4),
    Me(5),
    QuickLog(6)
    ;

    companion object {

        /**
         * Any unknown tag, such as 0 or 3, maps to Home rather than failing.
         */
        fun getMainMenuItemTypeByTag(tag: Int) = when (tag) {
            Home.tag -> Home
            Device.tag -> Device
            Community.tag -> Community
            Me.tag -> Me
            QuickLog.tag -> QuickLog
            else -> Home
        }

        //兜底图标
        fun getDefaultItemIcon(mainMenuItemType: MainMenuItemType) = when (mainMenuItemType) {
            Home -> R.mipmap.ic_gray_home
            Device -> R.mipmap.ic_gray_device
            Community -> R.mipmap.ic_gray_community
            Me -> R.mipmap.ic_gray_mine
            QuickLog -> R.mipmap.empty80

        }

        //兜底选中图标
        fun getSelectedItemIcon(mainMenuItemType: MainMenuItemType) =
            when (mainMenuItemType) {
                Home -> R.mipmap.ic_blue_home
                Device -> R.mipmap.ic_blue_device
                Community -> R.mipmap.ic_blue_community
                Me -> R.mipmap.ic_blue_mine
                QuickLog -> R.mipmap.empty80
            }

        //兜底文字
        fun getDefaultItemText(context: Context, mainMenuItemType: MainMenuItemType): String {
            return when (mainMenuItemType) {
                Home -> context.getString(R.string.key_home)
                Device -> context.getString(R.string.key_device)
                Community -> context.getString(R.string.key_Community)
                Me -> context.getString(R.string.key_me)
                QuickLog -> ""

            }
        }

        //默认选中颜色
        fun getDefaultSelectedColor(): Int {
            // Both default colours are read from resources on each call, so callers get current
            // resource values.
            return ColorUtils.getColor(R.color.color_0a79c3)
        }

        //默认未选中颜色
        fun getDefaultUnSelectColor(): Int {
            return ColorUtils.getColor(R.color.gray_99)
        }
    }
}
