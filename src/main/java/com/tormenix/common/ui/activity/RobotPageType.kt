/*
 * Lists robot pages, each paired with a short lowercase string tag.
 */
package com.tormenix.common.ui.activity

enum class RobotPageType(val tag:String) {
    HOME_PAGE("home"),
    SCALE_PAGE("scale"),
    TAPE_PAGE("tape"),
    LOGIN_PAGE("login"),
    DEVICE_PAGE("device"),
    ME_PAGE("me")
}
