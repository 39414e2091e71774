/*
 * Events sent to the screen: a toast text, or a successful save with its type.
 */
package com.tormenix.bodyscale.viewmodel

sealed class ReplenishGoalEvent {
    data class ToastEvent(val msg:String):ReplenishGoalEvent()

    //保存成功
    data class ReplenishSucEvent(val saveType: Int):ReplenishGoalEvent()
}
