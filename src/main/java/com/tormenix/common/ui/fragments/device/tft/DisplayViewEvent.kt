/*
 * Results the view model sends back to the screen: the entry list to show, whether to prompt
 * before leaving, and that saving finished.
 */
package com.tormenix.common.ui.fragments.device.tft

import com.tormenix.common.beans.DisplayEntry

sealed class DisplayViewEvent {
    /**
     * 显示数据.
     */
    data class DisplayDataEvent(val displayData: List<DisplayEntry>) : DisplayViewEvent()

    data class IsShowDialogEvent(val isShow: Boolean) : DisplayViewEvent()

    /**
     * 保存成功.
     */
    object SaveFinishEvent : DisplayViewEvent()
}
