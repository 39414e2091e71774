/*
 * Events sent to the remark-edit screen: remark text to show, a commit outcome tied to a scale id,
 * and a shared UI intent to handle.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class RemarkEditEvent{

    // 刷新备注
    data class RefreshRemark(val text:String) : RemarkEditEvent()

    // 提交备注结果
    data class ShowCommitRemarkResult(val scaleId: Long,val text:String,val result:Boolean) : RemarkEditEvent()

    // 处理公共界面事件
    data class HandleUIIntent(val uiIntent: UiIntent) : RemarkEditEvent()
}
