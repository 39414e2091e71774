/*
 * Key and integer codes selecting the page to open from a notification, with -1 as default.
 */
package com.tormenix.module.base

object MessageNotificationCarrierType {
    const val DEFAULT_TYPE = -1
    // 跳转页面识别
    const val ACTIVITY_TYPE = "activityType"
    // 消息分类
    const val MESSAGE_CATEGORY = 11
    // 发送反馈到设备
    const val FEED_BACK_DEVICES = 22
}
