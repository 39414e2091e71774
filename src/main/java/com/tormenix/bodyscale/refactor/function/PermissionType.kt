package com.tormenix.bodyscale.refactor.function

/***
 *  权限类型
 */
enum class PermissionType {
    /**
     * 蓝牙
     */
    BlueTooth,
    /**定位服务*/
    LocationService
}
