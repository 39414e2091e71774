/*
 * Holds string event keys; each equals its constant's name except IS_OPEN_SWIPE_BACK_GESTURE,
 * which is camel case.
 */
package com.tormenix.module.entity

object EventConstants {
    const val PANEL_INIT_FINISH = "PANEL_INIT_FINISH"
    const val DOUBLE_DEVICE_SET_WIFI = "DOUBLE_DEVICE_SET_WIFI"
    const val STORE_CONTROL_TAB_STATUS = "STORE_CONTROL_TAB_STATUS"
    const val IS_OPEN_SWIPE_BACK_GESTURE = "isOpenSwipeBackGesture"
    const val REFRESH_COMMUNITY_DOT_STATUS = "REFRESH_COMMUNITY_DOT_STATUS"
}
