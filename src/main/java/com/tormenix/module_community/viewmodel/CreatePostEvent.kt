package com.tormenix.module_community.viewmodel

import com.tormenix.module.enums.UiIntent

/**
 * Sealed, so a `when` over events stays exhaustive; iconTitleParams defaults to null.
 */
sealed class CreatePostEvent {
    /**
     * 显示询问是否关闭弹窗
     * @param  iconTitleParams 参数
     */
    data class ShowAskCloseDialog(val iconTitleParams: IconTitleParams? = null) : CreatePostEvent()

    /**
     * 下发UI事件
     * @param  uiIntent ui 事件
     */
    data class HandOutUiIntent(val uiIntent: UiIntent) : CreatePostEvent()

}
