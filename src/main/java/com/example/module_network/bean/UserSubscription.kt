package com.example.module_network.bean

/**
 * 是否订阅
 * @property isPushEmailMessage String 是否推送邮件消息
 */
data class UserSubscription(
    val isPushEmailMessage: String
)
