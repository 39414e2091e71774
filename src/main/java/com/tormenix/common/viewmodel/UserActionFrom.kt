/*
 * Marks whether a user action came from Home or DevManage.
 */
package com.tormenix.common.viewmodel

enum class UserActionFrom {
    Home, DevManage
}
