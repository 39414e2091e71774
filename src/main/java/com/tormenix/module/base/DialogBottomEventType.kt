/*
 * Sealed set of bottom-dialog outcomes, so a when can cover cancel and position-indexed other
 * actions exhaustively.
 */
package com.tormenix.module.base

sealed class DialogBottomEventType{
    // 取消操作,params空
    data class CancelEvent(val type: String, val params: Any? = null): DialogBottomEventType()
    // OtherEvent设置其他操作, position为点击的第几个，params为携带的对应参数
    data class OtherEvent(val type: String, val position: Int, val params: Any? = null): DialogBottomEventType()
}
