/*
 * Holds one bottom tab's state and derives its text colour, label and dot visibility from it.
 * getTextColor picks the configured selected or unselected colour string, using the type's default
 * colours when that string is blank or unparsable. The label always comes from MainMenuItemType.
 */
package com.tormenix.common.data.entity

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import com.blankj.utilcode.util.LogUtils

//底部Tab选项实体
data class MainMenuItemData(
    val itemType: MainMenuItemType,//Tab类型
    var msgCount: Int = 0,//消息数
    var selectState: Boolean = false,//选中状态

    @Keep
    var selectedUrl: String? = null,//选中图标

    @Keep
    var unSelectUrl: String? = null,//未选中图标

    @Keep
    var selectedColor: String? = null,//选中颜色

    @Keep
    var unSelectColor: String? = null,//未选中颜色

    var showMsgCount: Boolean = false,//是否显示消息数
    @Keep var showDot: Boolean? = false,//是否显示消息点
) {
    //根据选中状态返回文字显示颜色
    fun getTextColor(): Int {
        // Color.parseColor throws on malformed strings such as "blue1"; the catch logs it and
        // falls through to the default colour below.
        try {
            val color =
                if (selectState) {
                    if (selectedColor.isNullOrBlank()) {
                        MainMenuItemType.getDefaultSelectedColor()
                    } else {
                        Color.parseColor(selectedColor)
                    }
                } else {
                    if (unSelectColor.isNullOrBlank()) {
                        MainMenuItemType.getDefaultUnSelectColor()
                    } else {
                        Color.parseColor(unSelectColor)
                    }
                }
            return color
        } catch (e: Exception) {
            LogUtils.v(e)
        }
        return if (selectState) MainMenuItemType.getDefaultSelectedColor() else MainMenuItemType.getDefaultUnSelectColor()
    }

    //根据类型显示默认文字
    fun getItemDataText(context: Context) : String{
        return MainMenuItemType.getDefaultItemText(context,itemType)
    }

    fun needShowDot(): Boolean {
        // A null showDot counts as false, so showDot=null with msgCount=3 still gives true.
        return showDot == true ||
                msgCount > 0
    }

}
