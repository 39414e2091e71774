/*
 * Action codes that CreatePostActivity maps to a start screen; missing or unknown codes open album
 * preview.
 */
package com.tormenix.module_community.activity

//发布类型
object CreatePostType {
    const val ACTION_TYPE = "actionType"

    //默认类型，没有传
    const val DEFAULT_TYPE = -1

    //进入相册的预览页面
    const val ALBUM_PREVIEW = 1

    //进入发布页面
    const val EDIT_POST = 2

    //进入转发编辑页面
    const val EDIT_REPOST = 3
}
