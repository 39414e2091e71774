/*
 * Sealed set of dialog outcomes (cancel, confirm or other), each tagged by a type string with
 * optional untyped params; unlike the bottom variant, OtherEvent carries no position.
 */
package com.tormenix.module.base

sealed class DialogEventType{
    // 点击取消按钮弹出框关闭,传递参数none,需要传递很麻烦id可以写在type
    data class CancelEvent(val type: String, val params: Any? = null): DialogEventType()
    // 点击确定按钮弹出框关闭,传递参数none,需要传递很麻烦id可以写在type
    data class ConfirmEvent(val type: String, val params: Any? = null): DialogEventType()
    // OtherEvent设置其他操作, 需要传递很麻烦id可以写在type
    data class OtherEvent(val type: String, val params: Any? = null): DialogEventType()
}
