package com.tormenix.common.dialog.userguide

/**
 * 用户指南
 */
data class UserGuideBean(
    var title : String? = null,
    var content : String? = null,
    var btnText : String? = null,
    /**
     * 引导页图片id
     */
    var imageResId : Int? = 0,
)
