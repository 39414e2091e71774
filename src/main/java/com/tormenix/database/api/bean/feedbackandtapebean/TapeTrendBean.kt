/*
 * Pairs a body part name with its picture and a selection flag.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeTrendBean(
    var bodyName: String, //部位
    var pic: Int,         //部位显示的图片
    var isSelected: Boolean         //是否选中
)
