package com.tormenix.common.beans

/**
 * 滚轮选中的日期信息  数据类
 * @param pickerYear 选中的年份
 * @param pickerMonth 选中的月份
 * @param hasChangeSelect 是否切换了选中月份（年份 / 月份变化标识）
 */
data class MonthPickerResult(
    var pickerYear: Int,
    val pickerMonth: Int,
    var hasChangeSelect: Boolean? = false
)
