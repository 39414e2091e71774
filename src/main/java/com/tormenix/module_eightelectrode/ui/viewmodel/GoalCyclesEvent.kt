/*
 * Closed set of one-off UI events: loading visibility, save success, and toast text with an icon
 * type.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.utils.ToastUtil

sealed class GoalCyclesEvent {

    data class IsShowLoading(val isShow: Boolean) : GoalCyclesEvent()

    object SaveSuc : GoalCyclesEvent()

    data class ToastEvent(val toastStr: String,val iconType: ToastUtil.IconType) : GoalCyclesEvent()
}
