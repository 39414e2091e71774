/*
 * Maps each user-sync mode to the integer code stored in type.
 */
package com.tormenix.module_ble.bodyfat

enum class UserInfoType(val type: Int) {
     SingleUserInfo(0x01),//单用户同步
     UserInfoAndSetting(0x02)//用户和设置同步
}
