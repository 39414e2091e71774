/*
 * Bottom dialog entry whose text size defaults to 16f and whose textColor defaults to a color
 * resource ID; serializing it fails if extraData is not serializable.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.R

import java.io.Serializable

data class BottomDialogItemBean(
    /**
     * 文本内容
     */
    val text: String,
    /**
     * 文本大小
     */
    val textSize: Float = 16f,
    /**
     * 文本颜色
     */
    val textColor: Int = R.color.color_333333,

    val extraData: Any? = null
): Serializable
