/*
 * Enumerates the third-party platforms; ThirdPartyApplyCertificationActivity asks each channel
 * whose channelName is an intent extra.
 */
package com.tormenix.common.third

/**
 * 三方健康平台渠道; channelName 是列表里显示的名称, 也是 UserSetting/三方数据里记录的渠道名
 */
enum class ThirdPartyChannel(val channelName: String) {
    HealthConnect("Health Connect"),
    Fitbit("Fitbit"),
    SamsungHealth("Samsung Health"),
    MyFitnessPal("MyFitnessPal"),
    GoogleFit("Google Fit")
}
