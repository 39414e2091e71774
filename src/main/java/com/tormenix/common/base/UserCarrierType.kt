/*
 * Integer codes for settings screen types, passed under the activityType key. The positive codes
 * go up in steps of 11 from 11 to 66, and DEFAULT_TYPE, at -1, stands apart from them.
 */
package com.tormenix.common.base

object UserCarrierType {
    /**
     * 推送通知
     */
    const val PUSH_SETTING = 11

    /**
     * 通用设置
     */
    const val GENERAL_SETTINGS = 22

    /**
     * 账户信息
     */
    const val ACCOUNT_SETTINGS = 33

    /**
     * 关于软件
     */
    const val APP_ABOUT = 44

    /**
     * 应用程序
     */
    const val APPS = 55

    /**
     * 如果没有指定 Type
     */
    const val DEFAULT_TYPE = -1

    /**
     * 输入用户信息
     */
    const val INPUT_USER_INFORMATION = 66

    /**
     * activityType
     */
    const val ACTIVITY_TYPE = "activityType"
}
