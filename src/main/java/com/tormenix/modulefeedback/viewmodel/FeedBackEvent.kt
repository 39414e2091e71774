/*
 * A sealed set of UI events that carry no data; each is a singleton object, so events compare by
 * identity.
 */
package com.tormenix.modulefeedback.viewmodel

sealed class FeedBackEvent {
    /**
     * 验证码弹框
     */
    object ShowCaptchaDialog : FeedBackEvent()

    /**
     * 显示loading
     */
    object ShowLoading : FeedBackEvent()

    /**
     * 关闭loading
     */
    object HideLoading : FeedBackEvent()

    /**
     * 网络错误
     */
    object NetWorkError : FeedBackEvent()
}
