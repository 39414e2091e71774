package com.tormenix.module_community.viewmodel

import com.tormenix.module.enums.UiIntent

/**
 * 各种事件
 */
sealed class PostEvent {
    //用户在黑名单中
    data class UserInBlackList(val errorMsg:String?) :PostEvent()
    //帖子包含敏感词
    data class PostSensitiveWords(val params: IconTitleParams) :PostEvent()
    //帖子图片包含敏感图片
    data class PostSensitiveImgs(val params: IconTitleParams) :PostEvent()
    //帖子发布成功
    object PostPublishSuccess :PostEvent()
    // 收到UI Intent
    data class HandleUiIntent(val uiIntent: UiIntent) :PostEvent()
}
