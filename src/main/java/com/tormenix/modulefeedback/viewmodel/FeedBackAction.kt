/*
 * Lists, as a sealed set, the actions the feedback screen can raise, so a when over FeedBackAction
 * can cover every case. AddFeedback and CaptchaCheckSuccess carry the same three fields: the
 * images, the chosen label and the typed text.
 */
package com.tormenix.modulefeedback.viewmodel

import android.content.Intent

import com.tormenix.database.api.bean.DeviceLabel
import com.tormenix.modulefeedback.adapter.FeedBackImg

sealed class FeedBackAction {
    /**
     * 解析参数
     */
    data class ParseArguments(val intent: Intent) : FeedBackAction()

    /**
     * 添加反馈
     */
    data class AddFeedback(
        val imgList: MutableList<FeedBackImg>,
        val selectedLabel: DeviceLabel,
        val inputContent: String
    ) : FeedBackAction()

    /**
     * 验证成功
     */
    data class CaptchaCheckSuccess(
        val imgList: MutableList<FeedBackImg>,
        val selectedLabel: DeviceLabel,
        val inputContent: String
    ) : FeedBackAction()

    /**
     * 选择标签
     */
    data class ChangeSelectedLabel(val position: Int) : FeedBackAction()
}
