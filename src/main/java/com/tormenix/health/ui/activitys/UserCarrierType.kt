/*
 * Integer codes for settings screens, the activityType key string, and a default of -1.
 */
package com.tormenix.health.ui.activitys

/**
 * 搭载数据源
 */
object UserCarrierType {
    const val GENERAL_SETTINGS = 22
    const val ACCOUNT_SETTINGS = 33
    const val PUSH_SETTING = 11

    const val ACTIVITY_TYPE = "activityType"

    const val DEFAULT_TYPE = -1
}
