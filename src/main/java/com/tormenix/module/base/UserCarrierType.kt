/*
 * Integer codes paired with the string key ACTIVITY_TYPE. DEFAULT_TYPE is -1, and every other code
 * is a distinct positive value.
 */
package com.tormenix.module.base

object UserCarrierType {

    const val ACTIVITY_TYPE = "activityType"

    const val DEFAULT_TYPE = -1

    const val PUSH_SETTING = 11
    const val GENERAL_SETTINGS = 22
    const val ACCOUNT_SETTINGS = 33

    const val INPUT_USER_INFORMATION = 66
    const val SUB_USER_REGISTER = 77
    const val STORAGE_MANAGER = 88
    const val TERMS_POLICIES = 99

    const val APP_ABOUT = 44
    const val APPS = 55

    //hot line
    const val HOT_LINE = 170

    const val INPUT_USER_NICKNAME = 161
}
