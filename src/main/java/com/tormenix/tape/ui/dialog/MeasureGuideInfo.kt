package com.tormenix.tape.ui.dialog

/**
 * Plain value holder; equality compares all five fields.
 */
data class MeasureGuideInfo(
    val title: String,          // 标题
    val preparation: String,    // 准备工作
    val method: String,         // 测量方法
    val bigImgId: Int,          // 大图资源Id
    val smallImgId: Int         // 小图资源Id
)
