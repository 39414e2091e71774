/*
 * Results the body-model view model sends back: the built list of choices, or a UI intent such as
 * a toast.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.module.enums.UiIntent
import com.tormenix.tape.ui.adapter.BodyModel

sealed class PersonModelEvent {
    //初始化数据
    data class SetPersonModelList(val data: MutableList<BodyModel>) : PersonModelEvent()

    // 请求去弹出一个提示框
    data class HandoutUiIntent(val uiIntent: UiIntent) : PersonModelEvent()
}
