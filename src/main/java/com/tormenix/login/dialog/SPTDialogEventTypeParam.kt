/*
 * Signup entry points, each with an Int the privacy dialog reports back.
 */
package com.tormenix.login.dialog

// 创建一个枚举来管理事件类型
enum class SPTDialogEventTypeParam(val type: Int) {
    SignupGoogle(1),
    SignupEmail(2),
    SignupLoginEntry(3)
}
