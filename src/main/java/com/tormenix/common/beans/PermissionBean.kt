package com.tormenix.common.beans

/**
 * @Description: 权限弹框 - 滚动列表数据类
 */
data class PermissionBean constructor(
    val type: Int,
    val imgId: Int,
    val str: String
)
