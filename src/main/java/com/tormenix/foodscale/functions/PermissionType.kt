/*
 * Lists the permission kinds a permission dialog can be shown for.
 */
package com.tormenix.foodscale.functions

enum class PermissionType {
    // 蓝牙
    BlueTooth,
    // 位置服务
    LocationService;
}
