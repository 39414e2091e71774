/*
 * View-model events for GeneralDialog; InflateViewStub names the type that picks which layout stub
 * to inflate.
 */
package com.tormenix.common.refactor.dialog

import com.tormenix.common.refactor.bean.GeneralDialogType

sealed class GeneralEvent{

    // 通用弹窗viewStub加载
    data class InflateViewStub(val generalType: GeneralDialogType): GeneralEvent()
}
